/*
 * Gson maps four required strings: garreMexId, titulo, descricao and codigo.
 */
package br.com.evdelin.service.data.entities.config

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets whole instances be written by Java serialization; unlike
 * StatusPix, no field has a default value.
 */
class GarreMex(
    @SerializedName("garreMexId")
    val garreMexId: String,
    @SerializedName("titulo")
    val titulo: String,
    @SerializedName("descricao")
    val descricao: String,
    @SerializedName("codigo")
    val codigo: String
) : Serializable
