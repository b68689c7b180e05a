package br.com.evdelin.service.ui.load;

import androidx.appcompat.app.AppCompatActivity;

import br.com.evdelin.service.ActivityCallbacks;

import io.reactivex.disposables.Disposable;

/**
 * Screen actions and messages that the startup flow calls on the load screen.
 */
public interface LoadView extends ActivityCallbacks {

    void openWelcome();

    void checkLoyaltyAndOpen(final Class<? extends AppCompatActivity> t);

    void openResaleList();

    void showErrorMessage(final int message);

    void openAfterDelay(final Class<? extends AppCompatActivity> t);

    /** Keeps the flow's work tied to the screen, which disposes it when it goes. */
    void addDisposable(Disposable disposable);
}
