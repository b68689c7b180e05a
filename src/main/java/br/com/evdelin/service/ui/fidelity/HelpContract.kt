/*
 * Defines the help screen's view, presenter and interactor roles. The presenter asks the
 * interactor for help content and passes the question list to the view.
 */
package br.com.evdelin.service.ui.fidelity

import br.com.evdelin.service.BaseView
import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO
import io.reactivex.Observable

interface HelpContract {

    interface HelpView : BaseView{
        fun showQuestions(auxiliares: List<QuestoesAjudaDTO>)
    }

    interface HelpPresenter {
        fun loadHelp()
        fun getIdCliente(): Int
        fun getOrigemDigital(): Int
    }

    interface HelpInteractor {
        /**
         * The no-login variant omits the client id. Both variants can emit a null body.
         */
        fun fetchHelpNoLogin(tipoAjuda: Int, origemDigital: Int): Observable<AjudaClienteDTO?>
        fun fetchHelp(tipoAjuda: Int, origemDigital: Int, idCliente: Int): Observable<AjudaClienteDTO?>
    }
}
