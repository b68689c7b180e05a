/*
 * Process-wide holder for the redo-order screen's cart items, resale card and configuration,
 * written and read by the fragment.
 */
package br.com.evdelin.service.ui.redoorder

import app.payload.CartItem

import br.com.evdelin.service.data.AppConfiguration
import br.com.evdelin.service.data.entities.release.ResaleCard

object RedoOrderState {
    var items: List<CartItem>? = null

    var resaleCard: ResaleCard? = null

    var configuration: AppConfiguration? = null
}
