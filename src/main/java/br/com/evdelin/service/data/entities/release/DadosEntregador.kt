/*
 * Holds a delivery person's id, name, situacao, last update, phone, photo URL, coordinates,
 * satisfacao and avaliacao, each read by Gson from the JSON key of the same name.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent keys keep
 * these values; a latitude of 0.0 can thus mean the key was missing.
 */
class DadosEntregador(
    @SerializedName("idEntregadorRevenda")
    val idEntregadorRevenda: Long = 0L,

    @SerializedName("nome")
    val nome: String = "",

    @SerializedName("situacao")
    val situacao: String = "",

    @SerializedName("ultimaAtualizacao")
    val ultimaAtualizacao: String = "",

    @SerializedName("celular")
    val celular: String = "",

    @SerializedName("urlFoto")
    val urlFoto: String? = "",

    @SerializedName("latitude")
    val latitude: Double = 0.00,

    @SerializedName("longitude")
    val longitude: Double = 0.00,

    @SerializedName("satisfacao")
    val satisfacao: Int = 0,

    @SerializedName("avaliacao")
    val avaliacao: String? = null
) : Serializable
