/*
 * Looks up a postal code's address through one of two remote calls, a JSON-mapped GET or a SOAP
 * XML POST, and passes the result to a listener supplied by the caller. Both methods strip the
 * mask from the code and send the stored client id and secret with it. Each call is enqueued
 * asynchronously and reports exactly one of onSuccess or onFailed per request.
 */
package com.evdelin.autocep;

import android.util.Log;

import com.evdelin.autocep.listener.AutoCepListener;
import com.evdelin.autocep.rest.AutoCepAPIClient;
import com.evdelin.autocep.rest.request.AutoCepDataXMLRequest;
import com.evdelin.autocep.rest.request.AutoCepXMLRequest;
import com.evdelin.autocep.rest.response.AutoCepResponse;
import com.evdelin.autocep.rest.response.AutoCepXMLEnvelope;
import com.evdelin.autocep.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AutoCepManager {

    private final String clientId;

    private final String clientSecret;

    /**
     * The credentials are stored unchanged and reused for every lookup. Nothing here checks them
     * for null or empty values.
     */
    public AutoCepManager(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public void getPostalCodeAddress(String postalCode, final AutoCepListener<AutoCepResponse> listener) {

        // The secret goes in the chave query parameter and the id in codigo, so swapping the
        // constructor arguments sends each value to the wrong field.
        Call<AutoCepResponse> listCall = AutoCepAPIClient.getClient().getAddressAutoCep(clientSecret,
                clientId,
                Utils.unmask(postalCode));
        listCall.enqueue(new Callback<AutoCepResponse>() {

            @Override
            public void onFailure(Call<AutoCepResponse> call, Throwable t) {
                call.cancel();
                listener.onFailed();

                // Only this failure path is logged. The listener still receives no reason.
                Log.i("log_tag_cep", "getPostalCodeAddress", t);
            }

            @Override
            public void onResponse(Call<AutoCepResponse> call, Response<AutoCepResponse> response) {
                // Any non-2xx status goes to onFailed without the error body. A 2xx status passes
                // body() as is, and Retrofit leaves that null for an empty 204 or 205 reply.
                if (response.isSuccessful()) {
                    final AutoCepResponse autoCepResponse = response.body();
                    listener.onSuccess(autoCepResponse);
                } else {
                    listener.onFailed();
                }
            }
        });
    }

    public void getPostalCodeAddressXML(String postalCode, final AutoCepListener<AutoCepXMLEnvelope> listener) {
        AutoCepXMLRequest xmlRequest = new AutoCepXMLRequest();
        AutoCepDataXMLRequest dataRequest = new AutoCepDataXMLRequest();
        dataRequest.clientId = clientId;
        dataRequest.key = clientSecret;
        // The same unmasked code and credentials as the GET are placed in the SOAP data element,
        // with the secret written as chave and the id as idCliente.
        dataRequest.cep = Utils.unmask(postalCode);
        xmlRequest.dataRequest = dataRequest;

        // This overload takes the request object, so it resolves to the POST, whose body is
        // converted to XML.
        Call<AutoCepXMLEnvelope> listCall = AutoCepAPIClient.getClient().getAddressAutoCep(xmlRequest);
        listCall.enqueue(new Callback<AutoCepXMLEnvelope>() {

            @Override
            public void onFailure(Call<AutoCepXMLEnvelope> call, Throwable t) {
                call.cancel();
                listener.onFailed();
            }

            @Override
            public void onResponse(Call<AutoCepXMLEnvelope> call, Response<AutoCepXMLEnvelope> response) {
                if (response.isSuccessful()) {
                    final AutoCepXMLEnvelope envelope = response.body();
                    listener.onSuccess(envelope);
                } else {
                    listener.onFailed();
                }
            }
        });
    }
}
