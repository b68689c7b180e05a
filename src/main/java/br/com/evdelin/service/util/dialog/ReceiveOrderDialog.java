package br.com.evdelin.service.util.dialog;

/**
 * "Who receives the order" at payment: the name and phone of the receiver, answered as a map with
 * the keys "nome" and "contato" (null when the user goes back). It is the ContactDialog under the
 * name the payment screen gives it.
 */
public class ReceiveOrderDialog extends ContactDialog {
}
