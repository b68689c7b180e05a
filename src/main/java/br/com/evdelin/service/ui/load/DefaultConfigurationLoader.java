/*
 * Chains four remote steps into one observable: the user is fetched, the result is sent as a
 * device update, RemoteService.observeTerms is subscribed, and then a local flag is saved and the
 * configuration is emitted. Each step starts only after the one before it emits, and an error at
 * any step ends the whole chain with that error.
 */
package br.com.evdelin.service.ui.load;

import app.payload.ClientUpdateRequest;

import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.ActivityNavigation;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class DefaultConfigurationLoader implements ConfigurationLoader {

    private static ObservableSource<Boolean> loadUserConfig(ClientUpdateRequest update) {
        return RemoteService.observeDeviceUpdate(update);
    }

    private static ObservableSource<Boolean> loadResaleList(Boolean success) {
        return RemoteService.observeTerms();
    }

    private static ObservableSource<AppConfiguration> markResaleListUpdated(Boolean success) {
        // Sets updateResaleList and persists the whole configuration before emitting that same
        // shared object, so subscribers receive the already saved state.
        AppConfigurationManager.getAppConfiguration().setUpdateResaleList(true);
        AppConfigurationManager.saveAllConfiguration();
        return Observable.just(AppConfigurationManager.getAppConfiguration());
    }

    @Override
    public Observable<AppConfiguration> loadConfiguration(ActivityNavigation activityNavigation) {
        return RemoteService.observeUser(activityNavigation)
                .flatMap(DefaultConfigurationLoader::loadUserConfig)
                .flatMap(DefaultConfigurationLoader::loadResaleList)
                .flatMap(DefaultConfigurationLoader::markResaleListUpdated);
    }
}
