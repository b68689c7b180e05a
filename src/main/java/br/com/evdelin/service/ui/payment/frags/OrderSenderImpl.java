/*
 * send reads the client code and access token from the app configuration, calls onRequestStart and
 * enqueues the createOrder call. Both outcomes are reposted to the main looper. There onFinish
 * always runs first, then exactly one of onUnauthorized, onSuccess or onError. The PaymentFragment
 * given to the constructor serves as the ErrorListener.
 */
package br.com.evdelin.service.ui.payment.frags;

import android.os.Handler;
import android.os.Looper;

import payload.OrderPayload;
import request.OrderRequest;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.manager.ResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the order (POST novo-pedido) as the signed-in client. Errors reach the screen's ErrorListener as well as the callback.
 */
public class OrderSenderImpl implements OrderSender {

    private final ErrorListener errorListener;

    public OrderSenderImpl(PaymentFragment fragment) {
        this.errorListener = fragment;
    }

    @Override
    public void send(OrderPayload payload, ResultCallback<OrderRequest> callback) {
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        // Without a stored token, null is sent as the access token.
        String accessToken = configuration.getToken() != null ? configuration.getToken().getAccessToken() : null;
        callback.onRequestStart();
        RemoteService.api.createOrder(payload, configuration.getClientCode(), AppEnvironment.getApiKey(), accessToken)
                .enqueue(new Callback<OrderRequest>() {
                    @Override
                    public void onResponse(Call<OrderRequest> call, Response<OrderRequest> response) {
                        // the screen is touched on the main thread, wherever Retrofit delivers the answer
                        new Handler(Looper.getMainLooper()).post(() -> deliver(response, callback));
                    }

                    private void deliver(Response<OrderRequest> response, ResultCallback<OrderRequest> callback) {
                        callback.onFinish();
                        // 401 is checked first and goes only to the callback, never to the
                        // ErrorListener.
                        if (response.code() == 401) {
                            callback.onUnauthorized();
                        } else if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onError();
                            // The listener gets the status inside the message, e.g. "HTTP 500".
                            errorListener.onError(new IllegalStateException("HTTP " + response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderRequest> call, Throwable t) {
                        // A network or conversion failure takes the same error path, passing the
                        // original throwable to the listener.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            callback.onFinish();
                            callback.onError();
                            errorListener.onError(t);
                        });
                    }
                });
    }
}
