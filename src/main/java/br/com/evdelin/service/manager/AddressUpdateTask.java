/*
 * Runs on its own thread to send one address to the server as part of a client update. It reads
 * the device token from a completed Task and fills the shared ClientUpdateRequest with that single
 * address and fixed app fields. It then enqueues the PUT, and AddressUpdateCallback uses this
 * object's fields to report the outcome.
 */
package br.com.evdelin.service.manager;

import android.view.View;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;

import br.com.evdelin.service.manager.ResultCallback;

import com.google.android.gms.tasks.Task;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import app.payload.ClientUpdateRequest;

import retrofit2.Call;

public class AddressUpdateTask extends Thread {
    final Address address;
    final AbstractActivity activity;
    final ClientUpdateRequest request;
    final AppConfiguration configuration;
    final ResultCallback callback;
    final Task task;
    final View rootView;

    public AddressUpdateTask(Task task, Address address, ClientUpdateRequest request, AppConfiguration configuration, AbstractActivity activity, ResultCallback callback, View rootView) {
        this.task = task;
        this.address = address;
        this.request = request;
        this.configuration = configuration;
        this.activity = activity;
        this.callback = callback;
        this.rootView = rootView;
    }

    @Override
    public void run() {
        // Task.getResult throws unless the task finished successfully, so start this thread only
        // after the token task completes. The token is also stored app-wide before it is used.
        String token = (String) task.getResult();
        MyApplication.setDeviceToken(token);
        // A new address carries the digital origin id
        if (address.getIdAddress() == null)
            address.setIdOrigemDigital("6");
        // Any addresses already on the request are replaced by a list holding only this one.
        List<Address> addresses = new ArrayList<>();
        addresses.add(address);
        request.setAddresses(addresses);

        // The request itself always carries the same origin id that new addresses get.
        request.setIdOrigemDigital("6");
        // A null or empty client type falls back to PF.
        if (configuration.getClientType() != null && !configuration.getClientType().isEmpty())
            request.setClientType(configuration.getClientType());
        else request.setClientType("PF");
        request.setAppVersion("4.10.4");
        request.setDeviceId(token);
        // The client code selects the record to update. The auth token and API key are read from
        // AppEnvironment at send time.
        Call<ResponseBody> updateClientAddressRequest = RemoteService.api.updateCliente(configuration.getClientCode(), request, AppEnvironment
                .getAuthToken(), AppEnvironment.getApiKey());
        updateClientAddressRequest.enqueue(new AddressUpdateCallback(this));
    }
}
