package br.com.evdelin.service.inngage;

import com.google.gson.annotations.SerializedName;

/**
 * An analytics event: its name, sent to Inngage (InngageManager) and to the app's analytics.
 */
public class AnalyticsEvent {

    @SerializedName("event_name")
    private String name;

    public AnalyticsEvent() {
    }

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
