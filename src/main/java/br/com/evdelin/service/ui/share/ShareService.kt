/*
 * Declares the remote calls behind the share screen, each returning an RxJava Observable: help
 * content with or without a client id, a user found by client code, and a client's friend code.
 */
package br.com.evdelin.service.ui.share

import br.com.evdelin.service.data.entities.User
import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.FriendCodeResponse
import io.reactivex.Observable

interface ShareService {
    fun getHelpNoLogin(tipoAjuda: Int, origemDigital: Int): Observable<AjudaClienteDTO>

    fun getHelpCliente2(tipoAjuda: Int, origemDigital: Int, idCliente: Int): Observable<AjudaClienteDTO>

    fun getUser2(clientCode: String): Observable<User>

    fun getFriendCode(idCliente: Int): Observable<FriendCodeResponse>
}
