package br.com.evdelin.service.inngage;

/**
 * An event known by its name alone.
 */
public class NamedEvent extends AnalyticsEvent {

    public NamedEvent() {
    }

    public NamedEvent(String name) {
        super(name);
    }
}
