package br.com.evdelin.service.ui.fogasnotify;

import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddressDTO;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.rest.RetrofitClient;

import io.reactivex.Observable;

/**
 * The "Evdelin Avisa" (gas-refill reminder) calls of the reminder screens: saving an address's
 * reminder and switching its sending off. Each emits true once the backend took it; a 401 ends the
 * stream with UnauthorizedException.
 */
public class NotifyService extends RemoteService {

    /** Creates or changes the reminder of the DTO's address (PUT evdelin-avisa). */
    public Observable<Boolean> save(EvdelinNotifyAddressDTO address) {
        return call(() -> RetrofitClient.getService().updateEvdelinAvisa(address, address.getIdCliente(),
                AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization())).map(body -> Boolean.TRUE);
    }

    /** Stops the sending of one reminder (the opt-out link of its message). */
    public Observable<Boolean> disableNotify(String idEvdelinAvisa) {
        return call(() -> RetrofitClient.getService().getEvdelinAvisaEnvio(idEvdelinAvisa,
                AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization())).map(body -> Boolean.TRUE);
    }
}
