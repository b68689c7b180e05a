/*
 * Declares the help-screen contract. A presenter holds a help type, a digital source and a client
 * id and runs loadHelp. An interactor fetches help with or without a client code, and the view
 * shows questions or an empty state.
 */
package br.com.evdelin.service.ui.help.faq

import br.com.evdelin.service.BaseView
import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO
import io.reactivex.Observable

interface FaqContract {

    interface FaqInteractor {
        fun fetchHelpNoLogin(type: Int, digitalSource: Int): Observable<AjudaClienteDTO?>

        /**
         * Same request as fetchHelpNoLogin, but tied to one client through codigoCliente.
         */
        fun fetchHelp(type: Int, digitalSource: Int, codigoCliente: Int): Observable<AjudaClienteDTO?>
    }

    interface FaqPresenter {

        val tipoAjuda: Int

        val origemDigital: Int

        val idCliente: Int

        fun loadHelp()
    }

    interface FaqView : BaseView {
        fun showQuestions(list: List<QuestoesAjudaDTO>)

        fun showEmptyState()
    }
}
