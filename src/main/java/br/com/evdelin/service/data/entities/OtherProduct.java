/*
 * Pairs a product name, read from the produto key, with a precoCompleta price, both bound by Gson.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class OtherProduct {

    /**
     * A primitive double, so a missing key reads as 0.0 and cannot be told apart from a real zero
     * price.
     */
    @SerializedName(value = "precoCompleta")
    private double precoCompleta;

    @SerializedName(value = "produto")
    private String productName;

    public double getPrecoCompleta() {
        return precoCompleta;
    }

    public String getProductName() {
        return productName;
    }

    public void setPrecoCompleta(double precoCompleta) {
        this.precoCompleta = precoCompleta;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}
