/*
 * Runs the whole first-run flow in one activity by swapping its layout according to a page
 * counter: pages 0 to 2 are the tutorial, and any higher value is the identification screen. The
 * counter survives recreation through the saved state, and back steps through the tutorial. The
 * identification buttons record an analytics event before leaving for login or the address screen.
 */
package br.com.evdelin.service.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.inngage.AnalyticsEvent;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.address.DeliveryAddressActivity;
import br.com.evdelin.service.ui.login.LoginActivity;

/**
 * First run: three tutorial pages, then the identification choice: sign in with a friend's
 * invitation, sign in without one, or go on without identification to register an address.
 */
public class WelcomeActivity extends AbstractActivity {

    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the page after recreation, such as a rotation, under the key written in
        // onSaveInstanceState; a fresh start opens page 0.
        page = savedInstanceState == null ? 0 : savedInstanceState.getInt("page");
        showPage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page", page);
    }

    @Override
    public void onBackPressed() {
        // Only pages 1 and 2 step back: from page 2, back shows page 1, while page 0 and the
        // identification screen both take the default back action.
        if (page > 0 && page < 3) {
            page--;
            showPage();
        } else {
            super.onBackPressed();
        }
    }

    private void showPage() {
        // Each case replaces the whole view hierarchy, so its button listeners must be set again
        // every time a page is shown.
        switch (page) {
            case 0:
                setContentView(R.layout.first_view_layout);
                findViewById(R.id.btn_next_first).setOnClickListener(this::nextPage);
                break;
            case 1:
                setContentView(R.layout.second_view_layout);
                findViewById(R.id.btn_next_second).setOnClickListener(this::nextPage);
                break;
            case 2:
                setContentView(R.layout.third_view_layout);
                findViewById(R.id.btn_next_third).setOnClickListener(view -> {
                    sendNewEvent("BTN_WELCOME_ENTER", new AnalyticsEvent());
                    nextPage(view);
                });
                break;
            // Page 3 and any higher value land here.
            default:
                setContentView(R.layout.activity_identification);
                findViewById(R.id.btn_identification_enter).setOnClickListener(view -> signIn(true));
                findViewById(R.id.btn_identification_without_invitation).setOnClickListener(view -> signIn(false));
                findViewById(R.id.btn_identification_without_identification).setOnClickListener(view -> {
                    sendNewEvent("BTN_WITHOUT_IDENTIFICATION", new AnalyticsEvent());
                    startActivity(new Intent(this, DeliveryAddressActivity.class));
                });
                break;
        }
    }

    /**
     * Takes a View only to fit the OnClickListener shape of the method references above.
     */
    private void nextPage(View view) {
        page++;
        showPage();
    }

    /** A friend's invitation is remembered, so the friend code is asked for after the address. */
    private void signIn(boolean friendInvitation) {
        sendNewEvent(friendInvitation ? "BTN_IDENTIFICATION_ENTER" : "BTN_IDENTIFICATION_WITHOUT_INVITATION", new AnalyticsEvent());
        // The flag is saved with the whole configuration before LoginActivity starts, so it is
        // already stored when the login screen opens.
        AppConfigurationManager.getAppConfiguration().setFriendInvit(friendInvitation);
        AppConfigurationManager.saveAllConfiguration();
        startActivity(new Intent(this, LoginActivity.class));
    }
}
