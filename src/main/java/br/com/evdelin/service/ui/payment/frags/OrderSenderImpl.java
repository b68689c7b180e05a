package br.com.evdelin.service.ui.payment.frags;

import com.google.gson.Gson;

import app.payload.CreateOrderRequest;
import app.payload.OrderPayload;
import app.response.OrderRequest;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.manager.ResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the order (POST novo-pedido) as the signed-in client; the payload goes out in the JSON
 * form the screen built. Errors reach the screen's ErrorListener as well as the callback.
 */
public class OrderSenderImpl implements OrderSender {

    private final ErrorListener errorListener;

    public OrderSenderImpl(PaymentFragment fragment) {
        this.errorListener = fragment;
    }

    @Override
    public void send(OrderPayload payload, ResultCallback<OrderRequest> callback) {
        Gson gson = new Gson();
        CreateOrderRequest request = gson.fromJson(gson.toJson(payload), CreateOrderRequest.class);
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        String accessToken = configuration.getToken() != null ? configuration.getToken().getAccessToken() : null;
        callback.onStart();
        RemoteService.api.createOrder(request, configuration.getClientCode(), AppEnvironment.getAuthToken(), accessToken)
                .enqueue(new Callback<OrderRequest>() {
                    @Override
                    public void onResponse(Call<OrderRequest> call, Response<OrderRequest> response) {
                        callback.onFinish();
                        if (response.code() == 401) {
                            callback.onUnauthorized();
                        } else if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderRequest> call, Throwable t) {
                        callback.onFinish();
                        callback.onError();
                        errorListener.onError(t);
                    }
                });
    }
}
