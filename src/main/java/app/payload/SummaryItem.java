/*
 * Gson-mapped summary line whose four values, price included, are all strings; Lombok adds
 * accessors.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * One product of an order summary, with the resale it is bought from.
 */
@Getter
@Setter
public class SummaryItem {

    @SerializedName("preco")
    private String price;

    @SerializedName("codigoProduto")
    private String productCode;

    @SerializedName("quantidade")
    private String quantity;

    @SerializedName("revendaEscolhida")
    private String selectedResale;

    /**
     * Arguments are all Strings and positional, so swapping price and quantity still compiles.
     */
    public SummaryItem(String price, String productCode, String quantity, String selectedResale) {
        this.price = price;
        this.productCode = productCode;
        this.quantity = quantity;
        this.selectedResale = selectedResale;
    }
}
