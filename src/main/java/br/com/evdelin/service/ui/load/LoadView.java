package br.com.evdelin.service.ui.load;

import androidx.appcompat.app.AppCompatActivity;

import br.com.evdelin.service.ActivityCallbacks;

/**
 * Screen actions and messages that the startup flow calls on the load screen.
 */
public interface LoadView extends ActivityCallbacks {

    void openWelcome();

    void checkLoyaltyAndOpen(final Class<? extends AppCompatActivity> t);

    void openResaleList();

    void showErrorMessage(final int message);

    void openAfterDelay(final Class<? extends AppCompatActivity> t);
}
