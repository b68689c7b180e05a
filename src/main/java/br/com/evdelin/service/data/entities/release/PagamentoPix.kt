package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Plain class, so equality is by reference. textoImagemQRcode becomes null when the JSON sends an
 * explicit null.
 */
class PagamentoPix(
    @SerializedName("idPix")
    val idPix: Long = 0,
    @SerializedName("txId")
    val txId: String = "",

    // data limite para o pagamento
    @SerializedName("prazoPagamento")
    val prazoPagamento: String = "",

    // texto do QR code do pagamento
    @SerializedName("textoImagemQRcode")
    val textoImagemQRcode: String? = "",


    @SerializedName("tempoMaximoPagamento")
    val tempoMaximoPagamento: Long = 0
) : Serializable
