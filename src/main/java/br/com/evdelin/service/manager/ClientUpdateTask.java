/*
 * Runs on its own thread to push the stored profile from AppConfiguration to the server. It takes
 * the device token from a finished Task and copies name, email, identifier and birth into the
 * shared ClientUpdateRequest. It then sets fixed app fields and enqueues the PUT, whose result
 * ClientUpdateCallback reports through this object's fields.
 */
package br.com.evdelin.service.manager;

import android.view.View;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.TextMasks;

import br.com.evdelin.service.manager.ResultCallback;

import com.google.android.gms.tasks.Task;

import okhttp3.ResponseBody;

import app.payload.ClientUpdateRequest;

import retrofit2.Call;

public class ClientUpdateTask extends Thread {
    final AbstractActivity activity;
    final AppConfiguration configuration;
    final ResultCallback callback;
    final Task task;
    final View rootView;
    final ClientUpdateRequest request;

    public ClientUpdateTask(Task task, AppConfiguration configuration, ClientUpdateRequest request, AbstractActivity activity, ResultCallback callback, View rootView) {
        this.task = task;
        this.configuration = configuration;
        this.request = request;
        this.activity = activity;
        this.callback = callback;
        this.rootView = rootView;
    }

    @Override
    public void run() {
        // getResult throws unless the Task has completed successfully, so this thread must start
        // only after the token is ready.
        String deviceToken = (String) task.getResult();
        MyApplication.setDeviceToken(deviceToken);

        // Each text field follows one rule: a non-blank value is copied, and an empty string is
        // sent as an empty string. Null, or any non-empty value that fails isNotBlankText, leaves
        // the request field as the caller set it. For example, a null name keeps a name already on
        // the request, while "" overwrites it with "".
        if (configuration.getName() != null && ServiceUtils.isNotBlankText(configuration.getName()))
            request.setName(configuration.getName());
        else if (configuration.getName() != null && configuration.getName().isEmpty())
            request.setName("");
        if (configuration.getEmail() != null && ServiceUtils.isNotBlankText(configuration.getEmail()))
            request.setEmail(configuration.getEmail());
        else if (configuration.getEmail() != null && configuration.getEmail().isEmpty())
            request.setEmail("");
        // The identifier is sent with its display mask removed.
        if (configuration.getUserIdentifier() != null && ServiceUtils.isNotBlankText(configuration.getUserIdentifier()))
            request.setUserIdentifier( TextMasks.stripMask(configuration.getUserIdentifier()));
        else if (configuration.getUserIdentifier() != null && configuration.getUserIdentifier().isEmpty())
            request.setUserIdentifier("");
        // Birth is checked only for null or empty, then sent in the form getFormatedBirth
        // produces. An empty birth leaves the request's birth unchanged.
        if (configuration.getBirth() != null && !configuration.getBirth().isEmpty())
            request.setBirth(configuration.getFormatedBirth());
        request.setIdOrigemDigital("6");
        // Same PF fallback as the address update when the client type is null or empty.
        if (configuration.getClientType() != null && !configuration.getClientType().isEmpty())
            request.setClientType(configuration.getClientType());
        else request.setClientType("PF");
        request.setAppVersion("4.10.4");
        request.setDeviceId(deviceToken);

        // The client code goes both in the request body and, read again from configuration, in the
        // URL path.
        String clientCode = configuration.getClientCode();
        request.setClientCode(clientCode);
        Call<ResponseBody> updateClientRequest = RemoteService.api.updateCliente(configuration.getClientCode(), request, AppEnvironment.getAuthToken(), AppEnvironment.getApiKey());
        updateClientRequest.enqueue(new ClientUpdateCallback(this));
    }
}
