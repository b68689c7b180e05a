/*
 * Contract for an observable that loads the app's configuration, given the navigation object
 * passed in.
 */
package br.com.evdelin.service.ui.load;

import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.ActivityNavigation;

import io.reactivex.Observable;

public interface ConfigurationLoader {
    Observable<AppConfiguration> loadConfiguration(ActivityNavigation activityNavigation);
}
