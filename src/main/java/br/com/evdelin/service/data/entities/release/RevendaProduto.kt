/*
 * Immutable product row, with its price kept as text and availability flags.
 */
package br.com.evdelin.service.data.entities.release

data class RevendaProduto(
    val produto: String,
    val preco: String,
    val isEmFalta: Boolean,
    val isOthers: Boolean,
    val isRevendaDisponivel: Boolean,
    val minorPrice: Boolean?
)
