/*
 * Passes each interactor call unchanged to the RemoteService singleton. It adds no threading and
 * no error handling, since the presenter applies schedulers itself.
 */
package br.com.evdelin.service.ui.help

import app.payload.ResaleRequest
import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.Revenda
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp
import br.com.evdelin.service.manager.RemoteService
import io.reactivex.Observable

class HelpInteractorImpl : HelpContract.HelpInteractor {

    override fun getHelpNoLogin(tipoAjuda: Int, origemDigital: Int): Observable<AjudaClienteDTO> {
        return RemoteService.getHelpClienteNoLoggin(tipoAjuda, origemDigital)
    }

    override fun getHelp(tipoAjuda: Int, origemDigital: Int, idCliente: Int): Observable<AjudaClienteDTO> {
        return RemoteService.getHelpCliente(tipoAjuda, origemDigital, idCliente)
    }

    override fun getResalesMoreInfo(codigoRevenda: String): Observable<List<RevendaMaisInfoResp>> {
        // The fixed "informacoes" argument and null third argument are set here, so callers supply
        // only the resale code.
        return RemoteService.getRevendaMaisInfo(codigoRevenda, "informacoes", null)
    }

    override fun getResales(request: ResaleRequest): Observable<Revenda> {
        return RemoteService.getRevendas(request)
    }
}
