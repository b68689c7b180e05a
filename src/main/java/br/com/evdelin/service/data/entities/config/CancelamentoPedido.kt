package br.com.evdelin.service.data.entities.config

import com.google.gson.annotations.SerializedName

/**
 * All three lists default to empty, so a key absent from the response yields an empty list.
 */
class CancelamentoPedido(
    @SerializedName("tipoPedido")
    val tipoPedido: ArrayList<String> = ArrayList(),
    //"motivosPedidoAberto" -> Pedido aberto, mas ainda não Aceito
    //"motivosPedidoAceito" -> Pedido Aceito em diante
    @SerializedName("motivosPedidoAberto")
    val motivosPedidoAberto: ArrayList<String> = ArrayList(),
    @SerializedName("motivosPedidoAceito")
    val motivosPedidoAceito: ArrayList<String> = ArrayList()
)
