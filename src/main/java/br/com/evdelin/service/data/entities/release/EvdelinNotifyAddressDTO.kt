package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Has the same fields as EvdelinNotifyAddress except endereco. Its idEvdelin maps to the key
 * "idEvdelin", so the two JSON shapes differ.
 */
data class EvdelinNotifyAddressDTO(
    @SerializedName("idCliente")
    var idCliente: Int? = null,
    @SerializedName("idEndereco")
    var idEndereco: Int? = null,
    @SerializedName("idEvdelin")
    var idEvdelin: Int? = null,
    @SerializedName("motivo")
    var motivo: String? = "",
    @SerializedName("qtdePessoas")
    var qtdePessoas: Int? = null,
    @SerializedName("qtdeRefeicoes")
    var qtdeRefeicoes: Int? = null,
    @SerializedName("situacao")
    var situacao: String? = "",
    @SerializedName("tempoDuracaoBotija")
    var tempoDuracaoBotija: Int? = null
): Serializable
