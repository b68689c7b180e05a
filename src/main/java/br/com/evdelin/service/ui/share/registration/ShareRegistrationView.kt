/*
 * Contract between the share registration screen and its presenter, covering user actions,
 * navigation targets and showing the bonus value.
 */
package br.com.evdelin.service.ui.share.registration

import br.com.evdelin.service.BaseView

interface ShareRegistrationView : BaseView {

    fun onQuickRegisterClick()

    fun showBonusValue(value: Double)

    fun openTerms()

    fun applyFriendCode()

    fun openLogin()

    fun openShareScreen(idCliente: String)

}
