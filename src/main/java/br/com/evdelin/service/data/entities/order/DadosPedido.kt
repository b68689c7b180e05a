/*
 * Holds one order's data, with Gson field names, and is Serializable. The two functions read only
 * mudancaSituacao and dataHoraCriacao. One builds a full timestamp for the latest status change by
 * taking the creation date and putting the latest change's hour and minute on it. The other
 * returns that latest hour text as it is.
 */
package br.com.evdelin.service.data.entities.order

import br.com.evdelin.service.data.entities.release.DadosRetirada
import br.com.evdelin.service.data.entities.release.NotaFiscalItem
import br.com.evdelin.service.util.ServiceUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar

data class DadosPedido(
        @SerializedName("idPedido") var idPedido: Int? = null,
        @SerializedName("tipoPedido") var tipoPedido: String? = null,
        @SerializedName("viaEvdelinLog") var viaEvdelinLog: Boolean? = null,
        @SerializedName("tipoEntrega") var tipoEntrega: String? = null,
        @SerializedName("situacao") var situacao: String? = null,
        @SerializedName("situacaoPedidoEvdelinLog") var situacaoPedidoEvdelinLog: String? = null,
        @SerializedName("devolucaoBotijas") var devolucaoBotijas: Boolean? = null,
        @SerializedName("problemaReportado") var problemaReportado: Boolean? = null,
        @SerializedName("textoOrigem") var textoOrigem: String? = null,
        @SerializedName("versaoApp") var versaoApp: String? = null,
        @SerializedName("dataHoraCriacao") var dataHoraCriacao: String? = null,
        @SerializedName("observacao") var observacao: String? = null,
        @SerializedName("origem") var origem: Int? = null,
        @SerializedName("recebedorPedido") var recebedorPedido: String? = null,
        @SerializedName("tempoEstimadoEntrega") var tempoEstimadoEntrega: String? = null,
        @SerializedName("solicitouCancelamento") var solicitouCancelamento: String? = null,
        @SerializedName("textoCancelamento") var textoCancelamento: String? = null,
        @SerializedName("motivoCancelamento") var motivoCancelamento: String? = null,
        @SerializedName("diaEntrega") var diaEntrega: String? = null,
        @SerializedName("horaEntregaInicial") var horaEntregaInicial: String? = null,
        @SerializedName("horaEntregaFinal") var horaEntregaFinal: String? = null,
        @SerializedName("tempoMedioAceite") var tempoMedioAceite: Int? = null,
        @SerializedName("dadosRetirada") var dadosRetirada: DadosRetirada? = null,
        @SerializedName("pontosExtrasRevenda") var pontosExtrasRevenda: PontosExtrasRevenda? = null,
        @SerializedName("dadosPagamento") var dadosPagamento: DadosPagamento? = null,
        @SerializedName("itensPedido") var itensPedido: MutableList<ItensPedido>? = null,
        @SerializedName("mudancaSituacao") var mudancaSituacao: MutableList<MudancaSituacao>? = null,
        @SerializedName("confirmadoRevendaEscolhida") var confirmadoRevendaEscolhida: Boolean = false,
        @SerializedName("listaNotaFiscal") var listaNotaFiscal: MutableList<NotaFiscalItem>? = null
): Serializable {

    // Returns yyyy-MM-ddTHH:mm:ss built from the parsed creation date, with the hour and minute
    // from the last mudancaSituacao entry. Example: the last hora is "9:05" and the creation date
    // falls on 7 March, giving "…-03-07T09:05:ss", where ss is the creation date's seconds. If the
    // list is null or empty, hora is null, or anything throws, it returns dataHoraCriacao, or ""
    // when that is null.
    fun getDataHoraUltimaAtaualizacao(): String {
        val data = ""
        try {
            if (mudancaSituacao != null && mudancaSituacao?.isNotEmpty() == true) {
                // let is inline, so the return inside it exits the whole function, not just the
                // lambda.
                mudancaSituacao?.last()?.hora?.let {
                    // Creation date combined with the hour and minute of the last status change
                    val hora = it.split(":")
                    val dateTemp: Calendar = ServiceUtils.parseDate(dataHoraCriacao ?: "")
                    // A hora without ":" makes hora[1] throw, and text that isn't a number makes
                    // toInt throw. Both are caught below, and the fallback value is returned.
                    dateTemp.set(Calendar.HOUR_OF_DAY, hora[0].toInt())
                    dateTemp.set(Calendar.MINUTE, hora[1].toInt())
                    // Calendar.MONTH counts from zero, hence the +1. Each part below 10 gets a
                    // leading zero, so every field has two digits.
                    return "${dateTemp.get(Calendar.YEAR)}-${if ((dateTemp.get(Calendar.MONTH) + 1) < 10) "0${(dateTemp.get(Calendar.MONTH) + 1)}" else "${(dateTemp.get(Calendar.MONTH) + 1)}"}-${if (dateTemp.get(Calendar.DATE) < 10) "0${dateTemp.get(Calendar.DATE)}" else "${dateTemp.get(Calendar.DATE)}"}T${if (dateTemp.get(Calendar.HOUR_OF_DAY) < 10) "0${dateTemp.get(Calendar.HOUR_OF_DAY)}" else "${dateTemp.get(Calendar.HOUR_OF_DAY)}"}:${if (dateTemp.get(Calendar.MINUTE) < 10) "0${dateTemp.get(Calendar.MINUTE)}" else "${dateTemp.get(Calendar.MINUTE)}"}:${if (dateTemp.get(Calendar.SECOND) < 10) "0${dateTemp.get(Calendar.SECOND)}" else "${dateTemp.get(Calendar.SECOND)}"}"
                }
            }


        } catch (t: Throwable) {
            // The error is only printed. Control then falls through to the fallback return.
            t.printStackTrace()
        }
        return if (dataHoraCriacao != null) dataHoraCriacao!! else data
    }

    // Gives the raw hora text of the last change, without parsing it. Returns "" when the list is
    // null or empty, or when the last hora is null.
    fun getHoraUltimaAtualizacao(): String {
        return mudancaSituacao?.lastOrNull()?.hora ?: ""
    }
}
