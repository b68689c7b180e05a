/*
 * Maps a gift offer from JSON: its id, type, text and offer value.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key idBrinde fills the property nomeFantasia, so code that reads the gift id must use
 * that name.
 */
data class PromotionResale(
    @SerializedName("idBrinde")
    var nomeFantasia: Int? = 0,

    @SerializedName("tipoBrinde")
    var tipoBrinde: String? = "",

    @SerializedName("textoBrinde")
    var textoBrinde: String? = "",

    @SerializedName("valorOferta")
    var valorOferta: Int? = 0
) : Serializable
