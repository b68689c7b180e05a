/*
 * Source of resale places and of a city's resale list, plus re-sorting an already loaded list for
 * delivery or pickup.
 */
package br.com.evdelin.service.ui.main.listaRevendas

import br.com.evdelin.service.data.entities.release.Revenda
import br.com.evdelin.service.data.entities.release.RevendasPlace
import io.reactivex.Observable

interface RevendasDataSource {
    fun loadPlaces(): Observable<List<RevendasPlace>>?
    fun getRevendas(isDelivery: Boolean, codigo: String?, sortResults: Boolean = true): Observable<Revenda>?
    fun sortRevendas(revenda: Revenda?, isDelivery: Boolean): Revenda?
}
