/*
 * Loads the questions for the LER_TERMOS help topic and hands them to the view. loadHelp fetches
 * on the io scheduler, delivers on the main thread, and registers each subscription with the view
 * so it can be disposed.
 */
package br.com.evdelin.service.ui.fidelity

import br.com.evdelin.service.ui.fidelity.HelpContract.HelpInteractor
import br.com.evdelin.service.ui.fidelity.HelpContract.HelpPresenter
import br.com.evdelin.service.ui.fidelity.HelpContract.HelpView
import br.com.evdelin.service.ui.help.HelpTopic
import app.scheduler.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HelpPresenterImpl(
    private val origemDigital: Int,
    private val idCliente: Int,
    private val view: HelpView,
    private val interactor: HelpInteractor,
) : HelpPresenter{
    override fun loadHelp() {
       // a negative client id means no logged-in client
       if (getIdCliente() >= 0){
           view.addDisposable(
               interactor.fetchHelp(HelpTopic.LER_TERMOS.id, getOrigemDigital(), getIdCliente())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io())
                   .subscribe({ response ->
                       response?.ajudaEvdelin?.let { view.showQuestions(it) }
                   }, { })
           )
       } else {
           view.addDisposable(
               interactor.fetchHelpNoLogin(HelpTopic.LER_TERMOS.id, getOrigemDigital())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io())
                   .subscribe({ response ->
                       response?.ajudaEvdelin?.let { view.showQuestions(it) }
                   }, { })
           )
       }
    }

    override fun getIdCliente(): Int = idCliente

    override fun getOrigemDigital(): Int = origemDigital
}
