/*
 * Presenter contract: supplies the client id, submits a typed number, and reacts to the update
 * result.
 */
package br.com.evdelin.service.ui.share.changephone

interface ChangePhonePresenter {
    fun getClientId(): Int
    fun requestChange(telefone: String)
    fun onPhoneChanged(changed: Boolean)
}
