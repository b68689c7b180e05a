package com.evdelin.autocep.utils;

/**
 * Helpers of the AutoCep module.
 */
public class Utils {

    /**
     * Drops the mask of a CEP ("01310-100" gives "01310100"): only the digits are sent.
     */
    public static String unmask(String value) {
        return value.replaceAll("[^0-9]", "");
    }
}
