package br.com.evdelin.service.inngage;

/**
 * A screen that was shown, by its name.
 */
public class ScreenEvent extends AnalyticsEvent {

    public ScreenEvent() {
    }

    public ScreenEvent(String name) {
        super(name);
    }
}
