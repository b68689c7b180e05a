/*
 * Holds a client's identity, contact and delivery-address fields as a Gson-mapped, Serializable
 * record whose JSON keys equal the property names. Its one method overwrites an existing instance
 * in place from a history ClientData payload and returns that same object, so any holder of the
 * reference sees the change.
 */
package br.com.evdelin.service.data.entities.order

import app.payload.ClientData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property except numero is nullable and defaults to an empty string, false or zero.
 */
data class DadosCliente(
    @SerializedName("atualizarEndereco")
    var atualizarEndereco: Boolean? = false,
    @SerializedName("avaliacao")
    var avaliacao: String? = "",
    @SerializedName("bairro")
    var bairro: String? = "",
    @SerializedName("cep")
    var cep: String? = "",
    @SerializedName("cidade")
    var cidade: String? = "",
    @SerializedName("classificacaoCliente")
    var classificacaoCliente: String? = "",
    @SerializedName("complemento")
    var complemento: String? = "",
    @SerializedName("idCliente")
    var idCliente: Int? = 0,
    @SerializedName("latitude")
    var latitude: Double? = 0.0,
    @SerializedName("longitude")
    var longitude: Double? = 0.0,
    @SerializedName("nome")
    var nome: String? = "",
    @SerializedName("numero")
    var numero: String = "",
    @SerializedName("pontoReferencia")
    var pontoReferencia: String? = "",
    @SerializedName("rua")
    var rua: String? = "",
    @SerializedName("siglaEstado")
    var siglaEstado: String? = "",
    @SerializedName("telefoneCliente")
    var telefoneCliente: String? = "",
    @SerializedName("blocoPredio")
    var blocoPredio: String? = "",
    @SerializedName("numeroApto")
    var numeroApto: String? = "",
    @SerializedName("tipoLocal")
    var tipoLocal: String? = "",
    @SerializedName("corFachada")
    var corFachada: String? = "",
    @SerializedName("tempoCadastro")
    var tempoCadastro: String? = ""
): Serializable {
    /**
     * Mutates and returns this rather than a copy; blocoPredio, numeroApto, tipoLocal, corFachada
     * and tempoCadastro keep their prior values.
     */
    fun getDadosClienteFromHistory(data: ClientData): DadosCliente {
        atualizarEndereco = false
        avaliacao = data.rating
        bairro = data.neighborhood
        // cep and nome are cleared to empty instead of being taken from data.
        cep = ""
        cidade = data.city
        classificacaoCliente = data.classification
        complemento = data.complement
        // A null clientId becomes 0; "42" gives 42, while non-numeric text throws
        // NumberFormatException.
        idCliente = (data.clientId ?: "0").toInt()
        latitude = data.latitude
        longitude = data.longitude
        nome = ""
        numero = data.number
        pontoReferencia = data.reference
        rua = data.street
        siglaEstado = data.state
        telefoneCliente = data.phone
        return this
    }
}
