/*
 * Gson maps each of the twelve fields to the key in its annotation when the update body is
 * serialized, and Lombok adds a getter and setter for each.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import br.com.evdelin.service.data.entities.Address;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Body of the client update (PUT cliente/{id}).
 */
@Getter
@Setter
public class ClientUpdateRequest {

    @SerializedName("tipoCliente")
    private String clientType;

    @SerializedName("versaoApp")
    private String appVersion;

    @SerializedName("nome")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("cpfCnpj")
    private String userIdentifier;

    @SerializedName("enderecos")
    private List<Address> addresses;

    @SerializedName("idOrigemDigital")
    private String idOrigemDigital;

    @SerializedName("numeroDispositivo")
    private String deviceId;

    @SerializedName("dataNascimento")
    private String birth;

    @SerializedName("idCliente")
    private String clientCode;

    /**
     * Integer rather than int, so an unset platform id stays null and, under Gson's default
     * settings, its key is left out of the JSON.
     */
    @SerializedName("idPlataforma")
    private Integer platformId;

    @SerializedName("tokenFcm")
    private String fcmToken;
}
