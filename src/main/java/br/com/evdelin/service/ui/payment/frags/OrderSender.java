package br.com.evdelin.service.ui.payment.frags;

import payload.OrderPayload;
import request.OrderRequest;
import br.com.evdelin.service.manager.ResultCallback;

/**
 * Sends a new order to the backend.
 */
public interface OrderSender {

    void send(OrderPayload payload, ResultCallback<OrderRequest> callback);
}
