/*
 * Callbacks the store-list presenter uses to show places, stores and errors.
 */
package br.com.evdelin.service.ui.main.listaRevendas

import br.com.evdelin.service.BaseView
import br.com.evdelin.service.data.entities.release.OutrosProdutos
import br.com.evdelin.service.data.entities.release.RevendasPlace

interface RevendaListView : BaseView {

    fun showRevendasPlaces(revendasPlaces: List<RevendasPlace>)

    /**
     * isEntrega carries the delivery/pickup mode; emptyList flags that no stores exist.
     */
    fun showRevendaData(data: List<Any>?, isEntrega: Boolean, emptyList: Boolean, otherProducts: OutrosProdutos?)

    fun showConnectionError()

    fun showRevendaConnectionError()

    fun showError(throwable: Throwable)
}
