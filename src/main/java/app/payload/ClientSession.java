/*
 * Carries a client's session data, such as app version, SMS code, device number and saved
 * addresses, under Gson wire names. Lombok supplies public getters and setters for every field.
 */
package app.payload;

import br.com.evdelin.service.data.entities.Address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter(AccessLevel.PUBLIC)
public class ClientSession {

    @SerializedName("versaoAplicativo")
    private String appVersion;

    @SerializedName("tipoCliente")
    private String clientType;

    @SerializedName("codigoSMS")
    private String smsCode;

    @SerializedName("enderecos")
    private List<Address> addresses;

    /**
     * A primitive int, so it starts at 0 and Gson always writes it, unlike the nullable fields
     * that are left out while unset.
     */
    @SerializedName("idOrigemDigital")
    private int digitalOriginId;

    @SerializedName("telefoneSemMascara")
    private String unmaskedPhone;

    @SerializedName("cryptKey")
    private String encryptionKey;

    @SerializedName("numeroDispositivo")
    private String deviceNumber;

}
