package br.com.evdelin.service.util;

/**
 * No valid address could be made of the data.
 */
public class NoValidAddressException extends RuntimeException {

    public NoValidAddressException(String message) {
        super(message);
    }
}
