package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * idEvdelin uses the JSON key "idEvdelinAvisa", unlike the DTO's "idEvdelin". Missing strings default to
 * empty, and missing numbers to null.
 */
data class EvdelinNotifyAddress(
    @SerializedName("endereco") var endereco: String? = "",
    @SerializedName("idCliente") var idCliente: Int? = null,
    @SerializedName("idEndereco") var idEndereco: Int? = null,
    @SerializedName("idEvdelinAvisa") var idEvdelin: Int? = null,
    @SerializedName("motivo") var motivo: String? = "",
    @SerializedName("qtdePessoas") var qtdePessoas: Int? = null,
    @SerializedName("qtdeRefeicoes") var qtdeRefeicoes: Int? = null,
    @SerializedName("situacao") var situacao: String? = "",
    @SerializedName("tempoDuracaoBotija") var tempoDuracaoBotija: Int? = null
) : Serializable
