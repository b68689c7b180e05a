/*
 * Read-only Gson target made of boolean flags for the pickup option. Any flag whose key is absent
 * from the JSON is read as false.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All five values are Booleans whose defaults are false.
 */
class Retirada(
    @SerializedName("fazerPedido")
    val fazerPedido: Boolean = false,
    @SerializedName("maisInfo")
    val maisInfo: Boolean = false,
    @SerializedName("telefone")
    val telefone: Boolean = false,
    @SerializedName("verEndereco")
    val verEndereco: Boolean = false,
    @SerializedName("whatsapp")
    val whatsapp: Boolean = false
) : Serializable
