/*
 * Holds order cancellation reasons mapped from JSON by Gson, defaulting to an empty mutable list.
 */
package br.com.evdelin.service.data.entities.config

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MotivosCancelamento(
    @SerializedName("cancelamentoPedido")
    val cancelamentoPedido: ArrayList<CancelamentoPedido> = arrayListOf()
)
