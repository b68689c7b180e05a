/*
 * Holds the applied friend-code data and turns view events into view calls. The fragment builds it
 * once, then calls showCodeInfo and updateButtons on every resume.
 */
package br.com.evdelin.service.ui.share.applycode.success

import br.com.evdelin.service.util.ServiceUtils

class ApplyCodeSuccessPresenterImpl(
    private val view: ApplyCodeSuccessView,
    override val origin: String,
    override val codigoAmigo: String,
    override val friendId: Int,
    override val telefone: String,
    override val bonusValue: Double
) : ApplyCodeSuccessPresenter {
    override fun showCodeInfo() {
        view.showFriendCode(codigoAmigo, telefone)
    }

    override fun onApplyClick() {
        // Hyphens are stripped before formatPhone, so the view receives the reformatted phone
        // rather than the stored one.
        val telefone = ServiceUtils.formatPhone(this.telefone.replace("-", ""))
        view.finishWithResult(friendId, codigoAmigo, telefone)
    }

    override fun updateButtons() {
        // Any other origin leaves the button's current visibility unchanged.
        if (origin == "KEY_ORIGIN_OPTIONS") {
            view.setApplyButtonVisible(false)
        } else if (origin == "KEY_ORIGIN_CHECKOUT") {
            view.setApplyButtonVisible(true)
        }
    }

    override fun onEditClick() {
        val telefone = ServiceUtils.formatPhone(this.telefone.replace("-", ""))
        view.openApplyScreen(friendId, codigoAmigo, telefone, origin, bonusValue)
    }
}
