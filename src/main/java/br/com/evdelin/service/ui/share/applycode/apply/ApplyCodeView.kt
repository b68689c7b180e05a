/*
 * Callbacks the presenter uses to update the apply-code screen: help questions, duration,
 * formatted phone, the result screen for each origin, errors and the no-access message.
 */
package br.com.evdelin.service.ui.share.applycode.apply

import br.com.evdelin.service.BaseView
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO

interface ApplyCodeView : BaseView {
    fun showQuestions(helpQuestions: List<QuestoesAjudaDTO>)

    /**
     * Takes whole units, because the presenter passes its Double duration truncated by toInt().
     */
    fun showDuration(duration: Int)

    fun showOptionsResult(clientCode: Int, phone: String, friendCode: String, origin: String, duration: Double)

    fun showCheckoutResult(clientCode: Int, phone: String, friendCode: String, origin: String, duration: Double)

    fun openOrigin(origin: String)

    fun openApply(typedCode: String)

    fun showFirstAccessResult(clientCode: Int, phone: String, friendCode: String, origin: String)

    fun showNoAccessMessage()

    fun goBack(origin: String)

    fun showError(message: String)

    fun showFormattedPhone(phone: String)

    fun showLoading()
}
