/*
 * Records in private SharedPreferences which permissions have been requested and combines that
 * flag with the Activity's rationale flag to decide whether a permission counts as blocked.
 * markPermissionRequested has to be called when a request is made, or wasPermissionRequested keeps
 * reading false for that permission.
 */
package br.com.evdelin.service.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PermissionPrefs {

    private static boolean wasPermissionRequested(String permission, Context context) {

        return context.getSharedPreferences(IntentExtras.PERMISSIONS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(permission, false);
    }

    public static boolean isPermissionBlocked(Activity activity, String permission) {

        // Returns true when exactly one of the two is true. An example is a permission recorded as
        // requested for which the Activity no longer reports that a rationale should be shown.
        return wasPermissionRequested(permission, activity) != activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void markPermissionRequested(String permission, Context context) {

        final SharedPreferences.Editor editor = context.getSharedPreferences(IntentExtras.PERMISSIONS_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(permission, true);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}
