/*
 * View contract that the presenter calls back with the outcome of a phone change.
 */
package br.com.evdelin.service.ui.share.changephone

import br.com.evdelin.service.BaseView

interface ChangePhoneView : BaseView {
    fun showError()
    fun showUnauthorized()
    fun close()
}
