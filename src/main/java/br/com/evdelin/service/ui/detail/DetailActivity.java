/*
 * Hosts the order detail screen. onCreate inflates the base layout and adds DetailFragment with
 * the launch extras, and a later intent that carries an orderId adds it again. The public methods
 * either start other screens, with their data put in bundles under class-name or string keys, or
 * add CancelFragment. Some of them leave the detail by starting the orders or home screen with
 * task-clearing flags. cancelOrder sends the status update through RemoteService and reports each
 * stage to a ResultCallback on the UI thread.
 */
package br.com.evdelin.service.ui.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import response.EventResponse;
import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.order.DadosEvdelinLog;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.data.entities.release.DadosEntregador;
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.manager.ResultCallback;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.detail.frags.CancelFragment;
import br.com.evdelin.service.ui.detail.frags.DetailFragment;
import br.com.evdelin.service.ui.evaluation.EvaluationActivity;
import br.com.evdelin.service.ui.evdelinLog.EvdelinLogActivity;
import br.com.evdelin.service.ui.maisinfo.MaisInfoActivity;
import br.com.evdelin.service.ui.orders.OrdersActivity;
import br.com.evdelin.service.util.IntentExtras;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailActivity extends AbstractActivity {

    /**
     * Opens this app's store page through a market: URI. If no installed activity handles that
     * scheme, the ActivityNotFoundException is caught and the same package id is opened as a web
     * URL instead.
     */
    public void openStoreListing() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
        // MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate task.
        myAppLinkToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public void openCancelPhones(final RevendaMaisInfoResp revendaMaisInfoResp) {

        final Intent intent = new Intent(DetailActivity.this, CancelPhonesActivity.class);
        intent.putExtra("SHOW_BACK", true);
        final Bundle bundle = new Bundle();
        // The object is stored under its class's full name, so CancelPhonesActivity has to read it
        // back with RevendaMaisInfoResp.class.getName().
        bundle.putSerializable(RevendaMaisInfoResp.class.getName(), revendaMaisInfoResp);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Both objects are keyed by their class names, so CancelFragment must read them with the same
     * keys.
     */
    public void openCancelFragment(final OrderData orderData, RevendaMaisInfoResp revendaMaisInfoResp) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(OrderData.class.getName(), orderData);
        bundle.putSerializable(RevendaMaisInfoResp.class.getName(), revendaMaisInfoResp);
        add(CancelFragment.class, true, bundle);
    }

    public void openEvdelinLog(final DadosEvdelinLog dadosEvdelinLog, final DadosEntregador dadosEntregador, final String nomeRevenda) {
        final Intent intent = new Intent(this, EvdelinLogActivity.class);
        intent.putExtra("SHOW_BACK", true);
        final Bundle bundle = new Bundle();
        bundle.putSerializable(DadosEvdelinLog.class.getName(), dadosEvdelinLog);
        bundle.putSerializable(DadosEntregador.class.getName(), dadosEntregador);
        // The reseller name is the only entry here with a literal key, "nome_revenda", instead of
        // a class name.
        bundle.putString("nome_revenda", nomeRevenda);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openEvaluation(final String orderId) {
        // The evaluation screen starts only when isAvaliacaoAberta() returns false. Otherwise the
        // call does nothing.
        if (!AppConfigurationManager.getAppConfiguration().isAvaliacaoAberta()) {
            Intent intent = new Intent(DetailActivity.this, EvaluationActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
    }

    public void openOrders() {
        final Intent intent = new Intent(this, OrdersActivity.class);
        intent.putExtra(IntentExtras.EXTRA_RETURN_FROM_DETAIL, true);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one included,
        // so OrdersActivity becomes its only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void openMaisInfo(final String resaleCode) {
        final Intent intent = new Intent(this, MaisInfoActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putString("resaleCode", resaleCode);
        // Both boolean extras are always true here; only resaleCode varies between calls.
        bundle.putBoolean("moreInfoSimple", true);
        bundle.putBoolean("isDelivery", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public synchronized void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // getExtras() is null when the launching intent had no extras, and that null is what the
        // fragment then receives.
        add(DetailFragment.class, false, getIntent().getExtras());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent re-adds the detail fragment only if it carries a non-null "orderId" string;
        // otherwise the screen stays as it is. getIntent() keeps returning the original intent,
        // because setIntent is not called.
        if (intent.getExtras() != null && intent.getExtras().getString("orderId") != null)
            add(DetailFragment.class, false, intent.getExtras());
    }

    /**
     * Asks the backend to cancel the order (PUT atualiza-pedido) with the given status and reason;
     * the callback hears the start, the outcome and the end.
     */
    public void cancelOrder(final String orderId, final String status, final String reason, final ResultCallback<EventResponse> callback) {
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        // With no stored token, null goes to the API as the access token.
        String accessToken = configuration.getToken() != null ? configuration.getToken().getAccessToken() : null;
        // onRequestStart runs synchronously before the call is enqueued, so the callback always
        // hears the start before any outcome.
        callback.onRequestStart();
        RemoteService.api.updateOrder(orderId, "6", status, reason, configuration.getFirebaseToken(),
                AppEnvironment.getApiKey(), accessToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // the screens are touched on the main thread, wherever Retrofit delivers the answer
                runOnUiThread(() -> {
                    // onFinish always comes before the outcome. 401 is tested before isSuccessful:
                    // a 200 gives onSuccess with a new, empty EventResponse (the body is not
                    // read), a 401 gives onUnauthorized, and a 500 gives onError.
                    callback.onFinish();
                    if (response.code() == 401) {
                        callback.onUnauthorized();
                    } else if (response.isSuccessful()) {
                        callback.onSuccess(new EventResponse());
                    } else {
                        callback.onError();
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures end in onFinish then onError; they never reach
                // onUnauthorized.
                runOnUiThread(() -> {
                    callback.onFinish();
                    callback.onError();
                });
            }
        });
    }

    /**
     * Leaves the order detail for the home screen, which starts a fresh task.
     */
    public void closeDetail() {
        Intent intent = new Intent(this, RevendasActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // finish() ends this activity as well, on top of the task being cleared by the flags.
        finish();
    }

    public void openActivity(final Class<? extends AbstractActivity> aClass) {
        // The target activity starts with no extras.
        startActivity(new Intent(this, aClass));
    }
}
