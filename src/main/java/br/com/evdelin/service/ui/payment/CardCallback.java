package br.com.evdelin.service.ui.payment;

/**
 * Receives, as JSON, the card entered on the card payment screen (PaymentActivity request 2).
 */
public interface CardCallback {

    void onCardReceived(String cardJson);
}
