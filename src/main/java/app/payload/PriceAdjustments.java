/*
 * Collects delivery fee, loyalty and coupon discounts and coupon code as Strings. With getters
 * disabled, the values are set through setters and read back only from the Gson JSON.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter(AccessLevel.NONE)
@Setter
public class PriceAdjustments {

    @SerializedName("taxaEntrega")
    private String deliveryFee;

    @SerializedName("descontoFidelidade")
    private String loyaltyDiscount;

    @SerializedName("descontoCupom")
    private String couponDiscount;

    @SerializedName("cupomDesconto")
    private String couponCode;

}
