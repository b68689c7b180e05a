/*
 * Holds a list of unavailable state entries, defaulting to an empty list.
 */
package br.com.evdelin.service.data.entities.config

class RevendasPlaceEstadosIndisponiveis(
    val estadosPlacesIndisponivel: List<String> = emptyList()
)
