/*
 * Passes order requests straight to RemoteService, adding no state or threading of its own.
 */
package br.com.evdelin.service.ui.main

import br.com.evdelin.service.data.entities.order.OrderData
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.manager.ResultCallback

/**
 * The home screen's access to the backend.
 */
class RevendasModel {

    fun fetchOrder(orderId: String, callback: ResultCallback<OrderData>) {
        RemoteService.fetchOrderDetails(orderId, callback)
    }
}
