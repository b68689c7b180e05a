package br.com.evdelin.service.ui.payment.frags;

import android.text.Editable;

import app.payload.CardPayment;
import enums.PaymentMethod2;

/**
 * The payment chosen on the checkout screen, handed from the presenter to the screen that builds
 * the order.
 */
public interface PaymentListener {

    void onPaymentMethodChanged(PaymentMethod2 paymentMethod);

    void onPaymentSelected(PaymentMethod2 paymentMethod);

    void onCardPayment(CardPayment cardPayment, PaymentMethod2 paymentMethod);

    void onCheckout(PaymentMethod2 paymentMethod);

    void onCheckoutWithChange(PaymentMethod2 paymentMethod, Editable troco);
}
