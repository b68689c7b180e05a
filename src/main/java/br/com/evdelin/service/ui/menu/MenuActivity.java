/*
 * Hosts the menu screen: onCreate puts MenuFragment into the activity_base layout, and the public
 * methods serve as helpers that the hosted screens can call. buildHelpOptions assembles the menu
 * entries according to the app configuration and the remote flags. Other helpers fetch data
 * through UserLoader, push the bonuses fragment, or start other activities and the web view.
 * fragmentDepth counts the fragments that showBonuses pushes, so that a back press at depth 0
 * closes the activity.
 */
package br.com.evdelin.service.ui.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.FidelityProgram;
import br.com.evdelin.service.data.entities.Help;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.UserLoader;
import br.com.evdelin.service.ui.fidelity.frags.BonusesSituationFragment;
import br.com.evdelin.service.ui.fidelity.frags.StatementFragment;
import br.com.evdelin.service.ui.menu.frags.MenuFragment;
import br.com.evdelin.service.ui.webview.WebViewActivity;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.IntentKeys;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import types.TermsType;

import br.com.evdelin.service.manager.ResultCallback;

public class MenuActivity extends AbstractActivity {

    /**
     * Incremented only by showBonuses and decremented by each back press; at 0 a back press
     * finishes the activity.
     */
    int fragmentDepth = 0;

