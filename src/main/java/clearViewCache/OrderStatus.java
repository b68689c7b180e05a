/*
 * Maps order statuses to the situation texts the backend sends.
 */
package clearViewCache;

/**
 * Order statuses, each under the situation text the backend sends (DadosPedido.situacao).
 */
public enum OrderStatus {
    SENT("Enviado"),
    WAITING_TO_BE_ACCEPTED("Aguardando Ser Aceito"),
    /**
     * The same situation without spaces, so both spellings have a constant.
     */
    WAITING_TO_BE_ACCEPTED_TRIMMED("AguardandoSerAceito"),
    WAITING_CIELO("AguardandoCielo"),
    WAITING_CREDIT_CONFIRMATION("AguardandoConfirmacaoCredito"),
    /**
     * A second text for a pending credit check.
     */
    WAITING_CREDIT_CONFIRMATION_2("AguardandoAnalise"),
    ACCEPTED("Aceito"),
    ON_ITS_WAY("ACaminho"),
    ON_THE_WAY_TO_RESALE("CaminhoRevenda"),
    ARRIVED_CUSTOMER("ChegouCliente"),
    WAITING_TAKE_AWAY("AguardandoRetirada"),
    WAITING_TO_CANCELING("AguardandoCancelamento"),
    /**
     * CONFIRMED and CONCLUIDO carry the same text, so the text alone does not tell them apart.
     */
    CONFIRMED("Concluido"),
    CONCLUIDO("Concluido"),
    CANCEL("Cancelado"),
    CANCEL_CLIENT("CanceladoCliente"),
    CANCEL_PROVIDER("CanceladoPrestador"),
    CANCEL_CIELO("CanceladoCielo"),
    CANCEL_JOB("CanceladoJob"),
    CANCEL_MANUAL("CanceladoManual");

    private final String description;

    OrderStatus(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
