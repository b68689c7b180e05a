/*
 * Holds a resale rating's comentario, dataAvaliacao and nota, each read by Gson from the JSON key
 * of the same name.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvaliacaoRevendaResp(
    @SerializedName("comentario")
    var comentario: String? = "",
    @SerializedName("dataAvaliacao")
    var dataAvaliacao: String? = null,
    @SerializedName("nota")
    var nota: String? = "",
) : Serializable
