/*
 * Serializable, Gson-mapped resale place holding a name, satisfaction score, place id and
 * location.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists; not a data class, so
 * equality is by reference.
 */
class RevendasPlace(
    @SerializedName("nomeRevenda") var nomeRevenda: String = "",
    @SerializedName("satisfacaoRevenda") var satisfacaoRevenda: Double = 0.0,
    @SerializedName("placeId") var placeId: String = "",
    @SerializedName("localizacao") var localizacao: Localizacao = Localizacao()
) : Serializable
