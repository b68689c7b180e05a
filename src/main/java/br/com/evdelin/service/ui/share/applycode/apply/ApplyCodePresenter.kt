/*
 * Contract for the apply-code presenter: the screen's launch data as read-only properties, plus
 * the actions the view triggers, such as checking or applying a typed code.
 */
package br.com.evdelin.service.ui.share.applycode.apply

interface ApplyCodePresenter {
    val origin: String

    val clientCode: Int

    val phone: String

    val clientId: Int

    val digitalOrigin: Int

    val duration: Double

    val isFirstAccess: Boolean

    val loggedFriendCode: String

    fun loadTerms()

    fun checkFriendCode(typedCode: String)

    fun showFormattedPhone()

    fun goBack()

    fun openOrigin()

    fun applyCode(typedCode: String)
}
