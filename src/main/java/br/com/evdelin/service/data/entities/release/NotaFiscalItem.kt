/*
 * Immutable, serializable invoice entry from JSON, holding series, number, status, authorization,
 * DANFE link and QR code, each nullable.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NotaFiscalItem(
    @SerializedName("serie")
    val serie: Long? = 0,
    
    @SerializedName("numeroNota")
    val numeroNota: Long? = 0,
    
    @SerializedName("situacaoSimplificada")
    val situacao: String? = "",
    
    @SerializedName("autorizacao")
    val autorizacao: String? = "",
    
    @SerializedName("linkDanfe")
    val linkDanfe: String? = "",
    
    @SerializedName("qrCode")
    val qrCode: String? = ""
) : Serializable
