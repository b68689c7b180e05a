package br.com.evdelin.service.ui.main.listaRevendas

import br.com.evdelin.service.data.entities.release.Revenda
import br.com.evdelin.service.data.entities.release.RevendasPlace
import io.reactivex.Observable as o_2

interface RevendasDataSource {
    /**
     * A null return means there is no stream. sortResults defaults to true, so the configured
     * ordering applies unless the caller opts out.
     */
    fun loadPlaces(): o_2<List<RevendasPlace>>?
    fun getRevendas(isDelivery: Boolean, codigo: String?, sortResults: Boolean = true): o_2<Revenda>?
    fun sortRevendas(revenda: Revenda?, isDelivery: Boolean): Revenda?
}
