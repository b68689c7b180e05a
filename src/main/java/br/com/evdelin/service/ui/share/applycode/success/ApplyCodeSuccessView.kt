/*
 * Screen operations the presenter drives: showing the code, toggling the apply button, and leaving
 * by result, edit screen or terms.
 */
package br.com.evdelin.service.ui.share.applycode.success

import br.com.evdelin.service.BaseView

interface ApplyCodeSuccessView : BaseView {
    fun showFriendCode(codigoAmigo: String, telefone: String)

    fun setApplyButtonVisible(visible: Boolean)

    fun openApplyScreen(friendId: Int, codigoAmigo: String, telefone: String, origin: String, bonusValue: Double)

    fun finishWithResult(friendId: Int, codigoAmigo: String, telefone: String)

    fun openTerms()
}
