/*
 * Pairs a client id with a phone number for Gson. The constructor sets both fields, and Lombok
 * adds getters and setters.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ClientPhone {

    @SerializedName("idCliente")
    private Integer clientId;

    @SerializedName("telefone")
    private String phone;

    public ClientPhone(Integer clientId, String phone) {
        this.clientId = clientId;
        this.phone = phone;
    }

}
