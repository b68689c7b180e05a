/*
 * Holds, as a Gson-mapped Serializable record, which payment options are on: cash, in-app, pix,
 * and debit and credit card machines, plus a card fee flag and its integer value.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No field has a default, so Kotlin callers must pass all seven values.
 */
data class PaymentType(
    @SerializedName("dinheiro")
    var dinheiro: Boolean,

    @SerializedName("noApp")
    var noApp: Boolean,

    // máquina de pagamento no débito.
    @SerializedName("maquinetaDebito")
    var maquinetaDebito: Boolean,

    // pix
    @SerializedName("pix")
    var pix: Boolean,

    // máquina de pagamento no crédito.
    @SerializedName("maquinetaCredito")
    var maquinetaCredito: Boolean,

    @SerializedName("taxaCartao")
    var taxaCartao: Boolean,

    @SerializedName("valorTaxaCartao")
    var valorTaxaCartao: Int,

) : Serializable
