/*
 * Searches help questions for a typed query. Each search fetches the help payload from the
 * interactor on the io scheduler, keeps the questions whose descricao contains the query, and
 * hands that list to the view on the main thread. A negative idCliente selects the fetch made
 * without a client id. Only the latest search stays alive, and its subscription is also registered
 * with the view through addDisposable.
 */
package br.com.evdelin.service.ui.help.duvidas

import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO
import br.com.evdelin.service.ui.help.duvidas.HelpDuvidasContract.HelpDuvidasInteractor
import br.com.evdelin.service.ui.help.duvidas.HelpDuvidasContract.HelpDuvidasPresenter
import br.com.evdelin.service.ui.help.duvidas.HelpDuvidasContract.HelpDuvidasView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.text.Normalizer

class HelpDuvidasPresenterImpl(
    override val tipoAjuda: Int,
    override val origemDigital: Int,
    override val idCliente: Int,
    private val view: HelpDuvidasView,
    private val interactor: HelpDuvidasInteractor = HelpDuvidasRemoteInteractor()
) : HelpDuvidasPresenter {
    /** The search still running; a new search disposes it, so an older reply cannot replace a newer one. */
    private var search: Disposable? = null

    /**
     * An empty result still replaces the shown list with an empty one before the empty state
     * appears, so old matches do not stay on screen.
     */
    override fun onQuestionsLoaded(list: List<QuestoesAjudaDTO>) {
        if (list.isNotEmpty()) {
            view.showQuestions(list)
            view.showQuestionCount(list.size)
        } else {
            view.showQuestions(mutableListOf())
            view.showEmptyState()
        }
    }

    override fun searchQuestions(duvida: String) {
        search?.dispose()
        if (idCliente < 0) {
            // Matching ignores case and accents on both sides: the query "cartao" matches "Cartão"
            // because both reduce to "cartao", and an empty query matches every question.
            view.addDisposable(
                interactor.fetchHelpClienteNoLogin(tipoAjuda, origemDigital)
                    .flatMap { obs ->
                        Observable.create<List<QuestoesAjudaDTO>> { emitter ->
                            val filtered = obs.ajudaEvdelin
                                .filter { removeAccents(it.descricao.lowercase()).contains(removeAccents(duvida.lowercase())) }

                            emitter.onNext(filtered)
                            emitter.onComplete()
                        }
                    }
                    .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe { onQuestionsLoaded(it) }.also { search = it }
            )
        } else {
            view.addDisposable(
                interactor.fetchHelpCliente(tipoAjuda, origemDigital, idCliente)
                    .flatMap {
                        Observable.create<List<QuestoesAjudaDTO>> { emitter ->
                            val filtered = it.ajudaEvdelin
                                .filter { obs -> removeAccents(obs.descricao.lowercase()).contains(removeAccents(duvida.lowercase())) }
                            emitter.onNext(filtered)
                            emitter.onComplete()
                        }
                    }
                    .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe { onQuestionsLoaded(it) }.also { search = it }
            )
        }
    }

    fun removeAccents(src: String): String {
        // Decompose accented characters, then drop every non-ASCII mark
        val nfdNormalizedString = Normalizer.normalize(src, Normalizer.Form.NFD)
        // Every non-ASCII character is removed, not only combining marks, so letters with no ASCII
        // base are dropped entirely; "ção" becomes "cao" because NFD splits ç into c plus a
        // cedilla and ã into a plus a tilde.
        val pattern = "[^\\p{ASCII}]".toRegex()
        return nfdNormalizedString.replace(pattern, "")
    }
}
