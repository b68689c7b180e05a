/*
 * Decides where the launch screen goes next, reaching the screen only through LoadView. A
 * logged-in client with both a dialing code and a phone number has the configuration loaded in the
 * background, and completion or the error type picks the next screen. Anyone else is routed at
 * once from the local configuration. The subscription is handed to the view so the screen can
 * dispose of it.
 */
package br.com.evdelin.service.ui.load;

import android.view.View;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ActivityNavigation;
import br.com.evdelin.service.rxJava.RxHelper;
import br.com.evdelin.service.ui.city.ChooseCityActivity;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.util.ServiceUtils;

import app.scheduler.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import br.com.evdelin.service.ui.load.CityNotSelectedException;
import br.com.evdelin.service.ui.load.ResaleListException;
import br.com.evdelin.service.rest.UnauthorizedException;

public class DefaultStartupFlow implements StartupFlow {

    private final LoadView view;
    private final ConfigurationLoader loader;

    public DefaultStartupFlow(LoadView view, ConfigurationLoader loader) {
        this.view = view;
        this.loader = loader;
    }

    @Override
    public void start(final ActivityNavigation activityNavigation)
    {
        // Only reports the missing network; the flow goes on either way.
        if (!ServiceUtils.isNetworkAvailable()) {
            view.showErrorMessage(R.string.string_error_internet_connection);
        }

        final AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();

        // isNoneBlank is true only when both values are non-null and hold a non-whitespace
        // character; for example, a present area code with a blank phone number sends the client
        // to the else branch.
        if (appConfiguration.isLoggedIn() && StringUtils.isNoneBlank(new String[]{appConfiguration.getDirectDistanceDialing(), appConfiguration.getPhoneNumber()})) {

            appConfiguration.setStatusList();

            // Loading runs on the io scheduler and results arrive on the main thread, because the
            // view callbacks touch the UI; onNext is left empty since only completion or the error
            // decides the target.
            view.addDisposable(RxHelper.delayed(0L, TimeUnit.SECONDS, loader.loadConfiguration(activityNavigation))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<AppConfiguration>() {

                        @Override
                        public void onComplete() {
                            view.checkLoyaltyAndOpen(RevendasActivity.class);
                        }

                        @Override
                        public void onError(Throwable th) {
                            // Each known error picks its own target, and any other error still
                            // opens the resale screen, so a failed load does not stop the start.
                            if (th instanceof UnauthorizedException) {
                                view.openWelcome();
                            } else if (th instanceof CityNotSelectedException) {
                                view.checkLoyaltyAndOpen(ChooseCityActivity.class);
                            } else if (th instanceof ResaleListException) {
                                view.openResaleList();
                            } else {
                                view.checkLoyaltyAndOpen(RevendasActivity.class);
                            }
                        }

                        @Override
                        public void onNext(AppConfiguration appConfiguration) {

                        }
                    })
            );

        } else {
            if (appConfiguration.verificarConfiguracoes()) {
                appConfiguration.setStatusList();
            }

            // Without a stored address, the client starts over from the welcome screen.
            if (appConfiguration.getAddress() == null) {
                view.openWelcome();
            } else {
                view.openAfterDelay(RevendasActivity.class);
            }
        }
    }

    private void handleClick(View v) {
    }
}
