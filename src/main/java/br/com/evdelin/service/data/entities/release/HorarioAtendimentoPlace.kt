/*
 * Serializable Gson model pairing a dia string with a hora string, both non-null and defaulting to
 * empty.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HorarioAtendimentoPlace(
        @SerializedName("dia")
    var dia: String = "",

        @SerializedName("hora")
    var hora: String = ""

) : Serializable
