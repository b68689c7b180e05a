package br.com.evdelin.service.util;

/**
 * Names of the extras and preference files that the app's parts share.
 */
public class IntentExtras {

    public static final String PERMISSIONS_PREFS_NAME = "permissions_prefs";
}
