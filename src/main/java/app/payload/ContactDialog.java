/*
 * Holds a product and quantity for JSON under Gson names, with accessors from Lombok.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter(AccessLevel.PUBLIC)
public class ContactDialog implements Serializable {

    @SerializedName("produto")
    private String product;

    @SerializedName("quatidade")
    private Integer quantity;

    @SerializedName("marca")
    private String brand;

    /**
     * Only product and quantity are set here, so brand stays null until its setter is called.
     */
    public ContactDialog(String product, Integer quantity) {
        this.product = product;
        this.quantity = quantity;
    }

}
