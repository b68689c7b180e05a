/*
 * Declares the view, data-source and presenter roles of the help-questions screen: the presenter
 * asks the interactor for a help payload, filters its questions and pushes the result to the view.
 */
package br.com.evdelin.service.ui.help.duvidas

import br.com.evdelin.service.BaseView
import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO
import io.reactivex.Observable

interface HelpDuvidasContract {
    interface HelpDuvidasView : BaseView {
        fun showQuestions(list: List<QuestoesAjudaDTO>)
        fun showEmptyState()
        fun hideLoading()
        fun showQuestionCount(n: Int)
    }

    interface HelpDuvidasInteractor {
        fun fetchHelpClienteNoLogin(tipoAjuda: Int, origemDigital: Int): Observable<AjudaClienteDTO>
        fun fetchHelpCliente(tipoAjuda: Int, origemDigital: Int, idCliente: Int): Observable<AjudaClienteDTO>
    }

    interface HelpDuvidasPresenter {
        /**
         * These are the request parameters; in HelpDuvidasPresenterImpl a negative idCliente
         * selects the call made without a client id.
         */
        val tipoAjuda: Int
        val origemDigital: Int
        val idCliente: Int

        fun onQuestionsLoaded(list: List<QuestoesAjudaDTO>)
        fun searchQuestions(duvida: String)
    }
}
