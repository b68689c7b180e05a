/*
 * Loads help questions into a view. A negative idCliente selects the anonymous fetch and any other
 * value selects the client fetch. Both paths run on the io scheduler, deliver on the main thread
 * and register their subscription with the view.
 */
package br.com.evdelin.service.ui.help.faq

class FaqPresenterImpl(
    override val tipoAjuda: Int,
    override val origemDigital: Int,
    override val idCliente: Int,
    private val view: FaqContract.FaqView,
    private val interactor: FaqContract.FaqInteractor = FaqInteractorImpl()
) :
    FaqContract.FaqPresenter {

    override fun loadHelp() {

        // Any negative id, such as -1, takes the no-login path; 0 and above count as a client id.
        if (idCliente < 0) {

            // subscribeOn moves the network call to io, and observeOn delivers the response on the
            // main thread, where the view can be touched.
            val d = interactor.fetchHelpNoLogin(tipoAjuda, origemDigital)
                .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ response ->
                    response?.ajudaEvdelin?.let { view.showQuestions(it) }
                }, { })

            // The view keeps the disposable. A null response or null ajudaEvdelin list shows
            // nothing, and the empty error callback leaves the view unchanged on failure.
            view.addDisposable(d)
        } else {

            val d = interactor.fetchHelp(tipoAjuda, origemDigital, idCliente)
                .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ response ->
                    response?.ajudaEvdelin?.let { view.showQuestions(it) }
                }, { })

            view.addDisposable(d)
        }
    }
}
