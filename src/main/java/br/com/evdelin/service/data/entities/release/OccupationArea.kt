package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Classe que representa um Objeto da área de occupação.
 */
data class OccupationArea (
    @SerializedName("faixaInicial")
    var faixaInicial: Int? = 0,
    @SerializedName("faixaFinal")
    var faixaFinal: Int? = 0,
    @SerializedName("textoAreaAtuacao")
    var textoAreaAtuacao: String? = "",
    @SerializedName("deMin")
    var deMin: Int? = 0,
    @SerializedName("ateMin")
    var ateMin: Int? = 0,
    @SerializedName("entregonaArea")
    var entregonaArea: Boolean?
) : Serializable
