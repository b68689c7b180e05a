/*
 * Holds the full RevendaMaisInfoResp class name as a Bundle key.
 */
package br.com.evdelin.service.ui.maisinfo.frags

import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp

object RevendaMaisInfoBundleKeys {
    val revendaMaisInfoResp = RevendaMaisInfoResp::class.java.name
}
