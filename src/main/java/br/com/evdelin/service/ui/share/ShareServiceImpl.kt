/*
 * Implements ShareService by passing each call unchanged to a RemoteService method. It keeps no
 * state and adds no scheduling, caching or error handling. The method names differ between the two
 * sides.
 */
package br.com.evdelin.service.ui.share

import br.com.evdelin.service.data.entities.User
import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.FriendCodeResponse
import br.com.evdelin.service.manager.RemoteService
import io.reactivex.Observable

class ShareServiceImpl : ShareService {
    /**
     * Maps to getHelpClienteNoLoggin, the variant that takes no idCliente.
     */
    override fun getHelpNoLogin(tipoAjuda: Int, origemDigital: Int): Observable<AjudaClienteDTO> = RemoteService.getHelpClienteNoLoggin(tipoAjuda, origemDigital)

    override fun getHelpCliente2(tipoAjuda: Int, origemDigital: Int, idCliente: Int): Observable<AjudaClienteDTO> = RemoteService.getHelpCliente(tipoAjuda, origemDigital, idCliente)

    override fun getUser2(clientCode: String): Observable<User> = RemoteService.getUser(clientCode)

    /**
     * getFriendCode maps to RemoteService.getCodigoAmigo.
     */
    override fun getFriendCode(idCliente: Int): Observable<FriendCodeResponse> = RemoteService.getCodigoAmigo(idCliente)
}
