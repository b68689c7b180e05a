/*
 * Holds the full class names of ResaleCard and RevendasPlace as plain strings.
 */
package br.com.evdelin.service.ui.maisinfo.frags

import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.RevendasPlace

object ResaleCardPlaceClassNames {
    val resaleCard = ResaleCard::class.java.name
    val revendasPlace = RevendasPlace::class.java.name
}