    /**
     * Acts only on ACTION_VIEW with non-null data, and then only logs the last path segment
     * ("null" if it has none); any other intent does nothing.
     */
    private void handleViewIntent(final Intent intent) {
        final String action = intent.getAction();
        final Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action)) {
            if (data != null) {
                Log.d("MenuActivity ", String.valueOf(data.getLastPathSegment()));
            }
        }
    }

    /**
     * Delegates to UserLoader.fetchFidelityProgram with the content view and the callback; the
     * result is delivered through the callback, not returned.
     */
    public void showMessage(ResultCallback<Object> resultCallback) {
        UserLoader.fetchFidelityProgram(findViewById(R.id.content), resultCallback);
    }

    /**
     * Entries are returned in display order, and each one's link holds a fixed index "0" to "9",
     * so an index stays the same even when earlier entries are skipped. podeMostrar is false when
     * the configured address is not covered. Example: uncovered address with the Cozinha Segura
     * flag on gives the links 5, 7, 8, 9.
     */
    public List<Help> buildHelpOptions() {
        List<Help> helps = new ArrayList<>();
        boolean podeMostrar = !AppConfigurationManager.getAppConfiguration().isAddressNotCovered();

        if (podeMostrar) {

            Help help = new Help();
            help.setDescription("Meus Pedidos");
            help.setShortDescription("seu histórico de compras");
            help.setLink("0");
            helps.add(help);

            Help help1 = new Help();
            help1.setDescription("Fogás Fidelidade");
            help1.setShortDescription("classificação e pontos");
            help1.setLink("1");
            helps.add(help1);

            Help help2 = new Help();
            help2.setDescription("Revendas Favoritas e Bloqueadas");
            help2.setShortDescription("suas marcações");
            help2.setLink("2");
            helps.add(help2);

            Help help3 = new Help();
            help3.setDescription("Botijas completas");
            help3.setShortDescription("detalhes sobre botija + gás");
            help3.setLink("3");
            helps.add(help3);
        }

        // Needs both the remote flag and a covered address.
        if (RemoteConfigManager.getInstance().isMostrarEvdelinAvisa() && podeMostrar) {
            Help help1 = new Help();
            help1.setDescription("Fogás Avisa");
            help1.setShortDescription("saiba quando seu gás estiver acabando");
            help1.setLink("4");
            helps.add(help1);
        }

        // Depends only on the remote flag, so it appears even for an uncovered address.
        if (RemoteConfigManager.getInstance().isMostrarCozinhaSegura()) {
            Help help1 = new Help();
            help1.setDescription("Cozinha Segura");
            help1.setShortDescription("solicite uma análise via foto");
            help1.setLink("5");
            helps.add(help1);
        }

        if (podeMostrar) {
            Help help1 = new Help();
            help1.setDescription("Promoções");
            help1.setShortDescription("detalhes das ofertas mais recentes");
            help1.setLink("6");
            helps.add(help1);
        }

        // Links 7, 8 and 9 are added unconditionally, so the list is never empty and always ends
        // with the footer.
        Help help1 = new Help();
        help1.setDescription("Ajuda");
        help1.setShortDescription("dúvidas e assistência técnica");
        help1.setLink("7");
        helps.add(help1);

        Help help2 = new Help();
        help2.setDescription("Seja um Revendedor Fogás");
        help2.setShortDescription("seja nosso parceiro em vendas");
        help2.setLink("8");
        helps.add(help2);

        // entry without description is rendered as the footer
        Help help3 = new Help();
        help3.setDescription("");
        help3.setShortDescription("");
        help3.setLink("9");
        helps.add(help3);
        return helps;
    }

    /**
     * Delegates to UserLoader.fetchBonuses with the content view; the outcome arrives through the
     * callback.
     */
    public void showError(final ResultCallback<Object> resultCallback) {
        UserLoader.fetchBonuses(findViewById(R.id.content), resultCallback);
    }

    public void showBonuses(final FidelityProgram fidelityProgram) {
        final Bundle extras = new Bundle();
        // The program is passed as JSON, keyed by StatementFragment's class name.
        extras.putCharSequence(StatementFragment.class.getName(), new Gson().toJson(fidelityProgram));
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Removes "notify" from the launch intent so that later reads of getIntent no longer
            // see the flag.
            getIntent().removeExtra("notify");
        }
        // Counted before the fragment is added, matching the decrement in onBackPressed. Example:
        // one call sets depth 1; one back press returns to 0 and keeps the activity; the next back
        // press finishes it.
        fragmentDepth++;
        add(BonusesSituationFragment.class, true, extras);
    }

    public void startActivityWithType(Class<? extends AbstractActivity> activity, String type) {
        final Bundle extras = getIntent().getExtras();
        final Intent intent = new Intent(this, activity);
        // Falls back to an empty Bundle when the launch intent has no extras, so "type" is always
        // sent.
        final Bundle extras2 = (extras != null ? extras : new Bundle());
        extras2.putString("type", type);
        intent.putExtras(extras2);
        startActivity(intent);
    }

    /**
     * Tries the first prospect link with the flags set; if no activity can handle it, opens the
     * second link without those flags. A missing handler for the second link is not caught.
     */
    public void openProspectLink() {
        final Uri uri = Uri.parse(ServiceUtils.getStringByRes(R.string.string_prospect_link_one));
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ServiceUtils.getStringByRes(R.string.string_prospect_link_two))));
        }
    }

    public void openWebView(String title, String url, String description, TermsType type) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(IntentKeys.EXTRA_TITLE, title);
        intent.putExtra(IntentKeys.EXTRA_URL, url);
        intent.putExtra(IntentKeys.EXTRA_DESCRIPTION, description);
        intent.putExtra(IntentKeys.EXTRA_TERMS_TYPE, type);
        startActivity(intent);
    }

    @Override
    public synchronized void onBackPressed() {
        super.onBackPressed();
        // The check runs after super has handled the press; the decrement happens even after
        // finish, leaving the depth at -1.
        if (fragmentDepth == 0)
            finish();
        fragmentDepth--;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        // With a true "notify" extra, the menu fragment receives the launch extras; otherwise it
        // is added without them, and with false instead of true.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("notify", false)) {
            add(MenuFragment.class, true, getIntent().getExtras());
        } else {
            add(MenuFragment.class, false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent() still returns the launch intent; its "notify"
        // extra is removed once showBonuses has run.
        super.onNewIntent(intent);
        handleViewIntent(intent);
    }

    /**
     * Starts the activity without extras, unlike startActivityWithType.
     */
    public void openActivity(Class<? extends AbstractActivity> clazz) {
        final Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }
}
