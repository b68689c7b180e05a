/*
 * Read-only Gson target for one help question, holding a long and short description and a content
 * link.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

data class QuestoesAjudaDTO(
    @SerializedName("descricao")
    val descricao: String,
    @SerializedName("descricaoCurta")
    val descricaoCurta: String,
    @SerializedName("linkConteudo")
    val linkConteudo: String
)
