/*
 * Holds the full RevendaMaisInfoResp class name as a string.
 */
package br.com.evdelin.service.ui.maisinfo.frags

import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp

object RevendaMaisInfoClassNames {
    val revendaMaisInfoResp = RevendaMaisInfoResp::class.java.name
}
