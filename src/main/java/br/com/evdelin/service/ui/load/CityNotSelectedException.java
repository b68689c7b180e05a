package br.com.evdelin.service.ui.load;

/**
 * Startup error: The client has no city chosen yet.
 */
public class CityNotSelectedException extends RuntimeException {

    public CityNotSelectedException(String message) {
        super(message);
    }
}
