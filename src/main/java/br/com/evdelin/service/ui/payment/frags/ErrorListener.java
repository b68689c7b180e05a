package br.com.evdelin.service.ui.payment.frags;

/**
 * Failures of the checkout, and the retry of an order.
 */
public interface ErrorListener {

    void onError(Throwable e);

    void onRetryOrder();
}
