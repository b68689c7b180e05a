package br.com.evdelin.service.util;

import android.util.Log;

/**
 * The app's log: errors go to the Android log under the class and method they come from.
 */
public class Logger {

    private static final String TAG = "Evdelin";

    /**
     * Debug logging (full HTTP bodies) is on only when the app's tag is loggable at DEBUG
     * ("adb shell setprop log.tag.Evdelin DEBUG").
     */
    public static boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void logError(String message, Class<?> origin, String method) {
        Log.e(TAG, origin.getSimpleName() + "." + method + ": " + message);
    }

    /** A debug line under the caller's tag. */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
