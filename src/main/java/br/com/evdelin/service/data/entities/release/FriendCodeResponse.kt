/*
 * Carries a friend-code reply: the code, its phone, a change date and the active registrations,
 * each read as a FriendCodeActiveReponse.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Only cadastroAtivo has a default, an empty list.
 */
data class FriendCodeResponse(
    @SerializedName("cadastroAtivo")
    var cadastroAtivo: List<FriendCodeActiveReponse> = emptyList(),
    @SerializedName("codigoAmigo")
    val codigoAmigo: String,
    @SerializedName("dataAltercao")
    val dataAltercao: Date,
    @SerializedName("telefone")
    val telefone: String
): Serializable
