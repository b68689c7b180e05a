/*
 * Immutable, serializable invoice record read from JSON. Only cpfCnpj is nullable, and the other
 * fields default to an empty string or zero.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NotaFiscal(
    @SerializedName("cpfCnpj")
    val cpfCnpj: String? = "",
    
    @SerializedName("tipoDocumento")
    val tipoDocumento: String = "",
    
    @SerializedName("numero")
    val numero: Long = 0,
    
    @SerializedName("serie")
    val serie: Long = 0,
    
    @SerializedName("urlPDF")
    val urlPDF: String = "",
    
    @SerializedName("idNota")
    val idNota: Long = 0,
    
    @SerializedName("situacao")
    val situacao: String = ""
) : Serializable {

    

}
