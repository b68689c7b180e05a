package br.com.evdelin.service.util

import br.com.evdelin.service.manager.AppConfigurationManager

/**
 * Helper para motivos de cancelamento de pedidos
 */
object CancelReasonHelper {

    /**
     * Retorna os motivos do primeiro item cujo tipo de pedido corresponde a [type],
     * ou uma lista vazia se nenhum item for encontrado
     */
    fun findCancelReasons(
        type: String
    ): List<String> {
        val items = AppConfigurationManager.getAppConfiguration().cancelReasonItem
        // Indexing [0] throws when no item matches, and the catch turns that, or any other
        // failure, into an empty list.
        return try {
            items.filter { item ->
                !item.tipoPedido.find { it == type }.isNullOrEmpty()
            } [0].motivoCancelamento
        } catch (e: Throwable) {
            arrayListOf()
        }
    }

    fun getReasonsForSituation(
        type: String,
        situacao: String
    ): List<String> = AppConfigurationManager.getAppConfiguration()
        .motivosCancelamento.cancelamentoPedido.find {
            it.tipoPedido.contains(type)
        }?.run { if (situacao.equals("aguardandoseraceito", true))
            this.motivosPedidoAberto
        else this.motivosPedidoAceito
    } ?: arrayListOf()

}
