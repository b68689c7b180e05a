/*
 * Contract for starting the app's launch sequence from a given navigation object.
 */
package br.com.evdelin.service.ui.load;

import br.com.evdelin.service.ActivityNavigation;

public interface StartupFlow {
    void start(ActivityNavigation activityNavigation);
}
