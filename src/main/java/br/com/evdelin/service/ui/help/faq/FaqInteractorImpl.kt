/*
 * Forwards each help request straight to RemoteService, using the no-login call or the
 * client-specific one. It adds no threading or error handling, so callers must schedule the
 * Observable and handle its errors.
 */
package br.com.evdelin.service.ui.help.faq

import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.manager.RemoteService
import io.reactivex.Observable

class FaqInteractorImpl : FaqContract.FaqInteractor {

    override fun fetchHelpNoLogin(tipoAjuda: Int, origemDigital: Int): Observable<AjudaClienteDTO?> =
        RemoteService.getHelpClienteNoLoggin(tipoAjuda, origemDigital)

    override fun fetchHelp(tipoAjuda: Int, origemDigital: Int, idCliente: Int): Observable<AjudaClienteDTO?> =
        RemoteService.getHelpCliente(tipoAjuda, origemDigital, idCliente)
}
