/*
 * Carries one fidelity classification row, filled by Gson from the keys named in each
 * @SerializedName; it does nothing beyond field access.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class FidelityInfo {

    /**
     * pontoDe and pontoAte are stored as given: nothing here checks that one is below the other,
     * and an absent key leaves 0.
     */
    @SerializedName("pontoAte")
    private int pontoAte;

    @SerializedName("pontoDe")
    private int pontoDe;

    @SerializedName("tipoClassificacao")
    private String tipoClassificacao;

    /**
     * Kept as a double, so a value such as 0.5 survives parsing; in the int point fields a
     * fractional number fails instead.
     */
    @SerializedName("valorPontuacao")
    private double valorPontuacao;

    public FidelityInfo() {
    }

    public int getPontoAte() {
        return pontoAte;
    }

    public int getPontoDe() {
        return pontoDe;
    }

    public String getTipoClassificacao() {
        return tipoClassificacao;
    }

    public double getValorPontuacao() {
        return valorPontuacao;
    }

    public void setPontoAte(int pontoAte) {
        this.pontoAte = pontoAte;
    }

    public void setPontoDe(int pontoDe) {
        this.pontoDe = pontoDe;
    }

    public void setTipoClassificacao(String tipoClassificacao) {
        this.tipoClassificacao = tipoClassificacao;
    }

    public void setValorPontuacao(double valorPontuacao) {
        this.valorPontuacao = valorPontuacao;
    }
}
