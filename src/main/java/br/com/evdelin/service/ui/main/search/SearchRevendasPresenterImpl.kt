/*
 * Keeps the last search result and turns it into the list the view shows, filtered to entrega or
 * retirada cards by isLoading. setFilterCode starts a repository request off the main thread and
 * cancels the previous one; each result is stored in revenda2 and pushed to the view. An
 * EmptyResultException goes to showConnectionError and any other error to showError. Switching
 * mode or clearing only rebuilds the list from the stored result, without a new request.
 */
package br.com.evdelin.service.ui.main.search

import br.com.evdelin.service.data.entities.release.Revenda
import br.com.evdelin.service.rxJava.RxHelper
import br.com.evdelin.service.ui.main.listaRevendas.RevendaListPresenter
import br.com.evdelin.service.ui.main.listaRevendas.RevendaListView
import br.com.evdelin.service.util.EmptyResultException
import app.scheduler.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import br.com.evdelin.service.util.Logger
import java.util.concurrent.TimeUnit

/**
 * Presenter da busca de revendas, com filtro por entrega ou retirada.
 */
class SearchRevendasPresenterImpl(view: RevendaListView?) :
    RevendaListPresenter(view),
    SearchRevendasPresenter {

    /**
     * The last result received; it is null before any search and after clearList, which makes both
     * counts 0 and the list empty.
     */
    private var revenda2: Revenda? = null

    private var searchDisposable: Disposable? = null

    init {
        // This is the same call the entrega tab makes through setFavoritesOnly(true), so the
        // screen starts in the mode that tab selects.
        setRefreshing(true)
    }

    override fun getEntregaCount(): Long = revenda2?.qtdeEntrega ?: 0L

    override fun getRetiradaCount(): Long = revenda2?.qtdeRetirada ?: 0L

    override fun clearList() {
        revenda2 = null
        pushToView()
    }

    override fun setFavoritesOnly(favoritesOnly: Boolean) {
        setRefreshing(favoritesOnly)
        pushToView()
    }

    override fun setFilterCode(text: String?) {

        // Does nothing when there is no repository.
        if (repository == null) return

        // Cancels the request still in flight, so a slower, older reply cannot overwrite the
        // result of a newer search.
        searchDisposable?.dispose()
        // The request passes the current isLoading mode and the text, and RxHelper.delayed wraps
        // it with 1 second; it runs on the io scheduler and delivers on the main thread.
        view?.addDisposable(
            RxHelper.delayed(1, TimeUnit.SECONDS, repository!!.getRevendas(isLoading, text, false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { view?.showContentLoading() }.subscribeWith(
                object : DisposableObserver<Revenda>() {
                    override fun onNext(r: Revenda) {
                        // Each emitted result replaces the stored one and is shown at once.
                        revenda2 = r
                        pushToView()
                    }

                    override fun onComplete() {
                        view?.hideContentLoading()
                    }

                    override fun onError(e: Throwable) {
                        Logger.logError(e.toString(), javaClass, "getRevendas")
                        view?.hideContentLoading()
                        // EmptyResultException leads to the view's empty-result message; any other
                        // error goes to the generic error path.
                        when (e) {
                            is EmptyResultException -> {
                                view?.showConnectionError()
                            }
                            else -> {
                                view?.showError(e)
                            }
                        }
                    }
                }
            ).also { searchDisposable = it }
        )
    }

    override fun buildDisplayList(): List<Any> {

        if (revenda2?.cardRelease.isNullOrEmpty()) return ArrayList()

        val displayList = mutableListOf<Any>()
        // Keeps a card only if its info flag for the current mode is true, and drops a card whose
        // info is null; for example, with A marked entrega and retirada and B marked retirada
        // only, isLoading true gives [A] and false gives [A, B].
        displayList.addAll((revenda2?.cardRelease ?: emptyList()).filter { if (isLoading) it.info?.entrega == true else it.info?.retirada == true })

        return displayList
    }

    private fun pushToView() {
        // outrosProdutos is absent when no reseller of the city delivers; it is passed on as null.
        view?.showRevendaData(
            data = buildDisplayList(),
            isEntrega = isLoading,
            emptyList = revenda2?.cardRelease.isNullOrEmpty(),
            otherProducts = revenda2?.outrosProdutos
        )
    }
}
