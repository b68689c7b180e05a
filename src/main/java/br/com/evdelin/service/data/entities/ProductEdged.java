/*
 * Reports a per-product purchase limit and the amount already bought.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class ProductEdged {

    @SerializedName(value = "limite")
    private Integer limit;

    @SerializedName(value = "qtdeCompra")
    private Integer quantity;

    /**
     * Unboxes limit and quantity, so a null in either throws NullPointerException. With limit 10
     * and quantity 7, canBuy(3) returns true and canBuy(4) returns false.
     */
    public boolean canBuy(int intExactValue) {
        return intExactValue <= limit - quantity;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getQuantity() {
        return quantity;
    }

}
