/*
 * Holds the relative endpoint paths that the Retrofit annotations in ApiService refer to. Each
 * path is basePath plus a fixed segment, so one field sets the version prefix for every endpoint.
 * Every value is a compile-time constant, which Java requires of an annotation value; a path
 * computed at runtime could not be used in those annotations. Paths carry no leading slash, so
 * Retrofit appends them to whatever path the base URL already has instead of resolving them from
 * the host root.
 */
package br.com.evdelin.service.rest;

/**
 * Centralized API endpoint paths used by {@link ApiService}.
 */
class ApiPaths {

    // ===== API Base Path =====
    private static final String basePath = "v1";

    // ===== Geral (General/Config) =====
    static final String geralAddressPath = basePath + "/geral/get-bairro";
    /**
     * The general paths are called from ApiService without an access_token header; only client_id
     * is sent.
     */
    static final String cityListPath = basePath + "/geral/lista-cidade";
    static final String avaliaLojaPath = basePath + "/geral/avalia-loja";
    static final String configPath = basePath + "/geral/configuracoes";
    static final String dicaEvdelinPath = basePath + "/geral/dica-evdelin";
    static final String outrosProdutosPath = basePath + "/geral/outros-produtos";
    static final String requestSmsPath = basePath + "/geral/solicita-sms";
    static final String notReceivedSmsPath = basePath + "/geral/nao-recebi-sms";
    static final String unlistedCityPath = basePath + "/geral/cidade-nao-listada";

    // ===== Client =====
    static final String clientePath = basePath + "/cliente/{id}";
    /**
     * Both sendSms and sendSmsReplacingToken POST to this path; only the extra token_antigo header
     * tells the two requests apart.
     */
    static final String smsPath = basePath + "/cliente/sms";
    static final String fidelityProgramPath = basePath + "/cliente/programa-fidelidade";
    /**
     * Nested under fidelityProgramPath but used on its own, with POST, by exchangeFidelityPoints.
     */
    static final String fidelityExchangePath = basePath + "/cliente/programa-fidelidade/troca-pontos";
    static final String bonusStatusPath = basePath + "/cliente/status-bonus-celular/{idCliente}";
    static final String safeKitchenPath = basePath + "/cliente/cozinha-segura";

    // ===== Friend Code =====
    static final String friendCodePath = basePath + "/cliente/codigo-amigo";
    /**
     * This path is separate from friendCodePath and takes a ClientPhone body, not a FriendCode.
     */
    static final String friendCodeChangePath = basePath + "/cliente/codigo-amigo/alterar";

    // ===== Favorites =====
    static final String favoriteResalePath = basePath + "/cliente/revenda-favorita";

    // ===== Order (Pedido) =====
    static final String orderPath = basePath + "/pedido";
    /**
     * Only newOrderPath creates orders; orderPath, which has no suffix, serves both the GET lookup
     * and the PATCH update.
     */
    static final String newOrderPath = basePath + "/pedido/novo-pedido";
    static final String updateOrderPath = basePath + "/pedido/atualiza-pedido";
    /**
     * This path lives under the client segment even though it is grouped with the order paths, so
     * moving it to the order section changes the URL that is called.
     */
    static final String orderHistoryPath = basePath + "/cliente/historico-pedido";
    static final String couponPath = basePath + "/pedido/valida-cupom";
    static final String avaliaPedidoPath = basePath + "/pedido/avalia-pedido";
    /**
     * Listed under order but used with PUT by listResales, which sends a ResaleRequest body.
     */
    static final String resaleCardsPath = basePath + "/pedido/lista-revenda";

    // ===== Resale (Revenda) =====
    static final String resaleInfoPath = basePath + "/revenda/listar";
    /**
     * Bare resale segment; getRevendaMaisInfo sends all of its selection in query parameters.
     */
    static final String resaleMoreInfoPath = basePath + "/revenda";
    static final String resaleReviewsPath = basePath + "/revenda/comentario-avaliacao";
    static final String blacklistPlacesPath = basePath + "/revenda/blacklist-places";

    // ===== Address notifications (avisa) =====
    static final String evdelinAvisaPath = basePath + "/cliente/evdelin-avisa";
    static final String evdelinAvisaChangePath = basePath + "/cliente/evdelin-avisa/altera-envio/{idEvdelinAvisa}";

    // ===== Customer Service =====
    static final String customerHelpPath = basePath + "/ajuda/cliente";
}
