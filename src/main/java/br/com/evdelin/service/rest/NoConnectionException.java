package br.com.evdelin.service.rest;

import java.io.IOException;

/**
 * The device has no connection to reach the backend.
 */
public class NoConnectionException extends IOException {

    public NoConnectionException() {
    }

    public NoConnectionException(String message) {
        super(message);
    }
}
