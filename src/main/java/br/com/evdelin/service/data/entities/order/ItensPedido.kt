/*
 * Models one line item of an order parsed by Gson, and maps its product code to a fixed rank used
 * to order products in the resale list.
 */
package br.com.evdelin.service.data.entities.order

import br.com.evdelin.service.util.IntentExtras

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang3.StringUtils

data class ItensPedido(
    @SerializedName("codigoProduto")
    val codigoProduto: String?,
    @SerializedName("marca")
    val marca: String?,
    @SerializedName("preco")
    val preco: Double?,
    @SerializedName("valorVasilhame")
    val valorVasilhame: Double?,
    @SerializedName("quantidade")
    val quantidade: Int?,
    @SerializedName("textoProduto")
    val textoProduto: String?,
    @SerializedName("totalItem")
    val totalItem: Double?

): Serializable {

    // Position of this product in the resale list; unknown products go last
    fun getOrdemProdutoListaRevendas() : Int{
        // StringUtils.equals is null-safe, so a null codigoProduto matches no non-null constant
        // and falls through; checks run in order and the first match wins.
        if (StringUtils.equals(codigoProduto, IntentExtras.CODIGO_PRODUTO_PRIMEIRO)) {
            return 1
        } else if (StringUtils.equals(codigoProduto, IntentExtras.CODIGO_PRODUTO_SEGUNDO)) {
            return 2
        }else if (StringUtils.equals(codigoProduto, IntentExtras.CODIGO_PRODUTO_TERCEIRO)) {
            return 3
        }else if (StringUtils.equals(codigoProduto, IntentExtras.CODIGO_PRODUTO_QUARTO)) {
            return 4
        }else if (StringUtils.equals(codigoProduto, IntentExtras.CODIGO_PRODUTO_QUINTO)) {
            return 5
        }else if (StringUtils.equals(codigoProduto, IntentExtras.CODIGO_PRODUTO_SEXTO)) {
            return 6
        }else if (StringUtils.equals(codigoProduto, IntentExtras.CODIGO_PRODUTO_SETIMO)) {
            return 7
        } else if (StringUtils.equals(codigoProduto, IntentExtras.CODIGO_PRODUTO_OITAVO)) {
            return 8
        }

        // Any code not among the eight constants, including null, gets 999, which sorts after
        // every rank from 1 to 8 in ascending order.
        return 999

    }
}
