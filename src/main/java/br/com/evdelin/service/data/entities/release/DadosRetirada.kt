/*
 * Holds the retiradaNaRevenda flag, a dataRetirada, the horaRetiradaInicial and horaRetiradaFinal
 * times and a display text, each read by Gson from the same-named key.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Absent keys leave false and empty strings here, never null.
 */
class DadosRetirada (
    @SerializedName("retiradaNaRevenda")
    val retiradaNaRevenda: Boolean = false,

    @SerializedName("dataRetirada")
    val dataRetirada: String = "",

    @SerializedName("horaRetiradaInicial")
    val horaRetiradaInicial: String = "",

    @SerializedName("horaRetiradaFinal")
    val horaRetiradaFinal: String = "",

    @SerializedName("textoRetirada")
    val textoRetirada: String = "",
) : Serializable
