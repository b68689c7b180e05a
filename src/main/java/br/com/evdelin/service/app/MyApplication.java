package br.com.evdelin.service.app;

import android.app.Application;
import android.content.Context;

import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.inngage.AnalyticsEvent;
import br.com.evdelin.service.inngage.InngageManager;
import br.com.evdelin.service.manager.AppConfigurationManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The application: holds the app context for the code that has none at hand, fetches the Remote
 * Config values at launch (the backend URL among them), keeps the device's push token and logs
 * analytics events.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RemoteConfigManager.getInstance().fetchRemoteConfig();
    }

    /** Identifies the signed-in client (if any) to the crash reports. */
    public static void initialize() {
        String clientCode = AppConfigurationManager.getAppConfiguration().getClientCode();
        if (clientCode != null && !clientCode.isEmpty()) {
            FirebaseCrashlytics.getInstance().setUserId(clientCode);
        }
    }

    public static void onUserLoggedIn() {
        initialize();
    }

    /** The push token of this install (Instance ID), sent with the client's device updates. */
    public static void setToken(String token) {
        setDeviceToken(token);
    }

    /** The push token of this install (Cloud Messaging), sent with the client's device updates. */
    public static void setDeviceToken(String token) {
        AppConfigurationManager.getAppConfiguration().setFirebaseToken(token);
    }

    /** Logs the event to the app's analytics. */
    public static void logEvent(AnalyticsEvent event, Context context) {
        FirebaseAnalytics.getInstance(context).logEvent(event.getName(), null);
    }

    /** Logs the event to the app's analytics and sends it to Inngage. */
    public static void logAnalyticsEvent(AnalyticsEvent event, Context context) {
        logEvent(event, context);
        InngageManager.sendEvent(event);
    }
}
