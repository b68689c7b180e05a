/*
 * Gson maps JSON keys onto these properties by their @SerializedName names, and Serializable lets
 * Java serialization write the object.
 */
package br.com.evdelin.service.data.entities.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable var defaulting to null, so Kotlin also emits a no-argument
 * constructor and fields can be set one at a time after creation.
 */
data class DadosPagamento(
    @SerializedName("formaPagamento")
    var formaPagamento: String? = null,

    @SerializedName("total")
    var total: Double? = null,

    @SerializedName("troco")
    var troco: Double? = null,

    @SerializedName("descontoCupom")
    var descontoCupom: Double? = null,

    @SerializedName("descontoFidelidade")
    var descontoFidelidade: Double? = null,

    @SerializedName("descontoRevenda")
    var descontoRevenda: Double? = null,

    @SerializedName("taxaEntrega")
    var taxaEntrega: Double? = null,

    @SerializedName("taxaCartaoRevenda")
    var taxaCartaoRevenda: Double? = null
) : Serializable
