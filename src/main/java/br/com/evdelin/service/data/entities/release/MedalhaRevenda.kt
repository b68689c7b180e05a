/*
 * Serializable reseller medal data, a nullable medal list with a nullable count that defaults to
 * zero.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MedalhaRevenda(
    @SerializedName("informacaoMedalha")
    var informacaoMedalha: List<InformacaoMedalha>? = null,

    @SerializedName("qtdeMedalha")
    var qtdeMedalhas: Int? = 0
) : Serializable
