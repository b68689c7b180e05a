package br.com.evdelin.service.rest;

import java.io.IOException;

/**
 * The backend answered 401: the session has expired.
 */
public class UnauthorizedException extends IOException {

    public UnauthorizedException() {
    }

    public UnauthorizedException(String message) {
        super(message);
    }
}
