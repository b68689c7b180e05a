package br.com.evdelin.service.inngage;

import com.google.gson.annotations.SerializedName;

/**
 * Body of InngageApi.postEvent: the event, sent under the app's Inngage token.
 */
public class EventRequest {

    @SerializedName("app_token")
    private final String appToken = InngageConstants.apiKey;

    @SerializedName("event")
    private AnalyticsEvent eventData;

    public void setEventData(AnalyticsEvent eventData) {
        this.eventData = eventData;
    }
}
