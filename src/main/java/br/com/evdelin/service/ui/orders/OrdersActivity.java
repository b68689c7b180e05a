/*
 * Hosts the order-history screen: it places OrdersFragment in the base layout and gives the
 * fragment helpers to open the detail, evaluation or resale screens and to fetch the history.
 * getOrderList asks the remote API for orders in a date range. It replaces the HistoricOrder table
 * with the result on a worker thread and reports back through a ResultCallback on the main thread.
 * View intents are only inspected and logged.
 */
package br.com.evdelin.service.ui.orders;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.database.AppDatabase;
import br.com.evdelin.service.data.entities.HistoricOrder;
import br.com.evdelin.service.data.entities.Evaluation;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.manager.ResultCallback;
import br.com.evdelin.service.ui.detail.DetailActivity;
import br.com.evdelin.service.ui.evaluation.EvaluationActivity;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.orders.frags.OrdersFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrdersActivity extends AbstractActivity {

    /**
     * Only a VIEW intent that carries a URI is looked at. Its last path segment is logged and not
     * used further, so for a URI ending in /orders/123 the log line reads 123.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            String query = data.getLastPathSegment();
            Log.i("OrdersActivity", String.valueOf(query));
        }
    }

    public void openDetail(String orderId, Evaluation evaluation) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("orderId", orderId);
        // The evaluation is stored under its class name as the extra key, so the detail screen
        // must read it with the same key.
        intent.putExtra(Evaluation.class.getName(), evaluation);
        startActivity(intent);
    }

    public void openEvaluation(String orderId) {
        // The evaluation screen opens only when the configuration reports isAvaliacaoAberta as
        // false; otherwise the call does nothing.
        if (!AppConfigurationManager.getAppConfiguration().isAvaliacaoAberta()) {
            Intent intent = new Intent(this, EvaluationActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
    }

    /**
     * Fetches the client's orders between the two dates (history filter) and stores them in the
     * HistoricOrder table, which the list observes; the callback hears the start, the outcome and
     * the end.
     */
    public void getOrderList(String startDate, String endDate, final ResultCallback<Object> callback) {
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        // A missing token sends a null access token instead of failing here.
        String accessToken = configuration.getToken() != null ? configuration.getToken().getAccessToken() : null;
        // This is called before the request is queued, so the fragment's spinner is on before any
        // response can arrive.
        callback.onRequestStart();
        RemoteService.api.getOrderHistory(configuration.getClientCode(), startDate, endDate, AppEnvironment.getApiKey(), accessToken)
                .enqueue(new Callback<List<HistoricOrder>>() {
                    @Override
                    public void onResponse(Call<List<HistoricOrder>> call, Response<List<HistoricOrder>> response) {
                        // A 401 is checked before isSuccessful, and onFinish runs first so the
                        // spinner stops before the unauthorized handling.
                        if (response.code() == 401) {
                            callback.onFinish();
                            callback.onUnauthorized();
                        } else if (response.isSuccessful() && response.body() != null) {
                            List<HistoricOrder> orders = response.body();
                            // The database writes run on a new thread, off the main thread.
                            // Because deleteAll comes before insertAll, the table ends up holding
                            // exactly this response, and orders outside the requested range
                            // disappear.
                            new Thread(() -> {
                                AppDatabase.getInstance(getApplicationContext()).getHistoricOrderDao().deleteAll();
                                AppDatabase.getInstance(getApplicationContext()).getHistoricOrderDao().insertAll(orders);
                                // The callbacks are posted back to the UI thread because the
                                // fragment touches views in them. Here onSuccess comes before
                                // onFinish, while both failure paths call onFinish first.
                                runOnUiThread(() -> {
                                    callback.onSuccess(orders);
                                    callback.onFinish();
                                });
                            }).start();
                        } else {
                            callback.onFinish();
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<HistoricOrder>> call, Throwable t) {
                        // Network or conversion failures end the same way as a non-success status.
                        callback.onFinish();
                        callback.onError();
                    }
                });
    }

    public void openRevendas() {
        Intent intent = new Intent(this, RevendasActivity.class);
        // NEW_TASK with CLEAR_TASK starts the resale screen in a fresh task. finishAffinity then
        // closes this activity and the others in its task, so pressing back does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        ActivityCompat.finishAffinity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // The launch extras are passed along with the fragment class. The fragment reads
        // isDelivery from its arguments to decide how back behaves.
        add(OrdersFragment.class, false, getIntent().getExtras());
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An activity reused for a new intent runs the same inspection as on creation.
        handleIntent(intent);
    }

}
