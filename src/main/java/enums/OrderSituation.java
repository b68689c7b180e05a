package enums;

/**
 * The backend's order situations (DadosPedido.situacao, Order.situacao), each under the text the backend sends.
 */
public enum OrderSituation {
    AGUARDANDO_SER_ACEITO("AguardandoSerAceito"),
    ACEITO("Aceito"),
    ACAMINHO("ACaminho"),
    CAMINHO_REVENDA("CaminhoRevenda"),
    CHEGOU_CLIENTE("ChegouCliente"),
    AGUARDANDO_RETIRADA("AguardandoRetirada"),
    CONCLUIDO("Concluido");

    private final String id;

    OrderSituation(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The situation whose text matches, ignoring case; null for null or an unknown text. */
    public static OrderSituation getBySituacao(String situacao) {
        for (OrderSituation situation : values()) {
            if (situation.id.equalsIgnoreCase(situacao)) {
                return situation;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return id;
    }
}
