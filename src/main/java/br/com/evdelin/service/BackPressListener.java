package br.com.evdelin.service;

/**
 * Takes over the back key of an AbstractActivity while it is registered there
 * (registerOnBackPressed); null hands the key back to the activity.
 */
public interface BackPressListener {

    void onBackRequested();
}
