package br.com.evdelin.service.util;

/**
 * A result could not be used.
 */
public class ResultException extends RuntimeException {

    public ResultException(String message) {
        super(message);
    }
}
