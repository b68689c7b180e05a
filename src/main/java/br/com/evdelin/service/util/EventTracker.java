/*
 * Keeps one lazily created tracker that holds the client id given through setUserId. It stamps
 * that id, with the caller's frequency, priority, version and value, onto each event logged to
 * Firebase Analytics.
 */
package br.com.evdelin.service.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import br.com.evdelin.service.app.MyApplication;

/**
 * Records the app's own usage events for the signed-in client in the app's analytics.
 */
public class EventTracker {

    private static EventTracker instance;

    /**
     * Null until setUserId runs, so earlier events are sent with a null user_id.
     */
    private String userId;

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void trackEvent(int frequency, int priority, long version, String event, int value) {
        Bundle params = new Bundle();
        params.putString("user_id", userId);
        params.putInt("frequency", frequency);
        params.putInt("priority", priority);
        params.putLong("version", version);
        params.putInt(FirebaseAnalytics.Param.VALUE, value);
        FirebaseAnalytics.getInstance(MyApplication.getAppContext()).logEvent(event, params);
    }
}
