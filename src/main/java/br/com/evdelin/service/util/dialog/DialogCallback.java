package br.com.evdelin.service.util.dialog;

/**
 * Told the answer of a dialog (EvaluateShopDialog): true for its first button, false for the second.
 */
public interface DialogCallback<T> {

    void onConfirm(T result);
}
