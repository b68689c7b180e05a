/*
 * Defines the three parts of the help screen: the view, which shows results and error states; the
 * presenter, which starts each load; and the interactor, which returns the remote data as
 * Observables. The presenter calls the interactor, then calls back into the view on the main
 * thread, with one show method for each outcome.
 */
package br.com.evdelin.service.ui.help

import app.payload.ResaleRequest
import br.com.evdelin.service.BaseView
import br.com.evdelin.service.data.entities.release.AjudaAssistenciaDTO
import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.Revenda
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp
import io.reactivex.Observable

interface HelpContract {
    interface HelpView : BaseView {
        fun showQuestions(questoes: List<QuestoesAjudaDTO>)
        fun showAssistance(assistencia: List<AjudaAssistenciaDTO>)
        fun showMessage(message: String)
        fun showError()
        fun showResaleInfo(revenda: RevendaMaisInfoResp)
        fun showResaleCard(card: ResaleCard)
        fun showResaleNotFound()
        fun showEmptyState()
        fun showPhone(telefone: String)
    }

    interface HelpPresenter {
        val origemDigital: Int
        /**
         * A negative value makes the presenter use the calls that take no client id.
         */
        val idCliente: Int
        fun loadFaq()
        fun loadAssistance()
        fun loadResale(codigoRevenda: String)
        fun loadResaleInfo(codigoRevenda: String)
        fun loadPhone()

    }

    interface HelpInteractor {
        fun getHelpNoLogin(tipoAjuda: Int, origemDigital: Int): Observable<AjudaClienteDTO>
        fun getHelp(tipoAjuda: Int, origemDigital: Int, idCliente: Int): Observable<AjudaClienteDTO>
        /**
         * Emits a list, but the presenter shows only its first element.
         */
        fun getResalesMoreInfo(codigoRevenda: String): Observable<List<RevendaMaisInfoResp>>
        fun getResales(request: ResaleRequest): Observable<Revenda>
    }
}
