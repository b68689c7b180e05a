/*
 * Holds four flags, fazerPedido, maisInfo, telefone and whatsapp, that EvdelinAppOptions keeps
 * under entrega; each stays false when its JSON key is absent.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Entrega(
    @SerializedName("fazerPedido")
    val fazerPedido: Boolean = false,

    @SerializedName("maisInfo")
    val maisInfo: Boolean = false,

    @SerializedName("telefone")
    val telefone: Boolean = false,

    @SerializedName("whatsapp")
    val whatsapp: Boolean = false
) : Serializable
