package br.com.evdelin.service.ui.payment;

/**
 * Told when the friend code screens opened from the checkout return to it.
 */
public interface CheckoutListener {

    void onCheckoutReturn();
}
