/*
 * Holds service-hours settings mapped from JSON by Gson and kept Serializable: paired Ini/Fim
 * strings for weekdays, Saturday, Sunday and holidays, with Boolean flags for delivery on those
 * days and for charging a fee on Saturday, Sunday, holidays or at night.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable but has a default; because every constructor parameter has a default,
 * Gson can use the no-argument constructor, so keys absent from the JSON keep these defaults while
 * explicit JSON nulls still become null.
 */
data class HorarioAtendimento(

    @SerializedName("cobraTaxaDomingo")
    var cobraTaxaDomingo: Boolean? = false,

    @SerializedName("cobraTaxaFeriado")
    var cobraTaxaFeriado: Boolean? = false,

    @SerializedName("cobraTaxaNoturna")
    var cobraTaxaNoturna: Boolean? = false,

    @SerializedName("cobraTaxaSabado")
    var cobraTaxaSabado: Boolean? = false,

    @SerializedName("domingoFim")
    var domingoFim: String? = "",

    @SerializedName("domingoIni")
    var domingoIni: String? = "",

    @SerializedName("entregaDomingo")
    var entregaDomingo: Boolean? = false,

    @SerializedName("entregaFeriado")
    var entregaFeriado: Boolean? = false,

    @SerializedName("entregaSabado")
    var entregaSabado: Boolean? = false,

    @SerializedName("feriadoFim")
    var feriadoFim: String? = "",

    @SerializedName("feriadoIni")
    var feriadoIni: String? = "",

    @SerializedName("sabadoFim")
    var sabadoFim: String? = "",

    @SerializedName("sabadoIni")
    var sabadoIni: String? = "",

    @SerializedName("segundaSextaFim")
    var segundaSextaFim: String? = "",

    @SerializedName("segundaSextaIni")
    var segundaSextaIni: String? = ""

) : Serializable
