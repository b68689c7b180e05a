/*
 * Serializable, Gson-mapped resale offer holding the offer text, a message and the offer value.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All three fields are nullable and default to null, giving a no-argument constructor.
 */
data class SaleRelease(
        @SerializedName("ofertaRevenda")
        var ofertaRevenda: String? = null,
        @SerializedName("recadoRevenda")
        var recadoRevenda: String? = null,
        @SerializedName("valorOferta")
        var valorOferta: Double? = null
) : Serializable
