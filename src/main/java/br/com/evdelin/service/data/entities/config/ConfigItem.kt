/*
 * Gson maps a tipoEntrega string together with its list of Situacao values.
 */
package br.com.evdelin.service.data.entities.config

import com.google.gson.annotations.SerializedName

data class ConfigItem(
    @SerializedName("situacoes")
    val situacoes: List<Situacao>,
    @SerializedName("tipoEntrega")
    val tipoEntrega: String
)
