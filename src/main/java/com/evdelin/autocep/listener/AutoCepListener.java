/*
 * Receives async lookup outcomes: the parsed body on success, nothing on failure.
 */
package com.evdelin.autocep.listener;

public interface AutoCepListener<AutoCepEnvelope> {
    void onSuccess(AutoCepEnvelope autoCepEnvelope);

    void onFailed();
}
