/*
 * Supplies help payloads to the presenter by passing each request straight to RemoteService,
 * choosing the call with or without a client id to match the interactor method invoked.
 */
package br.com.evdelin.service.ui.help.duvidas

import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.ui.help.duvidas.HelpDuvidasContract.HelpDuvidasInteractor
import io.reactivex.Observable

class HelpDuvidasRemoteInteractor : HelpDuvidasInteractor {
    override fun fetchHelpClienteNoLogin(tipoAjuda: Int, origemDigital: Int): Observable<AjudaClienteDTO> =
        RemoteService.getHelpClienteNoLoggin(tipoAjuda, origemDigital)

    override fun fetchHelpCliente(
        tipoAjuda: Int,
        origemDigital: Int,
        idCliente: Int
    ): Observable<AjudaClienteDTO> = RemoteService.getHelpCliente(tipoAjuda, origemDigital, idCliente)
}
