/*
 * Bridges the encryption step of a logged-in login to the token request. The encrypted client code
 * arrives in onNext, is stored as the session's encryption key, and the session is sent with the
 * user authorization; TokenCallback then reads this observer's fields to finish. An encryption
 * error ends the caller's progress, shows the authentication failure dialog and reports the
 * throwable.
 */
package br.com.evdelin.service.ui.login;

import android.text.Editable;

import app.payload.ClientSession;

import br.com.evdelin.service.manager.ResultCallback;

import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.util.ErrorReporter;

import io.reactivex.observers.DisposableObserver;

/**
 * Receives the encrypted client code from encryptAndLogin and sends the encrypted token request,
 * using LoginActivity.noRequestPending as its one-request guard.
 */
class EncryptAndLoginObserver extends DisposableObserver<String> {
    final ResultCallback callback;
    final LoginActivity activity;
    /**
     * ddd and phone are kept as Editable and turned into text only when the token response
     * arrives, so they hold the fields' text at that moment.
     */
    final Editable ddd;
    final Editable phone;
    final ClientSession session;

    EncryptAndLoginObserver(LoginActivity activity, ClientSession session, Editable ddd, Editable phone, ResultCallback callback) {
        this.activity = activity;
        this.session = session;
        this.ddd = ddd;
        this.phone = phone;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        ResultCallback resultCallback = callback;
        if (resultCallback != null) {
            resultCallback.onFinish();
        }
        activity.showAuthFailureDialog();
        ErrorReporter.report(throwable, activity.findViewById(R.id.content), "Autentication KMS encrypt");
    }

    @Override
    public void onNext(String encryptedToken) {
        // If another token request is still pending, the emission is dropped and the callback is
        // neither started nor finished here.
        if (LoginActivity.noRequestPending) {
            LoginActivity.noRequestPending = false;
            session.setEncryptionKey(encryptedToken);
            RetrofitClient.getService()
                    .sendSmsReplacingToken(session, AppEnvironment.getApiKey(), AppEnvironment.getClientAuthorization(), AppEnvironment.getUserAuthorization())
                    .enqueue(new TokenCallback(this));
        }
    }
}
