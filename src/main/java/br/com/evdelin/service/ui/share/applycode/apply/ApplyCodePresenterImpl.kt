/*
 * Drives the apply-code screen. It is built with the launch data and a view, asks the interactor
 * for terms and friend-code requests, and turns each result into a call on the view. Every request
 * runs on the io scheduler and is observed on AndroidSchedulers.mainThread(), and each
 * subscription is passed to view.addDisposable. For a code request, the response text decides
 * between success and error, and on success showResult chooses the screen by origin.
 */
package br.com.evdelin.service.ui.share.applycode.apply

import br.com.evdelin.service.data.entities.release.FriendCode
import br.com.evdelin.service.ui.help.HelpTopic
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.rest.UnauthorizedException
import java.util.Locale

class ApplyCodePresenterImpl(
    private val view: ApplyCodeView,
    override val origin: String,
    override val clientCode: Int,
    override val phone: String,
    override val clientId: Int,
    override val digitalOrigin: Int,
    override val duration: Double,
    override val isFirstAccess: Boolean,
    override val loggedFriendCode: String,
    private val interactor: ApplyCodeInteractor = ApplyCodeInteractorImpl()
) : ApplyCodePresenter {
    init {
        // This runs once at construction, so the view must already accept calls when the presenter
        // is built. toInt() truncates, so a duration of 2.9 is shown as 2.
        view.showDuration(duration.toInt())
    }

    private fun showResult(friendCode: String) {
        // The result screen is picked by exact origin string. Any other origin, including one that
        // differs only in case, makes no view call. Only the first-access result omits duration.
        when (origin) {
            "KEY_ORIGIN_CHECKOUT" -> view.showCheckoutResult(clientCode, phone, friendCode, origin, duration)

            "KEY_ORIGIN_OPTIONS" -> view.showOptionsResult(clientCode, phone, friendCode, origin, duration)

            "KEY_ORIGIN_FIRST_ACCESS" -> view.showFirstAccessResult(clientCode, phone, friendCode, origin)
        }
    }

    override fun loadTerms() {
        // A negative clientId selects the request without a client id. Zero or above sends
        // clientId along with the terms topic id.
        if (clientId < 0) {

            interactor.getHelpWithoutLogin(HelpTopic.VER_TERMOS.id, digitalOrigin)
                .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({
                    // The !! throws if ajudaEvdelin is null.
                    view.showQuestions(it?.ajudaEvdelin!!)
                }, { })
                .let { view.addDisposable(it) }
        } else {
            interactor.getHelp(HelpTopic.VER_TERMOS.id, digitalOrigin, clientId)
                .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({
                    view.showQuestions(it?.ajudaEvdelin!!)
                }, { })
                .let { view.addDisposable(it) }
        }
    }

    override fun showFormattedPhone() {
        // Hyphens are removed before formatting, so "12-3456-7890" reaches formatPhone as
        // "1234567890".
        val shotPhone = ServiceUtils.formatPhone(phone.replace("-", ""))
        view.showFormattedPhone(shotPhone)
    }

    override fun goBack() {
        view.goBack(origin)
    }

    override fun checkFriendCode(typedCode: String) {
        // A blank code or the client's own code is not sent to the server
        if (typedCode.isEmpty() ||
            typedCode.lowercase(Locale.getDefault()) == loggedFriendCode.lowercase(Locale.getDefault())
        ) {
            // Matching ignores case under the default locale: typed "ABC" against a
            // loggedFriendCode of "abc" opens the apply view with "ABC" unchanged.
            view.openApply(typedCode)
        } else {
            // The code is sent lowercased, with clientCode in two positions and null where
            // applyCode sends the phone digits.
            val friendCode = FriendCode(typedCode.lowercase(Locale.getDefault()), clientCode, null, clientCode)

            interactor.putFriendCode(friendCode)
                .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError {
                    // Only UnauthorizedException errors show the no-access message. Other errors show nothing here.
                    when (it) {
                        is UnauthorizedException -> view.showNoAccessMessage()
                    }
                }
                .subscribe({
                    // Only the exact text "200" counts as success. showResult then receives the
                    // code as typed, not lowercased. Any other text is passed to showError as the
                    // message.
                    when (it) {
                        "200" -> showResult(typedCode)
                        else -> view.showError(it)
                    }
                }, { })
                .let { view.addDisposable(it) }
        }
    }

    override fun openOrigin() {
        view.openOrigin(origin)
    }

    override fun applyCode(typedCode: String) {
        // On first access the code goes through checkFriendCode and putFriendCode, without the
        // phone. Otherwise the same blank or own-code guard runs here before applyFriendCode.
        if (isFirstAccess) checkFriendCode(typedCode)
        else {
            if (typedCode.isEmpty() ||
                typedCode.lowercase(Locale.getDefault()) == loggedFriendCode.lowercase(Locale.getDefault())
            ) {
                view.openApply(typedCode)
            } else {
                // Unlike checkFriendCode, the third field carries the digits extracted from phone
                // by ServiceUtils.extractDigits.
                val friendCode = FriendCode(
                    typedCode.lowercase(Locale.getDefault()),
                    clientCode,
                    ServiceUtils.extractDigits(phone),
                    clientCode
                )

                interactor.applyFriendCode(friendCode)
                    .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnError {
                        // Error and response handling match checkFriendCode: UnauthorizedException
                        // shows the no-access message, "200" shows the result for the typed code,
                        // and any other text goes to showError.
                        when (it) {
                            is UnauthorizedException -> view.showNoAccessMessage()
                        }
                    }
                    .subscribe({
                        when (it) {
                            "200" -> showResult(typedCode)
                            else -> view.showError(it)
                        }
                    }, { })
                    .let { view.addDisposable(it) }
            }
        }
    }
}
