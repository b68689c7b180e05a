package br.com.evdelin.service.util;

import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

/**
 * Reports a failed request: logs it with the task it belongs to, records it for crash reporting
 * and tells the user on the screen's root view.
 */
public class ErrorReporter {

    public static void report(Throwable error, View rootView, String task) {
        Logger.logError(task + ": " + error, ErrorReporter.class, "report");
        try {
            FirebaseCrashlytics.getInstance().recordException(error);
        } catch (RuntimeException e) {
            // crash reporting not set up: the log above stands
        }
        ServiceUtils.showSnackbarMessage(rootView, messageFor(error));
    }

    static String messageFor(Throwable error) {
        // A failure of the connection itself (no network, timeout) gets its own message.
        if (error instanceof IOException) {
            return "Não foi possível conectar. Verifique sua internet e tente novamente.";
        }
        return "Ocorreu um erro. Tente novamente.";
    }
}
