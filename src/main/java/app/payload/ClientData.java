/*
 * Carries one client's contact and delivery address as a Gson-mapped, Java-serializable bean.
 * Lombok generates getters for every field and setters for all but clientId, state and reference,
 * which are written only through setClientCode, setStateUF and setReferentialSpot. getFirstLine
 * and getSecondLine join stored fields into display text without checking for null.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * Client and delivery address block of an order: written by ServiceUtils.buildClientData, read back from the
 * order history (HistoricOrder.enderecoEntrega). Keys as in the backend's DadosCliente.
 */
@Getter
@Setter
public class ClientData implements Serializable {

    /**
     * The JSON key idCliente is filled through setClientCode when building an order; when reading,
     * Gson sets the field directly by reflection.
     */
    @SerializedName("idCliente")
    @Setter(AccessLevel.NONE)
    private String clientId;

    @SerializedName("idEndereco")
    private String idAddress;

    @SerializedName("nome")
    private String name;

    @SerializedName("telefoneCliente")
    private String phone;

    @SerializedName("email")
    private String email;

    @SerializedName("rua")
    private String street;

    @SerializedName("numero")
    private String number;

    @SerializedName("complemento")
    private String complement;

    @SerializedName("bairro")
    private String neighborhood;

    @SerializedName("cidade")
    private String city;

    @SerializedName("siglaEstado")
    @Setter(AccessLevel.NONE)
    private String state;

    @SerializedName("cep")
    private String postalCode;

    @SerializedName("pontoReferencia")
    @Setter(AccessLevel.NONE)
    private String reference;

    @SerializedName("corFachada")
    private String facadeColor;

    @SerializedName("tipoLocal")
    private String spotType;

    @SerializedName("tipoAcesso")
    private String accessType;

    @SerializedName("enderecoCompleto")
    private String fullAddress;

    @SerializedName("idCidadeAtendimento")
    private String idCidadeAtendimento;

    /**
     * Boxed Double, so a missing coordinate stays null; unboxing it into a double throws
     * NullPointerException.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("avaliacao")
    private String rating;

    @SerializedName("classificacaoCliente")
    private String classification;

    @SerializedName("bloqueioAvaliacao")
    private String evaluationLock;

    public void setClientCode(String clientCode) {
        this.clientId = clientCode;
    }

    public void setStateUF(String stateUF) {
        this.state = stateUF;
    }

    public void setReferentialSpot(String referentialSpot) {
        this.reference = referentialSpot;
    }

    /** Street and number, as the order history shows them. */
    public String getFirstLine() {
        // Plain concatenation: street "Rua A" and number "10" give "Rua A, 10", and a null number
        // gives "Rua A, null".
        return street + ", " + number;
    }

    /** Neighbourhood, city and state. */
    public String getSecondLine() {
        // Example: "Centro", "Recife" and "PE" give "Centro - Recife/PE"; a null state prints as
        // the text null.
        return neighborhood + " - " + city + "/" + state;
    }
}
