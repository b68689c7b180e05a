/*
 * Carries an order's earnings breakdown, read by Gson; with no defaults or no-arg constructor, any
 * field absent from the JSON stays null.
 */
package br.com.evdelin.service.data.entities.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DetalhesGanho(

    @SerializedName("valorBase")
    val valorBase: Double?,
    @SerializedName("horario")
    val horario: String?,
    @SerializedName("kmTotal")
    val kmTotal: Double?,
    @SerializedName("descontoPedido")
    val descontoPedido: Int?,
    @SerializedName("ganhoPorKm")
    val ganhoPorKm: Double?


    ): Serializable
