package br.com.evdelin.service.ui.help.faq

import app.scheduler.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FaqPresenterImpl(
    override val tipoAjuda: Int,
    override val origemDigital: Int,
    override val idCliente: Int,
    private val view: FaqContract.FaqView,
    private val interactor: FaqContract.FaqInteractor = FaqInteractorImpl()
) :
    FaqContract.FaqPresenter {

    override fun loadHelp() {

        // Any negative idCliente is treated as no client and skips the client code.
        if (idCliente < 0) {

            val d = interactor.fetchHelpNoLogin(tipoAjuda, origemDigital)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    view.showQuestions(it?.ajudaEvdelin!!)
                }

            // The subscription goes to the view; the presenter keeps no reference to it.
            view.addDisposable(d)
        } else {

            val d = interactor.fetchHelp(tipoAjuda, origemDigital, idCliente)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    view.showQuestions(it?.ajudaEvdelin!!)
                }

            view.addDisposable(d)
        }
    }
}
