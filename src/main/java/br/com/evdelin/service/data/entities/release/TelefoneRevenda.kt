package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One phone of a resale (RevendaMaisInfoResp.telefoneRevenda): carrier or kind, and number. */
data class TelefoneRevenda(
    @SerializedName("operadora") var operadora: String? = "",
    @SerializedName("telefone") var telefone: String? = ""
) : Serializable
