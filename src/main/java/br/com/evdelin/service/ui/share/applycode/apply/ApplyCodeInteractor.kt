/*
 * Declares the data operations the apply-code screen depends on: loading help content with or
 * without a client id, and two calls that send a FriendCode, each returning an Observable.
 */
package br.com.evdelin.service.ui.share.applycode.apply

import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.FriendCode
import io.reactivex.Observable

interface ApplyCodeInteractor {
    fun getHelp(helpType: Int, digitalOrigin: Int, clientId: Int): Observable<AjudaClienteDTO>

    fun applyFriendCode(friendCode: FriendCode): Observable<String>

    fun getHelpWithoutLogin(helpType: Int, digitalOrigin: Int): Observable<AjudaClienteDTO>

    fun putFriendCode(friendCode: FriendCode): Observable<String>
}
