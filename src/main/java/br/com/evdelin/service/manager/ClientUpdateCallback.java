/*
 * Handles the reply to ClientUpdateTask's profile PUT, with the same outcomes as the address
 * variant. On success it passes the task's callback to RemoteService.refreshClient. On a network
 * failure or non-2xx reply it calls onSuccess(null) and onFinish directly.
 */
package br.com.evdelin.service.manager;

import br.com.evdelin.service.util.ErrorReporter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ClientUpdateCallback implements Callback<ResponseBody> {
    final ClientUpdateTask owner;

    ClientUpdateCallback(ClientUpdateTask owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        String task = "PUT /cliente/{id}";
        // The report is tagged with the endpoint, which separates it from the address update; that
        // one reports the same path with an address suffix.
        ErrorReporter.report(t, owner.rootView, task);
        call.cancel();
        RemoteService.loginObservable.notifyObservers(Boolean.FALSE);
        if (owner.callback != null) {
            owner.callback.onSuccess(null);
            owner.callback.onFinish();
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            RemoteService.refreshClient(owner.activity, owner.callback);
            RemoteService.loginObservable.notifyObservers(Boolean.FALSE);
        } else {
            if (owner.callback != null) {
                owner.callback.onSuccess(null);
                owner.callback.onFinish();
                // onUnauthorized fires only for 401 and only when a callback exists. The error is
                // shown on the root view in every non-2xx case.
                if (response.code() == 401)
                    owner.callback.onUnauthorized();
            }
            RemoteService.showResponseError(owner.rootView, response);
        }
    }
}
