package br.com.evdelin.service.ui.main.adapter;

/**
 * Follows the sending of a store rating (RevendasActivity.evaluateShop): sent, the answer given,
 * done, or the session expired.
 */
public interface OtherProductsListener {

    void onEvaluateResult(boolean isLike);

    void onEvaluated();

    void onComplete();

    void onUnauthorized();
}
