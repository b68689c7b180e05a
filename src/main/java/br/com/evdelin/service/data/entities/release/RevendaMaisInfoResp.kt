/*
 * Holds one revenda's address, contact, location and service details as a single response object.
 * Gson fills each property from the JSON key named in its SerializedName annotation. Serializable
 * lets a parsed instance be written out with Java serialization and passed along whole, together
 * with its nested rating, hours, payment, medal and phone objects.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only latitude, longitude and termoWebAceite lack defaults, so callers must always pass them.
 * Because of this, Kotlin generates no no-argument constructor, and Gson builds instances without
 * running this one. The empty-string, zero and null defaults therefore apply only when the class
 * is constructed in code.
 */
data class RevendaMaisInfoResp(

     @SerializedName("avaliacao")   var avaliacao: List<AvaliacaoRevenda>?=null,
     @SerializedName("bairro")   var bairro: String?="",
     @SerializedName("celular")   var celular: String?="",
     @SerializedName("cep")   var cep: String?="",
     @SerializedName("cidade")   var cidade: String?="",
     @SerializedName("codigoRevenda")   var codigoRevenda: String?="",
     @SerializedName("complemento")   var complemento: String?="",
     @SerializedName("horarioAtendimento")   var horarioAtendimento: HorarioAtendimento?=null,
     @SerializedName("horarioAtendimentoPlace")   var horarioAtendimentoPlace: List<HorarioAtendimentoPlace>?=null,
     @SerializedName("formaPagamento")   var formaPagamento: PaymentType?=null,
     @SerializedName("idCidadeAtendimento")   var idCidadeAtendimento: Int? =0,
     @SerializedName("latitude")   var latitude: Number,
     @SerializedName("longitude")   var longitude: Number,
     @SerializedName("maisInformacoes")   var maisInformacoes: MaisInforRevenda?=null,
     @SerializedName("medalhaRevenda")   var medalhaRevenda: MedalhaRevenda?=null,
     @SerializedName("nomeFantasia")  var nomeFantasia: String?="",
     @SerializedName("numero")  var numero: String?="",
     @SerializedName("rua")   var rua: String?="",
     @SerializedName("siglaEstado")   var siglaEstado: String?="",
     @SerializedName("situacao")   var situacao: String?="",
     @SerializedName("telefone")   var telefone: String?="",
     @SerializedName("telefoneRevenda")  var telefoneRevenda: List<TelefoneRevenda>?=null,
     @SerializedName("termoWebAceite")   var termoWebAceite: Boolean,
     @SerializedName("whatsApp")   var whatsApp: String?="",
     @SerializedName("chat")  var chat: String? = ""

    ):Serializable
