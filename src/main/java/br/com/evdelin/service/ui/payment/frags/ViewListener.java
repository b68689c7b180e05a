package br.com.evdelin.service.ui.payment.frags;

/**
 * What the checkout presenter asks of the screen before an order goes out.
 */
public interface ViewListener {

    void onComplementMissing();

    void showAddressConfirmation();

    void showHintToast();

    void onMessage(String message);

    void sendEvent(String name);
}
