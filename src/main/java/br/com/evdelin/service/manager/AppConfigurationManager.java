/*
 * Keeps one AppConfiguration in a static cache backed by AppPrefs. getAppConfiguration loads it
 * lazily from preferences, or creates an empty instance if none is stored. save and
 * clearAllConfiguration update cache and storage together. saveAllConfiguration writes the cached
 * instance back along with a first-access marker.
 */
package br.com.evdelin.service.manager;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.persistence.AppPrefs;
import br.com.evdelin.service.util.IntentKeys;

public final class AppConfigurationManager {

    private static AppConfiguration configuration;

    private AppConfigurationManager() {
    }

    /**
     * The given instance becomes the cache itself. Later changes to it are therefore seen by every
     * getAppConfiguration caller, and are persisted only on the next save.
     */
    public static synchronized void save(AppConfiguration configuration) {
        AppConfigurationManager.configuration = configuration;
        AppPrefs.put(configuration);
    }

    /**
     * Salva a configuração em disco (Preferences) definitivamente.
     * O elemento é adicionado em cache e também é mantido na Preferences.
     */
    public static void saveAllConfiguration() {
        AppPrefs.put(AppConfigurationManager.getAppConfiguration());

        Context ctx = MyApplication.getInstance();
        SharedPreferences prefs = ctx.getSharedPreferences(AppPrefs.PREFS_NAME, 0);
        SharedPreferences.Editor editor = prefs.edit();
        // Written under FIRST_ACCESS in the same preferences file that AppPrefs uses.
        editor.putString(IntentKeys.FIRST_ACCESS, "fistAccess");
        editor.apply();
        editor.commit();
    }

    /**
     * The cache becomes a fresh empty instance rather than null, so getAppConfiguration does not
     * reread preferences afterwards.
     */
    public static void clearAllConfiguration() {
        AppConfigurationManager.configuration = new AppConfiguration();
        AppPrefs.removeAll();
    }

    /**
     * Never returns null, and callers share and may mutate the returned instance.
     */
    public static AppConfiguration getAppConfiguration() {
        if (configuration == null) {
            AppConfiguration pref = AppPrefs.get(AppConfiguration.class);
            if (pref != null) {
                configuration = pref;
            } else {
                configuration = new AppConfiguration();
            }
        }
        return configuration;
    }
}
