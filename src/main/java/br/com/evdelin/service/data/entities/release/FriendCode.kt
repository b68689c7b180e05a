/*
 * Holds a friend code with its linked IDs, mapped to JSON keys through Gson.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No field has a default; only telefone and idCliente may be null or reassigned.
 */
data class FriendCode(
    @SerializedName("codigoAmigo")
    val codigoAmigo: String,
    @SerializedName("idAmigo")
    val idAmigo: Int,
    @SerializedName("telefone")
    var telefone: String?,
    @SerializedName("idCliente")
    var idCliente: Int?
) : Serializable
