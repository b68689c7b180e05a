/*
 * Read-only view of a previous purchase; with no setters and no explicit constructor, its private
 * fields can be set only through reflection, such as by Gson using the keys in each
 * @SerializedName.
 */
package br.com.evdelin.service.data.entities;

import app.payload.CartItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastPurchase {

    @SerializedName("avaliacao")
    private String avaliacao;

    @SerializedName("codigoRevendaPrestadora")
    private String codigoRevendaPrestadora;

    @SerializedName("comentarioAvaliacao")
    private String comentarioAvaliacao;

    /**
     * disponibilidadeRevenda and quantity are boxed Integers, so they stay null when their keys
     * are missing, and unboxing them then throws.
     */
    @SerializedName("disponibilidadeRevenda")
    private Integer disponibilidadeRevenda;

    @SerializedName("idPedido")
    private String idPedido;

    /**
     * Stays null, not empty, when the pedidoItem key is absent.
     */
    @SerializedName("pedidoItem")
    private List<CartItem> pedidoItem;

    /**
     * The Java name prodId differs from the key codigoProduto; renaming the field is harmless, but
     * the key must match the payload.
     */
    @SerializedName("codigoProduto")
    private String prodId;

    @SerializedName("quantidade")
    private Integer quantity;

    public String getAvaliacao() {
        return avaliacao;
    }

    public String getCodigoRevendaPrestadora() {
        return codigoRevendaPrestadora;
    }

    public String getComentarioAvaliacao() {
        return comentarioAvaliacao;
    }

    public Integer getDisponibilidadeRevenda() {
        return disponibilidadeRevenda;
    }

    public String getIdPedido() {
        return idPedido;
    }

    public List<CartItem> getPedidoItem() {
        return pedidoItem;
    }

    public String getProdId() {
        return prodId;
    }

    public Integer getQuantity() {
        return quantity;
    }
}
