/*
 * Groups string constants by the screens that use them: addresses, web views, orders, sign-in,
 * product codes and analytics parameters. Aliases are written as references to one base constant,
 * so changing a value in one place changes every alias with it. The sign-in keys point into
 * IntentKeys while IntentKeys points back here. All of them are compile-time constants, so the
 * values are inlined and the two classes have no initialization order to respect.
 */
package br.com.evdelin.service.util;

/**
 * Names of the extras and preference files that the app's parts share. Names that one screen puts
 * and another reads under another constant carry the same value.
 */
public class IntentExtras {

    /**
     * A preference file name, not an extra.
     */
    public static final String PERMISSIONS_PREFS_NAME = "permissions_prefs";

    // addresses and the address search
    public static final String ADDRESS = "address";
    /**
     * Both aliases read the same "address" extra.
     */
    public static final String EXTRA_ADDRESS = ADDRESS;
    public static final String KEY_ADDRESS = ADDRESS;
    /** The address field searched by (an AddressField), or the search term typed for it. */
    public static final String EXTRA_FIELD = "address_field";
    /**
     * The field and the typed search term share "address_field", so one intent cannot carry both.
     */
    public static final String EXTRA_ADDRESS_TYPE = EXTRA_FIELD;
    public static final String SEARCH_TYPED = EXTRA_FIELD;
    /** The geocoding results of the search, as JSON. */
    public static final String EXTRA_LOCATION = "address_results";
    /**
     * The same "address_results" key as EXTRA_LOCATION.
     */
    public static final String SEARCH_RESULTS = EXTRA_LOCATION;
    public static final String RETURN_ADDRESS = "return_address";
    public static final String HAS_CITY_EXTRA = "has_city";
    public static final String EXTRA_EDIT_MODE = "edit_mode";
    public static final String EXTRA_KEEP_OPEN = "keep_open";
    public static final String EXTRA_FROM_ALL_ADDRESSES = "from_all_addresses";
    public static final String EXTRA_FROM_DELIVERY = "from_delivery";
    public static final String EXTRA_FROM_MAP = "from_map";
    public static final String FROM_PAYMENT = "from_payment";
    /**
     * These two are broadcast actions rather than extras; receivers must filter on exactly these
     * strings.
     */
    public static final String ADDRESS_CHANGED_ACTION = "br.com.evdelin.service.ADDRESS_CHANGED";
    public static final String ACTION_MAP_CANCEL = "br.com.evdelin.service.MAP_CANCEL";

    // web views, help and sharing
    public static final String EXTRA_TITLE = "title";
    /**
     * Each WEB_VIEW_ alias equals its EXTRA_ constant, so either name reaches the same extra.
     */
    public static final String WEB_VIEW_TITLE = EXTRA_TITLE;
    public static final String EXTRA_URL = "url";
    public static final String WEB_VIEW_URL = EXTRA_URL;
    public static final String EXTRA_TERMS_TYPE = "terms_type";
    public static final String WEB_VIEW_TERMS_TYPE = EXTRA_TERMS_TYPE;
    public static final String EXTRA_TYPE = "type";
    public static final String WEB_VIEW_TYPE = EXTRA_TYPE;
    public static final String WEB_VIEW_HEADER_URL = "header_url";
    public static final String WEB_VIEW_LOGO_URL = "logo_url";
    /**
     * WebViewActivity reads "toolbar" as the title only when "title" is absent, and reads "link"
     * the same way after "url".
     */
    public static final String EXTRA_TOOLBAR = "toolbar";
    public static final String EXTRA_LINK = "link";
    public static final String EXTRA_DESCRIPTION = "description";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_CHANNEL_NAME = "channel_name";

    // orders and resales
    public static final String EXTRA_DETAIL_FLAG = "detail_flag";
    public static final String EXTRA_RETURN_FROM_DETAIL = "return_from_detail";
    public static final String RESALE_CARD = "resale_card";

    // sign-in
    public static final String FIRST_INPUT = IntentKeys.DDD;
    /**
     * Like FIRST_INPUT above, this takes its value from IntentKeys, here "phone_number".
     */
    public static final String SECOND_INPUT = IntentKeys.PHONE_NUMBER;
    /**
     * "sms_login" here is a different key from IntentKeys.SMS_LOGIN, which is "sms_login_phone",
     * despite the similar names.
     */
    public static final String SMS_FLOW = "sms_login";
    public static final String QUICK_REGISTRATION = "quick_registration";

