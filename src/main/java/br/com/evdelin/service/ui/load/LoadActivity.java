/*
 * Launch screen that carries out the startup flow's decisions: it checks the app version, runs
 * DefaultStartupFlow and then moves on to the next screen. Before the first move it may run a
 * terms check through DocuSignManager, keeping the target in afterTerms and resuming through
 * hideLoading once no agreement page is pending. The move shows a greeting with the client's name,
 * loyalty class and points, then either asks for a delivery address or opens the target after two
 * seconds. Every exit starts the next activity with CLEAR_TOP and NEW_TASK and finishes this one.
 */
package br.com.evdelin.service.ui.load;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.evdelin.lib.termos.docusign.DocuSignListener;
import br.com.evdelin.lib.termos.docusign.DocuSignManager;
import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.ui.address.DeliveryAddressActivity;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.webview.WebViewActivity;
import br.com.evdelin.service.ui.welcome.WelcomeActivity;
import br.com.evdelin.service.util.IntentExtras;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.AppVersionDialog;
import br.com.evdelin.service.util.dialog.GenericDialog;

import garremex.model.GarremexAgreement;
import garremex.model.GarremexDocument;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import br.com.evdelin.service.manager.ResultCallback;

public class LoadActivity extends AbstractActivity implements LoadView, DocuSignListener {

    /**
     * Request code that ties the agreement page's result back to onActivityResult.
     */
    private static final int REQUEST_TERMS = 301;
    /** The screen that follows the start's terms check; null until the check starts. */
    private Class<? extends AppCompatActivity> afterTerms;
    /**
     * Set when an agreement page was opened during the current check, which keeps hideLoading from
     * moving on while the client reads it; checkTerms resets it.
     */
    private boolean termsAsked;
    /**
     * Created on the first delayed open and emptied in onDestroy, so a pending open cannot start a
     * screen after this one is gone.
     */
    private Handler delayHandler;

    @Override
    protected boolean isForceNotFullscreen() {
        return false;
    }

