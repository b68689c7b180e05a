package br.com.evdelin.service.ui.main

import br.com.evdelin.service.data.entities.order.OrderData

/**
 * The home screen as its presenter sees it: the last order's detail or status has arrived.
 */
interface RevendasView {

    fun onLoadingStart()

    fun onOrderFinished()

    /** The detail of the last order, asked for by the last-order banner or a push. */
    fun onOrderConcluded(orderData: OrderData)

    /** The status of the last order, asked for when the home screen opens. */
    fun onOrderStatus(orderData: OrderData)

    fun onUnauthorized()
}
