/*
 * Gson body of the order's client block: guest flag, name, email, phone, client id, address id
 * with its distance, and the Firebase token. Boxed types let any of them stay null when unset.
 */
package payload;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * The client block of the order body.
 */
@Getter
@Setter
public class OrderClient {

    @SerializedName("convidado")
    private Boolean guest;

    @SerializedName("nome")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("distancia")
    private Double distance;

    @SerializedName("idCliente")
    private Integer clientId;

    @SerializedName("telefone")
    private Long phone;

    @SerializedName("idEndereco")
    private Integer addressId;

    @SerializedName("tokenFirebase")
    private String firebaseToken;
}
