/*
 * Wraps LocalBroadcastManager bound to the application context. getInstance makes a new wrapper on
 * each call, but every wrapper shares the manager's single instance and so reaches the same
 * registered receivers.
 */
package br.com.evdelin.service.util;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Sends broadcasts that stay inside the app (LocalBroadcastManager).
 */
public class LocalBroadcaster {

    private final LocalBroadcastManager manager;

    private LocalBroadcaster(Context context) {
        this.manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static LocalBroadcaster getInstance(Context context) {
        return new LocalBroadcaster(context);
    }

    public boolean sendBroadcast(Intent intent) {
        // True when at least one registered receiver matched the intent.
        return manager.sendBroadcast(intent);
    }
}
