/*
 * Carries a business's contact and location data as Gson reads it from JSON: trade name, phones,
 * street address with a reference point, coordinates and a registroFCM value.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Latitude and longitude are strings, so callers must parse them before any numeric use; every
 * field defaults to an empty string.
 */
data class GeneralData(
    @SerializedName("nomeFantasia")
    var nomeFantasia: String? = "",
    @SerializedName("telefone")
    var telefone: String? = "",
    @SerializedName("latitude")
    var latitude: String? = "",
    @SerializedName("longitude")
    var longitude: String? = "",
    @SerializedName("whatsapp")
    var whatsapp: String? = "",
    @SerializedName("rua")
    var rua: String? = "",
    @SerializedName("numero")
    var numero: String? = "",
    @SerializedName("pontoReferencia")
    var pontoReferencia: String? = "",
    @SerializedName("registroFCM")
    var registroFCM: String? = ""
): Serializable
