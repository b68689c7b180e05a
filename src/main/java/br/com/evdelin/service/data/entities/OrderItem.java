/*
 * Describes one order line as three Gson-bound strings: product code, price and quantity. Because
 * price and quantity stay as text, a line total such as preco "2.50" times quantidade "3" needs
 * both values parsed by the caller.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class OrderItem {

    @SerializedName(value = "codigoProduto")
    private String codigoProduto;

    /**
     * Kept as received; no number format is enforced here.
     */
    @SerializedName(value = "preco")
    private String preco;

    @SerializedName(value = "quantidade")
    private String quantidade;


    public String getCodigoProduto() {
        return codigoProduto;
    }

    public String getPreco() {
        return preco;
    }

    public String getQuantidade() {
        return quantidade;
    }

    public void setCodigoProduto(String codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    public void setPreco(String preco) {
        this.preco = preco;
    }

    public void setQuantidade(String quantidade) {
        this.quantidade = quantidade;
    }

}
