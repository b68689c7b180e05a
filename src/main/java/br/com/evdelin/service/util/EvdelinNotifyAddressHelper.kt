/*
 * Runs a two-step dialog flow that turns off a notify address for a client and reports the outcome
 * through a ResultCallback<Boolean>. deactivate opens a yes/no GenericDialog; its listener either
 * ends the flow with onSuccess(false) or opens a three-button AlertDialog asking for the reason.
 * Each reason button calls sendDeactivation with a fixed reason string, which builds an inactive
 * DTO and runs sharedLock.updateNotifyAddress off the main thread. The passed Context must be an
 * AbstractActivity, since both the dialog and the subscription are attached to it.
 */
package br.com.evdelin.service.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddress
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddressDTO
import br.com.evdelin.service.util.dialog.GenericDialog
import br.com.evdelin.service.util.ItemClickListener
import br.com.evdelin.service.manager.ResultCallback
import br.com.evdelin.service.util.LockWithTime
import app.scheduler.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Helper para desativação do Fogás Avisa
 */
class EvdelinNotifyAddressHelper {
    companion object {
        /**
         * A single instance in the companion object, so every deactivation from any screen goes
         * through the same object.
         */
        private val sharedLock = LockWithTime()
        
        @JvmStatic
        fun deactivate(address: EvdelinNotifyAddress, context: Context, updateListener: ResultCallback<Boolean>) {
            showDeactivateConfirm(address, context, updateListener)
        }
        
        /**
         * Holds the address, context and callback so the confirmation result can continue the flow
         * after the GenericDialog closes.
         */
        class DeactivateConfirmListener(private val evdelinAddress: EvdelinNotifyAddress, var context: Context, private val updateListener: ResultCallback<Boolean>) : ItemClickListener<Any> {
            override fun onItemClick(obj: Any) {
                // The result is cast to Boolean, so a value of any other type throws here. False
                // moves on to the reason dialog; true ends the flow with onSuccess(false) and
                // sends no request.
                if (!(obj as Boolean)) {
                    showReasonDialog(evdelinAddress, context, updateListener)
                } else updateListener.onSuccess(false)
            }
        }
        
        fun showDeactivateConfirm(item: EvdelinNotifyAddress, context: Context, updateListener: ResultCallback<Boolean>) {
            val dialog = GenericDialog()
            dialog.configureAll(
                "Desativar Fogás Avisa",
                "Você deseja realmente\ndesativar o Fogás Avisa?",
                null,
                ServiceUtils.getStringByRes(R.string.string_no),
                ServiceUtils.getStringByRes(R.string.string_yes),
                DeactivateConfirmListener(item, context, updateListener),
                false
            )
            // The cast throws ClassCastException if the context is not an AbstractActivity.
            dialog.show((context as AbstractActivity).supportFragmentManager, GenericDialog::class.java.simpleName)
        }

        /**
         * Each reason handler starts the request and then cancels the dialog; the request keeps
         * running after the dialog closes.
         */
        private fun onOtherReasonClick(item: EvdelinNotifyAddress, context: Context, updateListener: ResultCallback<Boolean>, di: DialogInterface, i: Int) { sendDeactivation(item, "Outros", context, updateListener); di.cancel() }
        
        private fun onAfterReasonClick(item: EvdelinNotifyAddress, context: Context, updateListener: ResultCallback<Boolean>, di: DialogInterface, i: Int) { sendDeactivation(item, "Depois", context, updateListener); di.cancel() }
        
        private fun onBeforeReasonClick(item: EvdelinNotifyAddress, context: Context, updateListener: ResultCallback<Boolean>, di: DialogInterface, i: Int) { sendDeactivation(item, "Antes", context, updateListener); di.cancel() }
        
        /**
         * Gives all three buttons the same color. It is called from the show listener because the
         * buttons only exist once the dialog is shown.
         */
        private fun tintButtons(dialog: AlertDialog, context: Context, di: DialogInterface?) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.color_FF0089CF))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.color_FF0089CF))
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(context, R.color.color_FF0089CF))
        }
        
        private class DeactivateErrorHandler(private val updateListener: ResultCallback<Boolean>): (Throwable) -> Unit  {
            /**
             * Every error, an expired session or any other, reaches onError.
             */
            override fun invoke(e: Throwable) { updateListener.onError() }
        }
        
        /**
         * Forwards the server's Boolean unchanged to onSuccess.
         */
        private class DeactivateSuccessHandler(private val updateListener: ResultCallback<Boolean>): (Boolean) -> Unit  {
            fun handleResult(b: Boolean) { updateListener.onSuccess(b) }
            override fun invoke(b: Boolean) { handleResult(b) }
        }
        
        fun showReasonDialog(item: EvdelinNotifyAddress, context: Context, updateListener: ResultCallback<Boolean>) {
            val builder = AlertDialog.Builder(context).apply { setTitle("Motivo para desativar"); setMessage("Qual o motivo de você querer\ndesativar? O seu gás acabou\nANTES ou DEPOIS de receber o\naviso, ou são OUTROS\n motivos?") }
            // Buttons map to reasons as follows: positive sends "Depois", neutral sends "Outros"
            // and negative sends "Antes".
            builder.setPositiveButton("DEPOIS") { di, i -> onAfterReasonClick(item, context, updateListener, di, i) }
            builder.setNeutralButton("OUTROS") { di, i -> onOtherReasonClick(item, context, updateListener, di, i) }
            builder.setNegativeButton("ANTES") { di, i -> onBeforeReasonClick(item, context, updateListener, di, i) }
            val dialog: AlertDialog = builder.create()
            dialog.setOnShowListener { di -> tintButtons(dialog, context, di) }
            dialog.show()
        }
        
        /**
         * Copies the client, address, people, meals and cylinder-duration fields from the address
         * and sets the reason and situacao "Inativo". The update is sent with only that status
         * changed.
         */
        fun sendDeactivation(evdelinAvisa: EvdelinNotifyAddress, reason: String, context: Context, updateListener: ResultCallback<Boolean>) {
            val dto = EvdelinNotifyAddressDTO().apply {
                this.idCliente = evdelinAvisa.idCliente
                this.idEndereco = evdelinAvisa.idEndereco
                this.motivo = reason
                this.qtdePessoas = evdelinAvisa.qtdePessoas
                this.qtdeRefeicoes = evdelinAvisa.qtdeRefeicoes
                this.tempoDuracaoBotija = evdelinAvisa.tempoDuracaoBotija
                // This value is what marks the address as deactivated in the update.
                this.situacao = "Inativo"
            }
            (context as AbstractActivity).addDisposable(
                sharedLock.updateNotifyAddress(dto)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(DeactivateSuccessHandler(updateListener), DeactivateErrorHandler(updateListener))
            )
        }
    }
}
