package br.com.evdelin.service.manager;

/**
 * The screens' other name for RemoteService: its calls are RemoteService's.
 */
public final class UserLoader extends RemoteService {

    private UserLoader() {
    }
}
