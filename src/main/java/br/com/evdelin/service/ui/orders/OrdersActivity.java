package br.com.evdelin.service.ui.orders;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.b_2;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Evaluation;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.detail.DetailActivity;
import br.com.evdelin.service.ui.evaluation.EvaluationActivity;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.orders.frags.OrdersFragment;

/**
 * Hosts OrdersFragment and gives it navigation helpers: detail, evaluation, and a way back to
 * RevendasActivity.
 */
public class OrdersActivity extends AbstractActivity {

    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        // Only VIEW intents carrying a URI are handled, and only their last path segment is
        // logged.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            String query = data.getLastPathSegment();
            Log.i("OrdersActivity", query);
        }
    }

    public void openDetail(String orderId, Evaluation evaluation) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra(Evaluation.class.getName(), evaluation);
        startActivity(intent);
    }

    public void openEvaluation(String orderId) {
        // The evaluation screen opens only while isAvaliacaoAberta() is false; otherwise the call
        // does nothing.
        if (!AppConfigurationManager.getAppConfiguration().isAvaliacaoAberta()) {
            Intent intent = new Intent(this, EvaluationActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
    }

    public void openRevendas() {
        Intent intent = new Intent(this, RevendasActivity.class);
        // NEW_TASK with CLEAR_TASK makes RevendasActivity the root of a fresh task, dropping this
        // activity's stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        b_2.n(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // The launching intent's extras go along with the fragment, which reads
        // IntentKeys.isDelivery from them.
        add(OrdersFragment.class, false, getIntent().getExtras());
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A reused instance gets later intents here, so they pass through the same handling as the
        // first one.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

}
