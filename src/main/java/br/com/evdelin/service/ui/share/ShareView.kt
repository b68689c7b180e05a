/*
 * Lists the screen actions FriendCodePresenter calls. Loading the code shows the code, the bonus
 * values, the invitations, the amounts and the share buttons. Errors end in the unauthorized
 * dialog or the connection error.
 */
package br.com.evdelin.service.ui.share

import br.com.evdelin.service.data.entities.release.FriendCodeActiveReponse
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO

/**
 * What FriendCodePresenter drives on the share-and-earn screen (ShareFragment).
 */
interface ShareView {
    fun showLoading()
    fun hideLoading()
    fun showContentLoading()
    fun hideContentLoading()
    fun showConnectionError()
    fun showUnauthorizedDialog()
    fun finishIfLoaded()
    fun showBonusValues(valorBonusCliente: Double)
    fun showFriendCodes(list: List<FriendCodeActiveReponse>, valorBonusCliente: Double)
    fun showFriendCode(codigoAmigo: String, telefone: String)
    fun updateBonusAmounts(client: Double, shared: Double)
    fun requestFriendCodes()
    fun onBonusStateChanged(isActive: Boolean)
    fun openTermsOfUse(ajudaEvdelin: List<QuestoesAjudaDTO>)
    fun setShareButtonsVisible(visible: Boolean)
    fun showNoInvitationMessage()
    fun openApplyFriendCode()
    /**
     * The presenter passes false when a friend code load starts and true once the code arrives.
     */
    fun setLoadingState(show: Boolean)
    /**
     * clientId is -1 when the client code is not numeric.
     */
    fun openChangePhone(clientId: Int, telefone: String)
    fun showShareMessage(codigoAmigo: String, value: Double)
    fun showPhoneChangeAlert(dataUltimaAleracao: String)
}
