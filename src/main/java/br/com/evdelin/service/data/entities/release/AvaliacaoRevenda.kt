/*
 * Gson-mapped, Serializable rating holding a comment, a date string and an integer score.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Defaults are an empty comment, a null date and a score of 0.
 */
data class AvaliacaoRevenda(
    @SerializedName("comentario")
    var comentario: String? = "",
    @SerializedName("dataAvaliacao")
    var dataAvaliacao: String? = null,
    @SerializedName("nota")
    var nota: Int? = 0
): Serializable
