package br.com.evdelin.service;

import android.view.View;

import br.com.evdelin.service.component.ContentLoad;
import br.com.evdelin.service.inngage.AnalyticsEvent;

/**
 * The hosting activity as a fragment reports to it: analytics events and errors shown in the
 * fragment's ContentLoad.
 */
public interface BaseActivityView {

    void sendNewEvent(String name, AnalyticsEvent event);

    void onErrorHandler(Throwable error, ContentLoad contentLoad, View contentMain, Runnable onClose, Runnable onRetry);
}
