package br.com.evdelin.service.data.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.util.GsonFactory;

/**
 * The app's preferences file. An object is kept in it as JSON under its class name.
 */
public final class AppPrefs {

    public static final String PREFS_NAME = "evdelin_prefs";

    private AppPrefs() {
    }

    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Object value) {
        prefs().edit()
                .putString(value.getClass().getName(), GsonFactory.getInstance().getGson().toJson(value))
                .apply();
    }

    /**
     * Null when no object of that class was put.
     */
    public static <T> T get(Class<T> type) {
        final String json = prefs().getString(type.getName(), null);
        return json == null ? null : GsonFactory.getInstance().getGson().fromJson(json, type);
    }

    public static void removeAll() {
        prefs().edit().clear().apply();
    }
}
