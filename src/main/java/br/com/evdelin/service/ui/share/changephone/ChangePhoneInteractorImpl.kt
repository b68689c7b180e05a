/*
 * Sends the ClientPhone payload straight to RemoteService.updateCodigoAmigo and returns that
 * Observable as is, adding no scheduling or mapping.
 */
package br.com.evdelin.service.ui.share.changephone

import app.payload.ClientPhone
import br.com.evdelin.service.manager.RemoteService
import io.reactivex.Observable

class ChangePhoneInteractorImpl : ChangePhoneInteractor {
    override fun updatePhone(request: ClientPhone): Observable<Boolean> {
        return RemoteService.updateCodigoAmigo(request)
    }
}
