package br.com.evdelin.service.ui.share.changephone

import app.payload.ClientPhone
import br.com.evdelin.service.manager.RemoteService
import io.reactivex.Observable as o_2

class ChangePhoneInteractorImpl : ChangePhoneInteractor {
    override fun updatePhone(request: ClientPhone): o_2<Boolean> {
        // This only forwards to RemoteService.updateCodigoAmigo, so the request is sent as given.
        return RemoteService.updateCodigoAmigo(request)
    }
}
