/*
 * Holds one active registration from a friend-code reply, read from JSON by Gson.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field is nullable, so a JSON null is kept as null.
 */
data class FriendCodeActiveReponse(
    @SerializedName("idAmigo")
    var idAmigo: Int? = 0,
    @SerializedName("situacao")
    var situacao: String? = "",
    @SerializedName("telefoneAmigo")
    var telefoneAmigo: String? = ""
): Serializable
