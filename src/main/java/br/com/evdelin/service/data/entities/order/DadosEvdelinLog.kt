/*
 * Gson fills this record from JSON, matching each property to the key in its @SerializedName, and
 * Serializable lets Java serialization write the whole object.
 */
package br.com.evdelin.service.data.entities.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property is nullable, so a missing key stays null; only avaliacao is var, and serializing
 * needs detalhesGanho, when set, to be Serializable too.
 */
data class DadosEvdelinLog(
    @SerializedName("idEvdelinLog")
    val idEvdelinLog: Int?,
    @SerializedName("nome")
    val nome: String?,
    @SerializedName("urlFoto")
    val urlFoto: String?,
    @SerializedName("tipoVeiculo")
    val tipoVeiculo: String?,
    @SerializedName("placa")
    val placa: String?,
    @SerializedName("tempoEvdelinLog")
    val tempoEvdelinLog: Int?,
    @SerializedName("telefoneEvdelinLog")
    val telefoneEvdelinLog: String?,
    @SerializedName("debitoEvdelinLog")
    val debitoEvdelinLog: Int?,
    @SerializedName("satisfacaoEvdelinLog")
    val satisfacaoEvdelinLog: Int?,
    @SerializedName("ganhos")
    val ganhos: Double?,
    @SerializedName("avaliacao")
    var avaliacao: Boolean?,
    @SerializedName("detalhesGanho")
    val detalhesGanho: DetalhesGanho?
) : Serializable
