package br.com.evdelin.service.util;

/**
 * A search found nothing.
 */
public class EmptyResultException extends RuntimeException {

    public EmptyResultException(String message) {
        super(message);
    }
}
