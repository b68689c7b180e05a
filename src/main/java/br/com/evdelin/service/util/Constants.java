package br.com.evdelin.service.util;

/**
 * Values that more than one part of the app agree on.
 */
public class Constants {

    /** The order type of an other-products order: such an order is not offered again ("redo"). */
    public static final String IGNORED_ORDER_TYPE = "OutrosProdutos";
}
