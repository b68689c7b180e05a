package br.com.evdelin.service.inngage;

/**
 * An event sent with no properties of its own.
 */
public class EventParams extends AnalyticsEvent {

    public EventParams() {
    }

    public EventParams(String name) {
        super(name);
    }
}
