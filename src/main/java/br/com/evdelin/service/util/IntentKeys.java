package br.com.evdelin.service.util;

/**
 * Names of extras and preferences, next to IntentExtras; a name that both hold has the same value
 * in each.
 */
public final class IntentKeys {

    private IntentKeys() {
    }

    // web views and help
    public static final String EXTRA_TITLE = IntentExtras.EXTRA_TITLE;
    public static final String TITLE = IntentExtras.EXTRA_TITLE;
    public static final String EXTRA_SUBTITLE = "subtitle";
    public static final String SUBTITLE = EXTRA_SUBTITLE;
    public static final String EXTRA_URL = IntentExtras.EXTRA_URL;
    public static final String URL = IntentExtras.EXTRA_URL;
    public static final String EXTRA_TERMS_TYPE = IntentExtras.EXTRA_TERMS_TYPE;
    public static final String TERMS_TYPE = IntentExtras.EXTRA_TERMS_TYPE;
    public static final String EXTRA_TYPE = IntentExtras.EXTRA_TYPE;
    public static final String EXTRA_TOOLBAR = IntentExtras.EXTRA_TOOLBAR;
    public static final String EXTRA_LINK = IntentExtras.EXTRA_LINK;
    public static final String EXTRA_DESCRIPTION = IntentExtras.EXTRA_DESCRIPTION;

    // sign-in
    public static final String PHONE_NUMBER = "phone_number";
    public static final String PHONE = PHONE_NUMBER;
    public static final String DDD = "ddd";
    public static final String SMS_LOGIN = "sms_login_phone";
    public static final String FOR_RESULT = "for_result";
    /** Preference written once the configuration has been saved the first time. */
    public static final String FIRST_ACCESS = "first_access";

    // addresses
    public static final String KEY_ADDRESS = IntentExtras.ADDRESS;
    public static final String KEY_ADDRESS_TYPE = IntentExtras.EXTRA_ADDRESS_TYPE;
    public static final String KEY_FROM_EDIT_COMPLEMENT = "from_edit_complement";
    public static final String EXTRA_FROM_PAYMENT = IntentExtras.FROM_PAYMENT;

    // orders and resales
    public static final String FROM_NOTIFICATION = "from_notification";
    public static final String isDelivery = "isDelivery";
    public static final String SALE_CARD = IntentExtras.RESALE_CARD;
    public static final String PLACE_CARD = "place_card";
    /** The backend's tipoPedido of each kind of order. */
    public static final String ORDER_TYPE_DELIVERY = "Entrega";
    public static final String ORDER_TYPE_PICKUP = "Retirada";
    public static final String TAKE_AWAY_ORDER_TYPE = ORDER_TYPE_PICKUP;
    public static final String ORDER_TYPE_OTHER_PRODUCTS = "OutrosProdutos";

    // hints
    public static final String HINT_PREFERENCES = "hint_prefs";
    public static final String KEY_HINT_SHOWN = "hint_shown";
}
