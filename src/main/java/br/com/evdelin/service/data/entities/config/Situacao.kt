/*
 * Value type mapped from JSON by Gson, holding a text, a status and a nullable hour.
 */
package br.com.evdelin.service.data.entities.config

import com.google.gson.annotations.SerializedName

data class Situacao(
    @SerializedName("texto")
    val texto: String,
    @SerializedName("situacao")
    val situacao: String,
    @SerializedName("hora")
    val hora: String?
)
