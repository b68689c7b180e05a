package br.com.evdelin.service.ui.payment.frags;

import app.response.OrderRequest;
import br.com.evdelin.service.ui.payment.CardCallback;

/**
 * The checkout screen as the order side of its presenter sees it: the order's card data, its
 * creation and status.
 */
public interface PaymentView extends CardCallback {

    void onOrderSuccess(OrderRequest order);

    void onStatus(String status);
}
