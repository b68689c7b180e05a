package br.com.evdelin.service;

/**
 * Takes over the back key of an AbstractActivity while it is registered there
 * (registerOnBackPressed); null hands the key back to the activity. A listener with no handler of
 * its own keeps the key from closing the screen while it is registered.
 */
public interface BackPressListener {

    default void onBackRequested() {
    }
}
