/*
 * Contract for the success screen's presenter: its user actions and the friend-code data it
 * carries.
 */
package br.com.evdelin.service.ui.share.applycode.success

interface ApplyCodeSuccessPresenter {
    fun showCodeInfo()
    fun onApplyClick()
    fun updateButtons()
    fun onEditClick()

    val origin: String

    val codigoAmigo: String

    val friendId: Int

    val telefone: String

    val bonusValue: Double
}
