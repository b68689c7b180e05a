/*
 * Lists each product with its backend code, its size as a number plus a unit, and the drawable
 * shown for it. getPurchaseByCode walks values() in declaration order and returns the first
 * constant whose code matches ignoring case. For example, "p13" yields JAR_13_KG.
 */
package enums;

import br.com.evdelin.service.R;

/**
 * The products sold: gas cylinders by weight and the water jug, under the backend's product codes.
 */
public enum CylinderType {
    JAR_2_KG("P02", 2, "kg", R.drawable.ic_product_gas),
    JAR_5_KG("P05", 5, "kg", R.drawable.ic_product_gas),
    JAR_8_KG("P08", 8, "kg", R.drawable.ic_product_gas),
    JAR_10_KG("P10", 10, "kg", R.drawable.ic_product_gas),
    JAR_13_KG("P13", 13, "kg", R.drawable.ic_product_gas),
    JAR_20_KG("P20", 20, "kg", R.drawable.ic_product_gas),
    JAR_45_KG("P45", 45, "kg", R.drawable.ic_product_gas),
    WATER_20_LTS("A20", 20, "lts", R.drawable.ic_product_water);

    private final String codeCharge;
    private final int number;
    private final String measure;
    private final int idImg;

    CylinderType(String codeCharge, int number, String measure, int idImg) {
        this.codeCharge = codeCharge;
        this.number = number;
        this.measure = measure;
        this.idImg = idImg;
    }

    /**
     * The product with that code, ignoring case; null for null or an unknown code.
     */
    public static CylinderType getPurchaseByCode(String code) {
        for (CylinderType type : values()) {
            // equalsIgnoreCase with a null argument is false, so a null code falls through to the
            // null return instead of throwing.
            if (type.codeCharge.equalsIgnoreCase(code)) {
                return type;
            }
        }
        return null;
    }

    public String getCodeCharge() {
        return codeCharge;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Only the number, without the measure: WATER_20_LTS gives "20", the same as JAR_20_KG.
     */
    public String getNumberStr() {
        return String.valueOf(number);
    }

    public String getMeasure() {
        return measure;
    }

    public int getIdImg() {
        return idImg;
    }
}
