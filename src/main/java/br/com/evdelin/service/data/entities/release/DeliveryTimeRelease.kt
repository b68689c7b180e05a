/*
 * Holds two minute counts, deMin and ateMin, the entregonaArea flag and an optional text, each
 * read by Gson from the same-named JSON key.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryTimeRelease(
    @SerializedName("ateMin")
    var ateMin: Int? = 0,
    @SerializedName("deMin")
    var deMin: Int? = 0,
    @SerializedName("entregonaArea")
    var entregonaArea: Boolean? = false,
    @SerializedName("textoPrazoEntrega")
    var textoPrazoEntrega: String? = null,
) : Serializable
