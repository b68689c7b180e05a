/*
 * Forwards each help request directly to RemoteService, using the anonymous or client-specific
 * endpoint. No threading is applied here, so the caller picks the schedulers.
 */
package br.com.evdelin.service.ui.fidelity

import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.ui.fidelity.HelpContract.HelpInteractor
import io.reactivex.Observable

class HelpInteractorImpl : HelpInteractor {


    override fun fetchHelpNoLogin(tipoAjuda: Int, origemDigital: Int): Observable<AjudaClienteDTO?> {
        return RemoteService.getHelpClienteNoLoggin(tipoAjuda, origemDigital)
    }

    override fun fetchHelp(tipoAjuda: Int, origemDigital: Int, idCliente: Int): Observable<AjudaClienteDTO?> {
        return RemoteService.getHelpCliente(tipoAjuda, origemDigital, idCliente)
    }
}
