/*
 * Carries a promotion tag's text, text color and tag color from JSON.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The Kotlin names differ from the JSON keys, and every field defaults to null.
 */
data class PromotionTagsDTO(
    @SerializedName("textoTag")
    var text: String? = null,
    @SerializedName("corTexto")
    var textColor: String? = null,
    @SerializedName("corTag")
    var color: String? = null
) : Serializable
