/*
 * Carries a medal's image and title, mapped from the JSON keys by Gson and Java-serializable.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so missing keys stay empty, but a JSON null still sets null.
 */
data class InformacaoMedalha(
    @SerializedName("imagemMedalha")
    var imagemMedalha: String? = "",
    @SerializedName("tituloMedalha")
    var tituloMedalha: String? = ""
) : Serializable
