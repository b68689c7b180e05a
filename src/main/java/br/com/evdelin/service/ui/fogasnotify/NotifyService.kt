package br.com.evdelin.service.ui.fogasnotify

import br.com.evdelin.service.app.AppEnvironment
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddressDTO
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.rest.UnauthorizedException
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Response

/**
 * Client of the reminders (evdelin-avisa): saves a reminder's settings and stops a reminder's
 * sending. Each emits whether the backend took it; a 401 ends in [UnauthorizedException].
 */
class NotifyService {

    fun save(dto: EvdelinNotifyAddressDTO): Observable<Boolean> = send {
        RemoteService.api.updateEvdelinAvisa(dto, dto.idCliente, AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization())
    }

    fun disableNotify(idEvdelinAvisa: String): Observable<Boolean> = send {
        RemoteService.api.getEvdelinAvisaEnvio(idEvdelinAvisa, AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization())
    }

    private fun <T> send(call: () -> Call<T>): Observable<Boolean> = Observable.fromCallable {
        val response: Response<T> = call().execute()
        if (response.code() == 401) throw UnauthorizedException()
        (response.body() as? AutoCloseable)?.close()
        response.isSuccessful
    }
}
