/*
 * Fixed event-name strings for user actions such as button taps, sent as analytics events. They
 * are declared as interface fields, which makes each one implicitly a public static final
 * constant.
 */
package br.com.evdelin.service.inngage;

public interface ButtonEventNames {
    /**
     * Most values follow the pattern BTN_ plus screen plus action. The string value, not the field
     * name, is what leaves the app. Renaming a field only affects Java code, but editing a value
     * changes the recorded event name.
     */
    String resumeMoneyButton = "BTN_RESUME_MONEY";
    String resumeCreditButton = "BTN_RESUME_CREDIT";
    String resumeDebitButton = "BTN_RESUME_DEBIT";
    String resumePixButton = "BTN_RESUME_PIX";
    String optionsLogoutButton = "BTN_OPTIONS_LOGOUT";
    String safeKitchenRequestAnalysisButton = "BTN_OPTION_SAFE_KITCHEN_REQUEST_ANALYSIS";
    String safeKitchenShowVideoButton = "BTN_OPTION_SAFE_KITCHEN_SHOW_VIDEO";
    String profileSaveButton = "BTN_PROFILE_SAVE";
    String profileDeleteAccountButton = "BTN_PROFILE_DELETE_ACCOUNT";
    String profileChangeNumberButton = "BTN_PROFILE_CHANGE_NUMBER";
    String fidelityChangePointsButton = "BTN_FIDELITY_CHANGE_POINTS";
    String fidelityCheckBonusButton = "BTN_FIDELITY_CHECK_BONUS";
    String fidelityStatementButton = "BTN_FIDELITY_STATEMENT";
    String evdelinNotifyShowAddressButton = "BTN_EVDELIN_NOTIFY_SHOW_ADDRESS";
    String helpShowListButton = "BTN_HELP_SHOW_LIST";
    String helpChatButton = "BTN_HELP_CHAT";
    String welcomeEnterButton = "BTN_WELCOME_ENTER";
    String gpsYesButton = "BTN_GPS_YES";
    String gpsNoButton = "BTN_GPS_NO";
    String gpsSearchStreetCepButton = "BTN_GPS_SEARCH_STREET_CEP";
    String searchByStreetButton = "BTN_SEARCH_BY_STREET";
    String searchByCepButton = "BTN_SEARCH_BY_CEP";
    String addressSearchGpsStreetButton = "BTN_ADDRESS_SEARCH_GPS_STREET";
    String addressSearchGpsCepButton = "BTN_ADDRESS_SEARCH_GPS_CEP";
    String fidelityRegisterButton = "BTN_FIDELITY_REGISTER";
    String addressNewAddressButton = "BTN_ADDRESS_NEW_ADDRESS";
    /**
     * Not a button tap: a general-purpose event name without the BTN_ prefix.
     */
    String appEvdelinEventGeneral = "APP_EVDELIN_EVENT_GENERAL";
    String initialInstructionsButton = "BTN_INITIAL_INSTRUCTIONS";
    /**
     * Field names and values are independent literals, not derived from each other. When tracing
     * an event recorded under a given name, search for the string value rather than guessing the
     * field.
     */
    String maisInfoEntregaRapidaButton = "BTN_MAIS_INFO_ENTRGA_RAPIDA";
    String homeAddressButton = "BTN_HOME_ADDRESS";
    String telefoneEntregaRapidaButton = "BTN_TELEFONE_ENTREGA_RAPIDA";
    String homeOptionsButton = "BTN_HOME_OPTIONS";
    String fazerPedidoEntregaRapidaButton = "BTN_FAZER_PEDIDO_ENTREGA_RAPIDA";
    String homeFidelityButton = "BTN_HOME_FIDELITY";
    String ordenarListaRevendaButton = "BTN_ORDENAR_LISTA_REVENDA";
    String homeHelpChatButton = "BTN_HOME_HELPCHAT";
    String maisInfoRetiradaButton = "BTN_MAIS_INFO_RETIRADA";
    String cancelOrderResumeButton = "BTN_CANCEL_ORDER_RESUME";
    String telefoneRetiradaButton = "BTN_TELEFONE_RETIRADA";
    String maisInfoResumeButton = "BTN_MAIS_INFO_RESUME";
    String fazerPedidoRetiradaButton = "BTN_FAZER_PEDIDO_RETIRADA";
    String maisInfoResumeEvdelinLogButton = "BTN_MAIS_INFO_RESUME_FOGASLOG";
    String mostrarMapaRetiradaButton = "BTN_MOSTRAR_MAPA_RETIRADA";
    String selectAddressButton = "BTN_SELECT_ADDRESS";
    String maisInfoShowMapButton = "BTN_MAIS_INFO_SHOW_MAP";
    String whatsappButton = "BTN_WHATSAPP";
    String maisInfoShowMedalsButton = "BTN_MAIS_INFO_SHOW_MEDALS";
    String createOrderButton = "BTN_CREATE_ORDER";
    String maisInfoShowPhoneButton = "BTN_MAIS_INFO_SHOW_PHONE";
    String listaRevendasPlacesInfoButton = "BTN_LISTA_REVENDAS_PLACES_INFO";
    String maisInfoShareButton = "BTN_MAIS_INFO_SHARE";
    String revendasPlacesVerRotaButton = "BTN_REVENDAS_PLACES_VER_ROTA";
    String maisInfoFavButton = "BTN_MAIS_INFO_FAV";
    String listaRevendasPlacesMapButton = "BTN_LISTA_REVENDAS_PLACES_MAP";
    String maisInfoBlockButton = "BTN_MAIS_INFO_BLOCK";
    String listaRevendasPlacesTelefoneButton = "BTN_LISTA_REVENDAS_PLACES_TELEFONE";
    String maisInfoChatButton = "BTN_MAIS_INFO_CHAT";
    /**
     * Another name without the BTN_ prefix, and its field name also lacks the Button suffix used
     * elsewhere.
     */
    String listaRevendasPlaces= "LISTA_REVENDAS_PLACES";
    String maisInfoPhoneCallButton = "BTN_MAIS_INFO_PHONE_CALL";
    /**
     * These four pair a flow (entrega or retirada) with leave or continue, and share the BTJ
     * suffix instead of the BTN_ prefix. Keep the pairs matched when one is added or renamed.
     */
    String entregaLeaveAddBtj = "ENTREGA_LEAVE_ADD_BTJ";
    String retiradaLeaveAddBtj = "RETIRADA_LEAVE_ADD_BTJ";
    String entregaContinueAddBtj = "ENTREGA_CONTINUE_ADD_BTJ";
    String retiradaContinueAddBtj = "RETIRADA_CONTINUE_ADD_BTJ";

    /**
     * The identification group below covers both entering with identification and the paths that
     * skip it. purchaseWithoutLogin is the only one in the group without BTN_.
     */
    String purchaseWithoutLogin = "PURCHASE_WITHOUT_LOGIN";
    String identificationWithoutInvitationButton = "BTN_IDENTIFICATION_WITHOUT_INVITATION";
    String identificationEnterButton = "BTN_IDENTIFICATION_ENTER";
    String withoutIdentificationButton = "BTN_WITHOUT_IDENTIFICATION";
    String resumeObservationButton = "BTN_RESUME_OBSERVATION";

}
