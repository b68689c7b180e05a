/*
 * Pairs the keys ambienteHomologacao and ambienteProducao, each parsed by Gson into a
 * MostrarItemAmbiente that holds one boolean.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class MostrarItem {

    /**
     * A missing key leaves the field null rather than an object with mostrar false, so calling
     * isMostrar() on the result throws a NullPointerException.
     */
    @SerializedName("ambienteHomologacao")
    private MostrarItemAmbiente ambienteHomologacao;

    @SerializedName("ambienteProducao")
    private MostrarItemAmbiente ambienteProducao;

    public MostrarItem() {
    }

    public MostrarItemAmbiente getAmbienteHomologacao() {
        return ambienteHomologacao;
    }

    public MostrarItemAmbiente getAmbienteProducao() {
        return ambienteProducao;
    }

    public void setAmbienteHomologacao(MostrarItemAmbiente ambienteHomologacao) {
        this.ambienteHomologacao = ambienteHomologacao;
    }

    public void setAmbienteProducao(MostrarItemAmbiente ambienteProducao) {
        this.ambienteProducao = ambienteProducao;
    }
}
