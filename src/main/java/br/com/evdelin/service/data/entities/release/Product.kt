/*
 * Maps a product record from JSON through Gson: a code, a display text and three prices, for
 * reseller, competitive and counter sale.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable with a default, so Product() builds an empty item with all prices at
 * 0.0.
 */
data class Product(
    @SerializedName("codigoProduto")
    var codigoProduto: String? = "",
    @SerializedName("textAExibir")
    var textAExibir: String? = "",
    @SerializedName("precoRevendedor")
    var precoRevendedor: Double? = 0.0,
    @SerializedName("precoCompetitivo")
    var precoCompetitivo: Double? = 0.0,
    @SerializedName("precoBalcao")
    var precoBalcao: Double? = 0.0
) : Serializable
