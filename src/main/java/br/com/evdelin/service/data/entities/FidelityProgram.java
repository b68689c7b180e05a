/*
 * Groups the whole fidelity response into one object: Gson fills four lists of the sibling entity
 * types and one client-status object from the keys in each @SerializedName. Callers read the parts
 * through the getters, and nothing here links or cross-checks them.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FidelityProgram {

    /**
     * Each list field stays null, not empty, when its key is missing from the JSON, so callers
     * must check for null before iterating.
     */
    @SerializedName("extratoFidelidade")
    private List<FidelityStatement> extratoFidelidade;

    @SerializedName("infoFidelidade")
    private List<FidelityInfo> infoFidelidade;

    @SerializedName("itensTroca")
    private List<ItemsExchange> itensTroca;

    @SerializedName("pontosAExpirar")
    private List<PointsToExpire> pontosAExpirar;

    @SerializedName("situacaoCliente")
    private ClientSituation situacaoCliente;

    public FidelityProgram() {
    }

    /**
     * Returns the held list itself, so changes a caller makes to it also show through this object.
     */
    public List<FidelityStatement> getExtratoFidelidade() {
        return extratoFidelidade;
    }

    public List<FidelityInfo> getInfoFidelidade() {
        return infoFidelidade;
    }

    public List<ItemsExchange> getItensTroca() {
        return itensTroca;
    }

    public List<PointsToExpire> getPontosAExpirar() {
        return pontosAExpirar;
    }

    public ClientSituation getSituacaoCliente() {
        return situacaoCliente;
    }

    public void setExtratoFidelidade(List<FidelityStatement> extratoFidelidade) {
        this.extratoFidelidade = extratoFidelidade;
    }

    public void setInfoFidelidade(List<FidelityInfo> infoFidelidade) {
        this.infoFidelidade = infoFidelidade;
    }

    public void setItensTroca(List<ItemsExchange> itensTroca) {
        this.itensTroca = itensTroca;
    }

    public void setPontosAExpirar(List<PointsToExpire> pontosAExpirar) {
        this.pontosAExpirar = pontosAExpirar;
    }

    public void setSituacaoCliente(ClientSituation situacaoCliente) {
        this.situacaoCliente = situacaoCliente;
    }
}
