package br.com.evdelin.service.util.dialog

/**
 * Asks the user to rate the resale of the last order ("Avalie a revenda"), on its own layout. The
 * answer goes to a [DialogCallback]: true for the first button ("Agora não"), false for "Avaliar".
 */
class EvaluateShopDialog : GenericDialog() {

    private var dialogCallback: DialogCallback<Any>? = null

    override val layoutRes: Int get() = br.com.evdelin.service.R.layout.evaluate_shop_dialog

    fun configureEvaluate(
        title: String?, body: String?, bottom: String?, cancel: String?, confirm: String?,
        callback: DialogCallback<Any>?
    ) {
        dialogCallback = callback
        configureAll(title, body, bottom, cancel, confirm, null, true)
    }

    override fun answer(result: Any) {
        super.answer(result)
        dialogCallback?.onConfirm(result)
    }
}
