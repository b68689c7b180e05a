package enums;

/**
 * The delivery option tabs of the resale list, named as the backend's opcao.
 */
public enum DeliveryOption {
    ENTREGA_RAPIDA("Entrega rápida"),
    ENTREGA_ECONOMICA("Entrega econômica"),
    RETIRADA_REVENDA("Retirada na revenda"),
    OUTROS_PRODUTOS("Outros produtos");

    private final String text;

    DeliveryOption(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
