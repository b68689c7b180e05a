package br.com.evdelin.service.ui.main

/**
 * Fetches the last order for the home screen.
 */
interface RevendasPresenter {

    fun fetchOrderDetail(orderId: String)

    fun fetchOrderStatus(orderId: String)
}
