package app.payload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One product line of a potential order: product code and quantity.
 */
@Getter
@Setter
public class ProductQuantity implements Serializable {

    @SerializedName("codigoProduto")
    private String productCode;

    @SerializedName("quantidade")
    private String quantity;
}
