/*
 * Handles the reply to the address update started by AddressUpdateTask, reading the activity, view
 * and ResultCallback from that task. On success it hands off to RemoteService.refreshClient with
 * the same callback. On a network failure or non-2xx reply it ends the flow at once by calling
 * onSuccess(null) then onFinish. loginObservable is notified with FALSE on every path except
 * non-2xx replies.
 */
package br.com.evdelin.service.manager;

import br.com.evdelin.service.util.ErrorReporter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddressUpdateCallback implements Callback<ResponseBody> {
    final AddressUpdateTask owner;

    AddressUpdateCallback(AddressUpdateTask owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        String task = "PUT /cliente/{id} - Endereço";
        ErrorReporter.report(t, owner.rootView, task);
        call.cancel();
        RemoteService.loginObservable.notifyObservers(Boolean.FALSE);
        if (owner.callback != null) {
            // Null signals that no updated data came back, and onFinish follows right after.
            owner.callback.onSuccess(null);
            owner.callback.onFinish();
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // The callback is passed on rather than completed, so this path calls none of its
            // methods itself.
            RemoteService.refreshClient(owner.activity, owner.callback);
            RemoteService.loginObservable.notifyObservers(Boolean.FALSE);
        } else {
            if (owner.callback != null) {
                owner.callback.onSuccess(null);
                owner.callback.onFinish();
                // A 401 additionally raises onUnauthorized, after onFinish. With a null callback
                // nothing is signalled, and only the error display runs.
                if (response.code() == 401)
                    owner.callback.onUnauthorized();
            }
            RemoteService.showResponseError(owner.rootView, response);
        }
    }
}
