package br.com.evdelin.service.rest;

/**
 * An error whose message is the text shown to the user as it is.
 */
public class ErrorMessage extends Exception {

    public ErrorMessage(String message) {
        super(message);
    }
}