    // product codes (the backend's codigoProduto), in the order the resale list shows them
    public static final String FIRST_PRODUCT_CODE = "P13";
    public static final String SECOND_PRODUCT_CODE = "P05";
    public static final String THIRD_PRODUCT_CODE = "P08";
    public static final String FOURTH_PRODUCT_CODE = "P10";
    public static final String FIFTH_PRODUCT_CODE = "P20";
    public static final String SIXTH_PRODUCT_CODE = "P45";
    public static final String SEVENTH_PRODUCT_CODE = "P02";
    public static final String EIGHTH_PRODUCT_CODE = "A20";
    /**
     * This numbered set and the set after it are plain aliases of the eight codes above; each
     * alias holds the same string as its base code.
     */
    public static final String PRODUCT_CODE_1 = FIRST_PRODUCT_CODE;
    public static final String PRODUCT_CODE_2 = SECOND_PRODUCT_CODE;
    public static final String PRODUCT_CODE_3 = THIRD_PRODUCT_CODE;
    public static final String PRODUCT_CODE_4 = FOURTH_PRODUCT_CODE;
    public static final String PRODUCT_CODE_5 = FIFTH_PRODUCT_CODE;
    public static final String PRODUCT_CODE_6 = SIXTH_PRODUCT_CODE;
    public static final String PRODUCT_CODE_7 = SEVENTH_PRODUCT_CODE;
    public static final String PRODUCT_CODE_8 = EIGHTH_PRODUCT_CODE;
    public static final String CODIGO_PRODUTO_PRIMEIRO = FIRST_PRODUCT_CODE;
    public static final String CODIGO_PRODUTO_SEGUNDO = SECOND_PRODUCT_CODE;
    public static final String CODIGO_PRODUTO_TERCEIRO = THIRD_PRODUCT_CODE;
    public static final String CODIGO_PRODUTO_QUARTO = FOURTH_PRODUCT_CODE;
    public static final String CODIGO_PRODUTO_QUINTO = FIFTH_PRODUCT_CODE;
    public static final String CODIGO_PRODUTO_SEXTO = SIXTH_PRODUCT_CODE;
    public static final String CODIGO_PRODUTO_SETIMO = SEVENTH_PRODUCT_CODE;
    public static final String CODIGO_PRODUTO_OITAVO = EIGHTH_PRODUCT_CODE;
    /**
     * The water code is the eighth one, "A20", the only code here that starts with WATER rather
     * than "P".
     */
    public static final String WATER_PRODUCT_CODE = EIGHTH_PRODUCT_CODE;
    public static final String WATER_PRODUCT = WATER_PRODUCT_CODE;
    /** The part of a product code that marks water. */
    public static final String WATER = "A";

    // purchase event: quantity per product
    public static final String JAR_2_KG = "botijao_2kg";
    /**
     * Each size has its own quantity parameter; the water quantity goes under
     * ItemKeys.WATER_QUANTITY instead.
     */
    public static final String JAR_5_KG = "botijao_5kg";
    public static final String JAR_8_KG = "botijao_8kg";
    public static final String JAR_10_KG = "botijao_10kg";
    public static final String JAR_13_KG = "botijao_13kg";
    public static final String JAR_20_KG = "botijao_20kg";
    public static final String JAR_45_KG = "botijao_45kg";

    /** Parameters of the analytics purchase event. */
    public static final class ItemKeys {
        public static final String CITY = "cidade";
        public static final String CLIENT_CODE = "codigo_cliente";
        public static final String WATER_QUANTITY = "agua_20l";
        public static final String ORDER_VALUE = "valor_pedido";
        /**
         * The time and the date of the purchase go as two separate parameters.
         */
        public static final String TIME = "hora";
        public static final String DATE = "data";
    }

    /** Names of analytics events. */
    public static final class EventKeys {
        /**
         * The event whose parameters are the ItemKeys above.
         */
        public static final String PURCHASE = "compra";
    }
}
