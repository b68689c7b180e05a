/*
 * Describes one exchange entry with text, an image string, an id and two integer amounts, filled
 * by Gson from the keys in each @SerializedName.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class ItemsExchange {

    @SerializedName("descricao")
    private String descricao;

    @SerializedName("idTrocaFidelidade")
    private int idTrocaFidelidade;

    /**
     * Holds whatever string the payload sends; nothing here loads or checks it.
     */
    @SerializedName("imagem")
    private String imagem;

    @SerializedName("titulo")
    private String titulo;

    /**
     * totalPontos and valor are ints: a missing key gives 0, and a fractional JSON number such as
     * 9.9 fails parsing instead of being rounded.
     */
    @SerializedName("totalPontos")
    private int totalPontos;

    @SerializedName("valor")
    private int valor;

    public ItemsExchange() {
    }

    public String getDescricao() {
        return descricao;
    }

    public int getIdTrocaFidelidade() {
        return idTrocaFidelidade;
    }

    public String getImagem() {
        return imagem;
    }

    public String getTitulo() {
        return titulo;
    }

    public int getTotalPontos() {
        return totalPontos;
    }

    public int getValor() {
        return valor;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setIdTrocaFidelidade(int idTrocaFidelidade) {
        this.idTrocaFidelidade = idTrocaFidelidade;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setTotalPontos(int totalPontos) {
        this.totalPontos = totalPontos;
    }

    public void setValor(int valor) {
        this.valor = valor;
    }
}
