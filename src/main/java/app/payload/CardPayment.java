/*
 * Holds card payment details for JSON exchange through Gson, and each field is written under the
 * wire name in its @SerializedName annotation. Lombok generates public getters and setters, and
 * Serializable lets the object travel through Java serialization.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CardPayment implements Serializable {

    @SerializedName("idCartao")
    private String cardId;

    @SerializedName("bandeira")
    private String cardBrand;

    /**
     * This is an Integer, not a boolean, so the flag goes out as a number. It stays null until
     * set, and Gson omits null fields by default.
     */
    @SerializedName("salvarCartao")
    private Integer saveCard;

    @SerializedName("dataValidade")
    private String expiryDate;

    @SerializedName("cartao")
    private String cardNumber;

    @SerializedName("formaPagamento")
    private String paymentMethod;

    @SerializedName("provedor")
    private String provider;

    @SerializedName("codigoSeguranca")
    private String securityCode;

    @SerializedName("titularCartao")
    private String holderName;

    @SerializedName("cpfCnpjTitular")
    private String holderTaxId;

    @SerializedName("tokenId")
    private String tokenId;

}
