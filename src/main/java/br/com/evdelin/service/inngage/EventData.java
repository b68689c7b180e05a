package br.com.evdelin.service.inngage;

/**
 * The properties of a search event.
 */
public class EventData extends AnalyticsEvent {

    public EventData() {
    }

    public EventData(String name) {
        super(name);
    }
}
