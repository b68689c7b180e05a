/*
 * Describes one batch of points with its expiry date and a kilo count, bound by Gson.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class PointsToExpire {

    /**
     * The expiry date is kept as text and not parsed.
     */
    @SerializedName(value = "dataValidade")
    private String dataValidade;

    /**
     * pontos and quilos are primitive ints, so missing keys read as 0.
     */
    @SerializedName(value = "pontos")
    private int pontos;

    @SerializedName(value = "quilos")
    private int quilos;

    public String getDataValidade() {
        return dataValidade;
    }

    public int getPontos() {
        return pontos;
    }

    public int getQuilos() {
        return quilos;
    }

    public void setDataValidade(String dataValidade) {
        this.dataValidade = dataValidade;
    }

    public void setPontos(int pontos) {
        this.pontos = pontos;
    }

    public void setQuilos(int quilos) {
        this.quilos = quilos;
    }

}
