package br.com.evdelin.service.ui.main.search

import br.com.evdelin.service.ui.main.listaRevendas.ListaRevendasView

/**
 * Interface do presenter da tela de busca de revendas.
 */
interface SearchRevendasPresenter : ListaRevendasView {

    /**
     * Retorna a quantidade de revendas de entrega.
     */
    fun getEntregaCount(): Long

    /**
     * Retorna a quantidade de revendas de retirada.
     */
    fun getRetiradaCount(): Long

}
