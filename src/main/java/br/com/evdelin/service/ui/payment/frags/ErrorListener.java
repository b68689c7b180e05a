package br.com.evdelin.service.ui.payment.frags;

import br.com.evdelin.service.ui.payment.CheckoutListener;

/**
 * Failures of the checkout, and the retry of an order.
 */
public interface ErrorListener extends CheckoutListener {

    void onError(Throwable e);
}
