package br.com.evdelin.service.inngage;

/**
 * An event of a home screen button.
 */
public class EventProperties extends AnalyticsEvent {

    public EventProperties() {
    }

    public EventProperties(String name) {
        super(name);
    }
}
