package br.com.evdelin.service.ui.detail.adapter

/**
 * What a list runs after one of its rows was tapped (the row's own action comes first).
 */
class ClickHandlerWrapper(private val handler: () -> Unit) {
    fun onClick() = handler()
}
