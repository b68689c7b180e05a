package br.com.evdelin.service.util;

/**
 * An address lacks a field that it needs.
 */
public class MissingFieldException extends RuntimeException {

    public MissingFieldException(String message) {
        super(message);
    }
}
