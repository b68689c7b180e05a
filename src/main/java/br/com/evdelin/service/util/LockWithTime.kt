package br.com.evdelin.service.util

import br.com.evdelin.service.app.AppEnvironment
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddressDTO
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.rest.UnauthorizedException
import io.reactivex.Observable

/**
 * Lets one notify-address update through at a time: while one is on its way, and for [holdMillis]
 * after it ends, a second update is not sent and answers false (nothing updated).
 */
class LockWithTime(private val holdMillis: Long = 1000L) {

    private var lockedUntil = 0L
    private var busy = false

    @Synchronized
    fun tryLock(now: Long = System.currentTimeMillis()): Boolean {
        if (busy || now < lockedUntil) return false
        busy = true
        return true
    }

    @Synchronized
    fun release(now: Long = System.currentTimeMillis()) {
        busy = false
        lockedUntil = now + holdMillis
    }

    /**
     * Sends the change of a reminder (PUT evdelin-avisa) and emits whether the backend took it;
     * a 401 ends in [UnauthorizedException].
     */
    fun updateNotifyAddress(dto: EvdelinNotifyAddressDTO): Observable<Boolean> = Observable.defer {
        if (!tryLock()) return@defer Observable.just(false)
        Observable.fromCallable {
            val clientId = dto.idCliente ?: AppConfigurationManager.getAppConfiguration().clientCode?.toIntOrNull()
            val response = RemoteService.api.updateEvdelinAvisa(
                dto, clientId, AppEnvironment.getApiKey(), AppEnvironment.getAuthToken()
            ).execute()
            if (response.code() == 401) throw UnauthorizedException()
            response.isSuccessful
        }.doFinally { release() }
    }
}
