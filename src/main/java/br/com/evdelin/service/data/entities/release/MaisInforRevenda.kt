/*
 * Serializable reseller stats: delivery-time performance and delivery count, each nullable with a
 * zero default.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MaisInforRevenda(
    @SerializedName("performancePrazo")
    var performancePrazo: Number? = 0,

    @SerializedName("qtdeEntregas")
    var qtdeEntregas: Int? = 0
) : Serializable
