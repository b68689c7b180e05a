/*
 * Process-wide holder for one resale card, null until something assigns it.
 */
package br.com.evdelin.service.ui.redoorder

import br.com.evdelin.service.data.entities.release.ResaleCard

object RedoResaleHolder {
    var resaleCard: ResaleCard? = null
}
