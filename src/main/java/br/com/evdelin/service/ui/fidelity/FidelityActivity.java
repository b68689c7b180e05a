/*
 * Hosts the fidelity program screens in one activity. It opens with FidelityFragment, refreshes
 * the client and logs a deep link's last path segment when one is present. Fragments call its
 * public methods to fetch program data into a callback or to stack a sub-screen, and each
 * sub-screen gets its data as JSON under the target fragment's class name. The terms flag is set
 * to true on create, pause and destroy.
 */
package br.com.evdelin.service.ui.fidelity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.FidelityProgram;
import br.com.evdelin.service.data.entities.ItemsExchange;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.ui.fidelity.frags.BonusesSituationFragment;
import br.com.evdelin.service.ui.fidelity.frags.ExchangeDetailFragment;
import br.com.evdelin.service.ui.fidelity.frags.ExchangeFragment;
import br.com.evdelin.service.ui.fidelity.frags.FidelityFragment;
import br.com.evdelin.service.ui.fidelity.frags.StatementFragment;
import br.com.evdelin.service.ui.webview.WebViewActivity;

import com.google.gson.Gson;

import types.TermsType;

import br.com.evdelin.service.manager.ResultCallback;

import br.com.evdelin.service.util.IntentExtras;

public class FidelityActivity extends AbstractActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Set to true here and again in onPause and onDestroy, so it is true after each of those
        // points.
        setToGetTerms(true);
        add(FidelityFragment.class, true);
        // Passed a null callback, so nothing here waits for the refresh.
        RemoteService.refreshClient(this, null);
        // Handles a link that starts the activity; onNewIntent covers links that arrive while it
        // already exists.
        handleDeepLink(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles the new intent directly, since getIntent() keeps the original because setIntent
        // is not called.
        handleDeepLink(intent);
    }

    private void handleDeepLink(Intent intent) {
        String action = intent.getAction();
        Uri uri = intent.getData();
        // Only VIEW intents that carry data are read. For a path ending "/items/7" the segment "7"
        // is logged and nothing else is done.
        if (Intent.ACTION_VIEW.equals(action) && uri != null) {
            String recipeId = uri.getLastPathSegment();
            Log.i("Fidelity ", String.valueOf(recipeId));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        setToGetTerms(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setToGetTerms(true);

    }

    public void startActivityOf(Class<? extends AbstractActivity> activity) {
        startActivity(new Intent(this, activity));
    }

    public void showContentDialog(ResultCallback<Object> callback) {
        // Both fetches take the R.id.content view and report only through the caller's callback.
        View contentView = findViewById(R.id.content);
        RemoteService.fetchFidelityProgram(contentView, callback);
    }

    public void showContentMessage(ResultCallback<Object> callback) {
        View contentView = findViewById(R.id.content);
        RemoteService.fetchBonuses(contentView, callback);
    }

    public void openBonusSituation(FidelityProgram fidelityProgram) {
        Bundle bundle = new Bundle();
        // Gson turns the program into JSON stored as a CharSequence; the target fragment must read
        // the same class-name key.
        bundle.putCharSequence(BonusesSituationFragment.class.getName(), new Gson().toJson(fidelityProgram));
        add(BonusesSituationFragment.class, true, bundle);
    }

    public void openExchangeDetail(ItemsExchange i, int Total) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(ExchangeDetailFragment.class.getName(), new Gson().toJson(i));
        // The total goes under the class name plus "total", next to the item JSON.
        bundle.putInt(ExchangeDetailFragment.class.getName() + "total", Total);
        add(ExchangeDetailFragment.class, true, bundle);
    }

    public void openExchange(FidelityProgram fidelityProgram) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(ExchangeFragment.class.getName(), new Gson().toJson(fidelityProgram));
        add(ExchangeFragment.class, true, bundle);
    }

    public void openStatement(FidelityProgram fidelityProgram) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(StatementFragment.class.getName(), new Gson().toJson(fidelityProgram));
        add(StatementFragment.class, true, bundle);
    }


    public void openWebView(String title, String header, String url, TermsType termsType) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // the fragments pass the toolbar title, the header text and the page's address, in that order
        intent.putExtra(IntentExtras.WEB_VIEW_TITLE, title);
        intent.putExtra(IntentExtras.EXTRA_DESCRIPTION, header);
        intent.putExtra(IntentExtras.WEB_VIEW_URL, url);
        intent.putExtra(IntentExtras.WEB_VIEW_TERMS_TYPE, termsType);
        startActivity(intent);
    }
}
