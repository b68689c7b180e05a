/*
 * Serializable reseller location relative to the client, with text helpers for the distance and
 * the address.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Localizacao(
    @SerializedName("distanciaRevendaCliente")
    var distanciaRevendaCliente: Double = 0.0,

    @SerializedName("latitude")
    var latitude: Double = 0.0,

    @SerializedName("longitude")
    var longitude: Double = 0.0,

    @SerializedName("endereco")
    var endereco: String = ""
) : Serializable {

    val distanciaTexto: String
        get() = String.format("%.1f km", distanciaRevendaCliente)

    /**
     * "Rua A - Centro" becomes "Rua A" and "Centro" on two lines.
     */
    val enderecoFormatado: String
        get() = endereco.replace(" - ", "\n", true)
}
