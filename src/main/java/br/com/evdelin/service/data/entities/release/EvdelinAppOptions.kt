/*
 * Groups an Entrega and a Retirada; either one stays null when its JSON key is missing.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EvdelinAppOptions(
    @SerializedName("entrega")
    val entrega: Entrega? = null,

    @SerializedName("retirada")
    val retirada: Retirada? = null
) : Serializable
