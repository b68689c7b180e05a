/*
 * Runs the help screen: each load method picks an interactor call, runs it on the io scheduler,
 * delivers the result on the main thread and passes it to one view method. Every subscription goes
 * to view.addDisposable, so the view owns disposing it. Calls that depend on the client are chosen
 * by idCliente.
 */
package br.com.evdelin.service.ui.help

import app.payload.ResaleRequest
import br.com.evdelin.service.fcm.RemoteConfigManager
import br.com.evdelin.service.util.ServiceUtils
import io.reactivex.Observable
import io.reactivex.Single
import app.scheduler.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HelpPresenterImpl(
  override val origemDigital: Int,
  override val idCliente: Int,
  private val view: HelpContract.HelpView,
  private val interactor: HelpContract.HelpInteractor = HelpInteractorImpl()) : HelpContract.HelpPresenter {

  override fun loadFaq() {
    // Example: idCliente -1 calls getHelpNoLogin, while 0 or above calls getHelp with that id.
    if (idCliente < 0) {
      view.addDisposable(interactor.getHelpNoLogin(HelpTopic.DUVIDAS_FREQUENTE.id, origemDigital)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { view.showContentLoading() }
        .doFinally { view.hideContentLoading() }
        .subscribe({ view.showQuestions(it?.ajudaEvdelin!!) }, { }))
    } else {
      view.addDisposable(interactor.getHelp(HelpTopic.DUVIDAS_FREQUENTE.id, origemDigital, idCliente)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { view.showContentLoading() }
        .doFinally { view.hideContentLoading() }
        .subscribe({ view.showQuestions(it?.ajudaEvdelin!!) }, { }))
    }
  }

  override fun loadResaleInfo(codigoRevenda: String) {
    view.addDisposable(interactor.getResalesMoreInfo(codigoRevenda)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe({ most ->
        if (most?.firstOrNull() == null) view.showResaleNotFound()
        else view.showResaleInfo(most.first())
      }, { view.showResaleNotFound() }))
  }

  override fun loadResale(codigoRevenda: String) {
    // The request is built inside create, so with subscribeOn(io) buildBasicClientData runs on the
    // io thread at subscription time, not on the caller's thread.
    view.addDisposable(Observable.create<ResaleRequest> {
      val resale = ResaleRequest().apply {
        this.client = ServiceUtils.buildBasicClientData()
        this.resaleCode = codigoRevenda
      }
      it.onNext(resale)
    }
      .flatMap { interactor.getResales(it) }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe({ resale ->
        val card = resale.cardRelease?.firstOrNull()
        // Both a null cardRelease and an empty list end here.
        if (card == null) view.showResaleNotFound()
        else view.showResaleCard(card)
      }, { view.showResaleNotFound() }))
  }

  override fun loadAssistance() {
    if (idCliente < 0) {
      view.addDisposable(interactor.getHelpNoLogin(HelpTopic.ASSISTENCIA_TECNICA.id, origemDigital)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({ help -> help?.assistenciaTecnica?.let { view.showAssistance(it) } }, { }))
    } else {
      view.addDisposable(interactor.getHelp(HelpTopic.ASSISTENCIA_TECNICA.id, origemDigital, idCliente)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({ help -> help?.assistenciaTecnica?.let { view.showAssistance(it) } }, { }))
    }
  }

  override fun loadPhone() {
    // The remote config read runs on the io thread, and the phone number reaches the view on the
    // main thread.
    view.addDisposable(Single.create<String> { it.onSuccess(RemoteConfigManager.getInstance().centralEvdelin.telefone) }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe { phone -> view.showPhone(phone) })

  }
}
