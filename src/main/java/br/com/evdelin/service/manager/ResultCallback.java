package br.com.evdelin.service.manager;

/**
 * Follows one request: it starts, succeeds with its result or fails, finishes, or finds the
 * session expired. A callback overrides the steps it cares about.
 */
public interface ResultCallback<T> {

    default void onRequestStart() {
    }

    void onSuccess(T result);

    default void onError() {
    }

    default void onFinish() {
    }

    default void onUnauthorized() {
    }
}
