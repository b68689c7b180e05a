package br.com.evdelin.service.ui.main

import br.com.evdelin.service.data.entities.order.OrderData
import br.com.evdelin.service.manager.ResultCallback

/**
 * Loads the last order and hands it to the view: as a detail to open, or as a status that decides
 * whether the last-order banner shows.
 */
class RevendasPresenterImpl(
    private val view: RevendasView,
    private val model: RevendasModel
) : RevendasPresenter {

    override fun fetchOrderDetail(orderId: String) {
        view.onLoadingStart()
        model.fetchOrder(orderId, object : OrderCallback() {
            override fun onSuccess(result: OrderData?) {
                view.onOrderFinished()
                if (result?.dadosPedido != null) view.onOrderConcluded(result)
            }
        })
    }

    override fun fetchOrderStatus(orderId: String) {
        model.fetchOrder(orderId, object : OrderCallback() {
            override fun onSuccess(result: OrderData?) {
                if (result?.dadosPedido != null) view.onOrderStatus(result)
            }
        })
    }

    private abstract inner class OrderCallback : ResultCallback<OrderData> {
        override fun onError() {
            view.onOrderFinished()
        }

        override fun onUnauthorized() {
            view.onOrderFinished()
            view.onUnauthorized()
        }
    }
}
