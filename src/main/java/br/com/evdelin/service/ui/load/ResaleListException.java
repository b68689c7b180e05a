package br.com.evdelin.service.ui.load;

/**
 * Startup error: The resale list could not be brought up to date.
 */
public class ResaleListException extends RuntimeException {

    public ResaleListException(String message) {
        super(message);
    }
}
