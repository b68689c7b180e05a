/*
 * Carries the client id, exchange id and phone for a loyalty exchange, all as Strings with Lombok
 * accessors.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LoyaltyExchange {

    @SerializedName("idCliente")
    private String clientId;

    @SerializedName("idTrocaFidelidade")
    private String loyaltyExchangeId;

    @SerializedName("telefone")
    private String phone;

}
