/*
 * Gson-mapped fees and discount with primitive fields, so any key absent from the JSON reads as
 * zero.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Fees and discounts of an order (taxasDesconto).
 */
@Getter
@Setter
public class TaxesData implements Serializable {

    @SerializedName("taxaEntrega")
    private double deliveryFee;

    @SerializedName("taxaCartao")
    private double cardFee;

    /**
     * An int, so a fractional desconto value makes Gson fail to parse.
     */
    @SerializedName("desconto")
    private int discount;

    @SerializedName("valorCupom")
    private double ticketValue;

    @SerializedName("codigoCupom")
    private String ticketCode;
}
