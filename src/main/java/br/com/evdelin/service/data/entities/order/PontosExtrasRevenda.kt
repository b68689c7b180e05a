/*
 * Holds three Gson-mapped point counts as mutable nullable Ints defaulting to 0; a missing key
 * keeps 0, but an explicit JSON null stores null.
 */
package br.com.evdelin.service.data.entities.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PontosExtrasRevenda(
        @SerializedName("pontoAssistencia")
        var pontoAssistencia: Int? = 0,

        @SerializedName("pontoExtra")
        var pontoExtra: Int? = 0,

        @SerializedName("pontoFidelidade")
        var pontoFidelidade: Int? = 0
) : Serializable
