/*
 * Implements ApplyCodeInteractor by forwarding each call directly to a RemoteService method, with
 * no scheduling, caching or error handling of its own. Callers choose the schedulers and handle
 * errors on the returned Observable.
 */
package br.com.evdelin.service.ui.share.applycode.apply

import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.FriendCode
import br.com.evdelin.service.manager.RemoteService
import io.reactivex.Observable

class ApplyCodeInteractorImpl : ApplyCodeInteractor {
    override fun getHelpWithoutLogin(helpType: Int, digitalOrigin: Int): Observable<AjudaClienteDTO> {
        return RemoteService.getHelpClienteNoLoggin(helpType, digitalOrigin)
    }

    override fun getHelp(helpType: Int, digitalOrigin: Int, clientId: Int): Observable<AjudaClienteDTO> {
        return RemoteService.getHelpCliente(helpType, digitalOrigin, clientId)
    }

    /**
     * putFriendCode goes to observeFriendCodeText, while applyFriendCode below goes to
     * observeFriendCode.
     */
    override fun putFriendCode(friendCode: FriendCode): Observable<String> {
        return RemoteService.observeFriendCodeText(friendCode)
    }

    override fun applyFriendCode(friendCode: FriendCode): Observable<String> {
        return RemoteService.observeFriendCode(friendCode)
    }
}
