/*
 * Contract that a list screen implements so it can be driven through loading and refresh
 * indicators, errors, the resale cards it shows, and filtering by code or favourites.
 */
package br.com.evdelin.service.ui.main.listaRevendas

import br.com.evdelin.service.data.entities.release.ResaleCard

interface ListaRevendasView {
    fun showLoading()
    fun hideLoading()
    fun setRefreshing(refreshing: Boolean)
    fun showError(message: String?)
    fun getCardRelease(): List<ResaleCard>?
    fun clearList()
    fun setFilterCode(code: String?)
    fun setFavoritesOnly(favoritesOnly: Boolean)
    fun onRefresh()
    val isLoading: Boolean
}
