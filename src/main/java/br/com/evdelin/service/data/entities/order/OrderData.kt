/*
 * Gathers the nested sections of one order payload under their JSON keys for Gson, and implements
 * Serializable so the object can be stored or passed as a single value.
 */
package br.com.evdelin.service.data.entities.order

import br.com.evdelin.service.data.entities.release.DadosEntregador
import br.com.evdelin.service.data.entities.release.NotaFiscal
import br.com.evdelin.service.data.entities.release.PagamentoPix

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a mutable var defaulting to null, so an instance can be built empty and filled
 * section by section; notasFiscais is read from the singular JSON key notaFiscal.
 */
data class OrderData(
    @SerializedName("dadosCliente")
    var dadosCliente: DadosCliente? = null,

    @SerializedName("dadosPedido")
    var dadosPedido: DadosPedido? = null,

    @SerializedName("dadosPrestador")
    var dadosPrestador: DadosPrestador? = null,

    @SerializedName("dadosEvdelinLog")
    var dadosEvdelinLog: DadosEvdelinLog? = null,

    @SerializedName("dadosEntregador")
    var dadosEntregador: DadosEntregador? = null,

    @SerializedName("orientacaoCancelamento")
    var orientacaoCancelamento: OrientacaoCancelamento? = null,

    @SerializedName("pagamentoPix")
    var pagamentoPix: PagamentoPix? = null,

    @SerializedName("notaFiscal")
    var notasFiscais: List<NotaFiscal>? = null
) : Serializable
