/*
 * Finishes the token request sent by EncryptAndLoginObserver, reading the typed area code, phone
 * and caller callback from that observer. Both outcomes first restore
 * LoginActivity.noRequestPending. A successful response stores the phone and token, then either
 * reloads the profile through fetchUserInfo or passes the raw response to the callback. An error
 * status finishes the callback and shows the authentication failure dialog.
 */
package br.com.evdelin.service.ui.login;

import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.manager.AppConfigurationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TokenCallback implements Callback<Token> {
    final EncryptAndLoginObserver observer;

    TokenCallback(EncryptAndLoginObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onFailure(Call<Token> call, Throwable throwable) {
        LoginActivity.noRequestPending = true;
        call.cancel();
        if (observer.callback != null) {
            observer.callback.onFinish();
        }
    }

    @Override
    public void onResponse(Call<Token> call, Response<Token> response) {
        // Restoring the shared flag first lets the next request run whatever happens below.
        LoginActivity.noRequestPending = true;
        if (response.isSuccessful()) {
            AppConfiguration config = AppConfigurationManager.getAppConfiguration();
            config.setDirectDistanceDialing(observer.ddd.toString());
            config.setPhoneNumber(observer.phone.toString());
            config.setToken(response.body());
            AppConfigurationManager.saveAllConfiguration();
            // Unlike the inline sendSms handler, this also reloads the profile for a logged-in
            // user who has a saved address; only a logged-in user without one gets the response
            // directly.
            if (!AppConfigurationManager.getAppConfiguration().isLoggedIn() || AppConfigurationManager.getAppConfiguration().getAddress() != null) {
                if (response.body() != null) {
                    // Set before fetchUserInfo, because that request is keyed by the stored client
                    // code.
                    config.setClientCode(String.valueOf(response.body().getIdCliente()));
                    AppConfigurationManager.saveAllConfiguration();
                }
                observer.activity.fetchUserInfo(observer.callback);
            } else {
                if (response.body() != null) {
                    config.setClientCode(String.valueOf(response.body().getIdCliente()));
                    AppConfigurationManager.saveAllConfiguration();
                }
                if (observer.callback != null) {
                    observer.callback.onSuccess(response);
                    observer.callback.onFinish();
                }
            }
        } else {
            if (observer.callback != null) {
                observer.callback.onFinish();
            }
            observer.activity.onError(response);
        }
    }
}
