/*
 * Receives the result of EvdelinNotifyActivity.updateAddress for one adapter row. It mirrors the
 * result into the row's views and into the situacao of the list item at the bound position, then
 * has the adapter re-bind.
 */
package br.com.evdelin.service.ui.fogasnotify.frags

import android.view.View
import br.com.evdelin.service.manager.ResultCallback

class AddressSwitchCallback(
    private val adapter: AddressAdapter,
    private val holder: AddressAdapter.AddressViewHolder,
    private val position: Int
) : ResultCallback<Boolean> {

    /**
     * value must be non-null. false marks the row active ("Ativo") and true marks it inactive
     * ("Inativo"). refresh then re-binds, recomputing the summary's visibility from the new
     * situacao.
     */
    override fun onSuccess(value: Boolean?) {
        if (!value!!) {
            holder.active.text = "ativado"
            holder.checkBox.isChecked = true
            adapter.items[position].situacao = "Ativo"
        } else {
            holder.active.text = "desativado"
            holder.checkBox.isChecked = false
            holder.fieldsApplied.visibility = View.GONE
            adapter.items[position].situacao = "Inativo"
        }
        adapter.refresh()
    }

    override fun onUnauthorized() {
        adapter.activty.showAlertDialogUnauthorization()
    }

    /**
     * Nothing changes on error, so the box keeps the state the tap gave it until the next bind.
     */
    override fun onError() {}

    override fun onFinish() {}

}
