/*
 * Bundle keys for a resale card and its more-info response, each the stored class's full name.
 */
package br.com.evdelin.service.ui.maisinfo.frags

import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp

object ResaleCardBundleKeys {
    val resaleCard = ResaleCard::class.java.name
    val revendaMaisInfoResp = RevendaMaisInfoResp::class.java.name
}
