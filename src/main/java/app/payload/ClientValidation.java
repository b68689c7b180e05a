/*
 * Carries client validation data for Gson with public Lombok accessors. Every field is a String,
 * including the ids and the regulator year and month, so callers format numbers themselves.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter(AccessLevel.PUBLIC)
public class ClientValidation {

    @SerializedName("idCliente")
    private String clientId;

    @SerializedName("idOrigemDigital")
    private String digitalOriginId;

    @SerializedName("conferiuRegulador")
    private String regulatorChecked;

    @SerializedName("validadeReguladorAno")
    private String regulatorYear;

    @SerializedName("validadeReguladorMes")
    private String regulatorMonth;

    @SerializedName("textoFoto")
    private String photoText;

}
