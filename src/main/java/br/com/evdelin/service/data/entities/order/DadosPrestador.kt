/*
 * Holds provider and resale data for an order, filled from JSON by Gson and Serializable so it can
 * be stored or passed whole.
 */
package br.com.evdelin.service.data.entities.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All parameters have defaults, so a no-arg constructor exists and fields absent from the JSON
 * keep them; an explicit JSON null still yields null.
 */
data class DadosPrestador(

    @SerializedName("nomeFantasia")
    var nomeFantasia: String? = "",
    @SerializedName("distanciaRevendaCliente")
    var distanciaRevendaCliente: Double? = 0.0,
    @SerializedName("idPrestador")
    var idPrestador: Int? = 0,
    @SerializedName("nomePrestador") var nomePrestador: String? = "",
    @SerializedName("nomeRevenda") var nomeRevenda: String? = "",
    @SerializedName("revendaFavorita") var revendaFavorita: Int? = 0,
    @SerializedName("telefone") var telefone: String? = "",
    @SerializedName("satisfacaoRevenda") var satisfacaoRevenda: Int? = 0,
    @SerializedName("recusadoRevendaEscolhida") var recusadoRevendaEscolhida: Boolean? = false,

    @SerializedName("confirmadoRevendaEscolhida")
    var confirmadoRevendaEscolhida: Boolean?= false

    ): Serializable
