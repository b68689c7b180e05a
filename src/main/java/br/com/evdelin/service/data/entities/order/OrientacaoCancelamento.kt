/*
 * Maps an immutable Gson payload whose dates and times stay raw strings, beside a day count, a
 * Double amount and a flag, all nullable.
 */
package br.com.evdelin.service.data.entities.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * orientacoes is typed Any?, so Gson fills it with whatever JSON shape arrives (map, list, string,
 * number or boolean).
 */
data class OrientacaoCancelamento(
    @SerializedName("orientacoes")
    val orientacoes: Any?,

    @SerializedName("prazoDevolucao")
    val prazoDevolucao: String?,

    @SerializedName("valorGas")
    val valorGas: Double?,

    @SerializedName("confirmouDevolucao")
    val confirmouDevolucao: Boolean?,

    @SerializedName("dataLimiteDevolucao")
    val dataLimiteDevolucao: String?,

    @SerializedName("diasLimiteDevolucao")
    val diasLimiteDevolucao: Int?,

    @SerializedName("dataHoraDevolucaoBotija")
    val dataHoraDevolucaoBotija: String?,
) : Serializable
