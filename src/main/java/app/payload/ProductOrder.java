/*
 * Describes one product in an order for Gson. Several constructors set growing subsets of the
 * fields, and getProductIndex maps the product code to a position. Lombok adds getters for every
 * field and public setters. Because Gson serializes fields, not methods, the computed index never
 * appears in the JSON.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

import br.com.evdelin.service.util.IntentExtras;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter(AccessLevel.PUBLIC)
public class ProductOrder implements Serializable {

    @SerializedName("preco")
    private String price;

    @SerializedName("codigoProduto")
    private String productCode;

    @SerializedName("quantidade")
    private String quantity;

    @SerializedName("revendaSelecionada")
    private String selectedResale;

    @SerializedName("quilos")
    private Integer kilos;

    @SerializedName("valorVasilhame")
    private String containerValue;

    @SerializedName("textoProduto")
    private String productText;

    @SerializedName("marca")
    private String brand;

    /**
     * Sets only the four basic fields, leaving kilos, containerValue, productText and brand null.
     */
    public ProductOrder(String price, String productCode, String quantity, String selectedResale) {
        this.price = price;
        this.productCode = productCode;
        this.quantity = quantity;
        this.selectedResale = selectedResale;
    }

    // Position of the product code in the known list; 999 when the code is not known
    public Integer getProductIndex() {
        // The checks run in order and the first match wins, so a code equal to PRODUCT_CODE_3
        // returns 3 without testing later constants. StringUtils.equals handles null without
        // throwing, and a null productCode matches only a null constant.
        if (StringUtils.equals(productCode, IntentExtras.PRODUCT_CODE_1)) return 1;
        else if (StringUtils.equals(productCode, IntentExtras.PRODUCT_CODE_2)) return 2;
        else if (StringUtils.equals(productCode, IntentExtras.PRODUCT_CODE_3)) return 3;
        else if (StringUtils.equals(productCode, IntentExtras.PRODUCT_CODE_4)) return 4;
        else if (StringUtils.equals(productCode, IntentExtras.PRODUCT_CODE_5)) return 5;
        else if (StringUtils.equals(productCode, IntentExtras.PRODUCT_CODE_6)) return 6;
        else if (StringUtils.equals(productCode, IntentExtras.PRODUCT_CODE_7)) return 7;
        else if (StringUtils.equals(productCode, IntentExtras.PRODUCT_CODE_8)) return 8;
        else return 999;
    }

    /**
     * Adds kilos and containerValue to the basic fields. productText and brand stay null.
     */
    public ProductOrder(String price, String productCode, String quantity, String selectedResale, Integer kilos, String containerValue) {
        this.price = price;
        this.productCode = productCode;
        this.quantity = quantity;
        this.selectedResale = selectedResale;
        this.kilos = kilos;
        this.containerValue = containerValue;
    }

    /**
     * The fullest constructor. Brand still has no parameter and must be set separately.
     */
    public ProductOrder(String price, String productCode, String quantity, String selectedResale, Integer kilos, String containerValue, String productText) {
        this.price = price;
        this.productCode = productCode;
        this.quantity = quantity;
        this.selectedResale = selectedResale;
        this.kilos = kilos;
        this.containerValue = containerValue;
        this.productText = productText;
    }

}
