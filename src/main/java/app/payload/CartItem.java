/*
 * Describes one cart line for JSON under Gson wire names. Either constructor builds it, and Lombok
 * accessors read it. Brand has no constructor parameter, so it gets a value only through its
 * setter.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CartItem implements Serializable {

    @SerializedName("produto")
    private String product;

    @SerializedName("preco")
    private Double price;

    @SerializedName("quantidade")
    private Integer quantity;

    @SerializedName("quilos")
    private Integer kilos;

    @SerializedName("valorVasilhame")
    private String containerValue;

    @SerializedName("marca")
    private String brand;

    /**
     * Leaves containerValue and brand null, so by default Gson writes neither into the JSON.
     */
    public CartItem(Double price, String product, Integer quantity, Integer kilos) {
        this.price = price;
        this.product = product;
        this.quantity = quantity;
        this.kilos = kilos;
    }

    /**
     * Same as the four-argument form, but also sets containerValue, which is a String even though
     * price is a Double.
     */
    public CartItem(Double price, String product, Integer quantity, Integer kilos, String containerValue) {
        this.price = price;
        this.product = product;
        this.quantity = quantity;
        this.kilos = kilos;
        this.containerValue = containerValue;
    }

}
