/*
 * Holds two string lists, cancellation reasons and order types, with value equality.
 */
package br.com.evdelin.service.data.entities.config

data class CancelReasonItem(
    val motivoCancelamento: List<String>,
    val tipoPedido: List<String>
)
