package enums;

/**
 * Ways of paying an order: the card kept in the app, a card machine brought by the deliverer, cash or Pix.
 * The description names it to the user; the right description is the backend's formaPagamento.
 */
public enum PaymentMethod2 {
    CARD("Cartão pelo app", "CartaoNoAplicativo"),
    MACHINE_DEBIT("Débito na maquininha", "Maquineta Debito"),
    MACHINE_CREDIT("Crédito na maquininha", "Maquineta Credito"),
    MONEY("Dinheiro", "Dinheiro"),
    PIX("Pix", "Pix");

    private final String description;
    private final String rightDescription;

    PaymentMethod2(String description, String rightDescription) {
        this.description = description;
        this.rightDescription = rightDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getRightDescription() {
        return rightDescription;
    }
}
