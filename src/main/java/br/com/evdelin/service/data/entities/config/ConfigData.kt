/*
 * Gson maps one configuration record's JSON keys onto these fields.
 */
package br.com.evdelin.service.data.entities.config

import com.google.gson.annotations.SerializedName

/**
 * Only valorConfiguracao is declared nullable, so readers must handle its absence; equality and
 * copy cover all seven properties.
 */
data class ConfigData(
    @SerializedName("configuracao")
    val configuracao: String,
    @SerializedName("dataCadastro")
    val dataCadastro: String,
    @SerializedName("descricao")
    val descricao: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("propriedade")
    val propriedade: List<String>,
    @SerializedName("usarNoApp")
    val usarNoApp: Boolean,
    @SerializedName("valorConfiguracao")
    val valorConfiguracao: String?
)