    private void showNoAddressDialog() {
        GenericDialog dialog = new GenericDialog();
        // The listener passed is openDeliveryAddress, so this dialog is how a client without an
        // address is sent to set one.
        dialog.configureAll(ServiceUtils.getStringByRes(R.string.string_usuario_sem_endereco_titulo),
                ServiceUtils.getStringByRes(R.string.string_usuario_sem_endereco_mensagem),
                null,
                null,
                ServiceUtils.getStringByRes(R.string.app_ok_entendi),
                this::openDeliveryAddress,
                false);

        dialog.show(this.getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    private void openDeliveryAddress(Object ignored) {
        Intent intent = new Intent(LoadActivity.this, DeliveryAddressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        LoadActivity.this.startActivity(intent);
        LoadActivity.this.finish();
    }

    private void startActivityClearTask(Class t) {
        Intent intent = new Intent(LoadActivity.this, t);
        // CLEAR_TOP with NEW_TASK, together with finish(), removes this launch screen from the way
        // back.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void showGreetingAndNext(Class<? extends AppCompatActivity> t) {
        AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();

        final ViewGroup rootLogin = findViewById(R.id.body);
        final TextView txtHello = findViewById(R.id.txt_hello);
        final TextView txtClient = findViewById(R.id.txt_client);
        final TextView txtPoints = findViewById(R.id.txt_points);

        txtHello.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
        txtClient.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
        txtPoints.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));

        // A blank or null name is replaced by an empty string, so the greeting never prints the
        // word null.
        txtHello.setText(new SpannableString(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_hello), (StringUtils.isNotBlank(appConfiguration.getName()) ? appConfiguration.getName() : ""))));
        txtClient.setText(new SpannableString(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_class), appConfiguration.getRankingLoyalty())));

        // Exactly 1 takes the singular resource and any other count takes the plural; for example,
        // 1 gives string_point, while 0 or 5 give string_points.
        if (appConfiguration.getPoints() == 1) {
            txtPoints.setText(new SpannableString(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_point), appConfiguration.getPoints())));
        } else {
            txtPoints.setText(new SpannableString(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_points), appConfiguration.getPoints())));
        }

        rootLogin.setVisibility(View.VISIBLE);
        // A one-second fade-in from transparent with deceleration; the false passed to
        // AnimationSet keeps the set from imposing its own interpolator on the fade.
        AlphaAnimation a = new AlphaAnimation(0.0f, 1.0f);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(1000);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(a);

        rootLogin.setAnimation(animationSet);

        // A missing address stops the start at the address dialog instead of the delayed open.
        if (appConfiguration.getAddress() == null)
            showNoAddressDialog();
        else
            openAfterDelay(t);
    }

    @Override
    public void openWelcome() {
        // Local preferences and the database are cleared before the welcome screen opens, so it
        // starts from an empty local state.
        deactivateInAppMessage();

        clearPreferences();
        clearDatabase();
        Intent intent = new Intent(LoadActivity.this, WelcomeActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        LoadActivity.this.startActivity(intent);
        LoadActivity.this.finish();
    }

    @Override
    public void checkLoyaltyAndOpen(final Class<? extends AppCompatActivity> t) {
        AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();
        // The start's terms step (config TERMO_DE_USO_DOCUSIGN): a client who has not accepted is asked first.
        if (afterTerms == null && appConfiguration.getDocuSign() != null) {
            // afterTerms is set before checkTerms, so the later call from hideLoading finds it
            // non-null and passes straight on; without a DocuSign configuration the terms step is
            // skipped entirely.
            afterTerms = t;
            checkTerms();
            return;
        }

        AppConfigurationManager.getAppConfiguration().setRedorORderShowed(false);

        // A non-blank loyalty ranking means the client data is already loaded; otherwise the
        // client is refreshed before the greeting.
        if (StringUtils.isNoneBlank(appConfiguration.getRankingLoyalty())) {
            showGreetingAndNext(t);
        } else {
            RemoteService.refreshClient(LoadActivity.this, new ResultCallback<Object>() {
                @Override
                public void onSuccess(Object clientResponse) {
                    showGreetingAndNext(t);
                }

                @Override
                public void onUnauthorized() {
                    // When the client is unauthorized, the start stops at the alert dialog and no
                    // screen is opened from here.
                    showAlertDialogUnauthorization();
                }

                @Override
                public void onError() {
                    // Without the client's data there is no greeting, but the start goes on.
                    openAfterDelay(t);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    private void checkTerms() {
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        // Resetting the flag first makes every check, including the one after the agreement page,
        // decide afresh whether the client must still be asked.
        termsAsked = false;
        core.DocuSign.INSTANCE.configure(configuration.getDocuSign(), configuration.getClientCode());
        new DocuSignManager(this).verificarTermos();
    }

    @Override
    public void onEnvelopeReceived(GarremexAgreement envelope) {
        // An agreement without an address is one the client has already accepted.
        if (StringUtils.isEmpty(envelope.getAgreementUrl())) return;
        // For example, if the first check returns an address, termsAsked becomes true, the page
        // opens, and on return checkTerms runs again; once an empty address arrives, termsAsked
        // stays false and hideLoading calls checkLoyaltyAndOpen(afterTerms).
        termsAsked = true;
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(IntentExtras.EXTRA_TITLE, ServiceUtils.getStringByRes(R.string.string_terms_title_tool_bar));
        intent.putExtra(IntentExtras.EXTRA_URL, envelope.getAgreementUrl());
        startActivityForResult(intent, REQUEST_TERMS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the agreement page: checked again, so the start goes on once it is accepted.
        if (requestCode == REQUEST_TERMS) checkTerms();
    }

    @Override
    public void hideLoading() {
        // Every check ends here: unless the client was asked, the start goes on.
        if (!termsAsked) checkLoyaltyAndOpen(afterTerms);
    }

    @Override
    public void onCodeReceived(String code) {
        // The received code is handed to a new DocuSignManager built with this activity, the same
        // way checkTerms builds one.
        new DocuSignManager(this).verificarTermosFromConsentimento(code);
    }

    @Override
    public void onTermsLoaded(GarremexDocument document) {
    }

    @Override
    public void onNoTerms() {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void openResaleList() {
        // Goes straight to the greeting, skipping both the terms step and the loyalty refresh done
        // in checkLoyaltyAndOpen.
        showGreetingAndNext(RevendasActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate, so it already holds true while the base activity runs its
        // own onCreate.
        isLoad = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_fg);
        // These three flags are switched on here and off again in onPause and onDestroy.
        setToListCities(true);
        setToGetHelpList(true);
        setToGetTerms(true);

        AppConfigurationManager.getAppConfiguration().setAvaliacaoAberta(false);

        StartupFlow startupFlow = new DefaultStartupFlow(this, new DefaultConfigurationLoader());
        // Only a passing version check starts the flow; otherwise the version dialog is shown and
        // the screen stays where it is.
        if (checkVersion())
            startupFlow.start(LoadActivity.this);
        else
            showAppVersionDialog();
    }

    @Override
    protected void onDestroy() {
        if (delayHandler != null) delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        setToGetTerms(false);
        setToGetHelpList(false);
        setToListCities(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setToGetTerms(false);
        setToGetHelpList(false);
        setToListCities(false);
    }

    @Override
    public void openAfterDelay(Class<? extends AppCompatActivity> t) {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one, such as the main thread.
        if (delayHandler == null) delayHandler = new Handler();
        delayHandler.postDelayed(() -> {
            startActivityClearTask(t);
        }, 2000);
    }

    @Override
    public void showAppVersionDialog() {
        // Looking up the tag first keeps a second call from adding another dialog; an exception
        // from setup or show is caught, and the screen then shows no dialog.
        if (LoadActivity.this.getSupportFragmentManager().findFragmentByTag(AppVersionDialog.class.getSimpleName()) == null) {
            AppVersionDialog dialog = new AppVersionDialog();
            try {
                dialog.setup(LoadActivity.this);
                dialog.show(LoadActivity.this.getSupportFragmentManager(), AppVersionDialog.class.getSimpleName());
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void showErrorMessage(final int message) {
    }
}
