/*
 * Turns a typed number into a ClientPhone request for one client and runs the interactor call on
 * the io scheduler. It then routes the Boolean result to the view on the main thread: true closes
 * the view and false shows an error.
 */
package br.com.evdelin.service.ui.share.changephone

import app.payload.ClientPhone
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.rest.UnauthorizedException

class ChangePhonePresenterImpl(
    private val view: ChangePhoneView,
    private val clientId: Int,
    private val interactor: ChangePhoneInteractor = ChangePhoneInteractorImpl()
) : ChangePhonePresenter {

    override fun getClientId(): Int {
        return clientId
    }

    override fun onPhoneChanged(changed: Boolean) {
        if (changed) {
            view.close()
        } else {
            view.showError()
        }
    }

    override fun requestChange(telefone: String) {
        val d =
            interactor.updatePhone(ClientPhone(getClientId(), ServiceUtils.extractDigits(telefone)))
                .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError { e -> if (e is UnauthorizedException) view.showUnauthorized() }
                .subscribe(::onPhoneChanged, { t ->
                    view.showError()
                })
        view.addDisposable(d)
    }
}
