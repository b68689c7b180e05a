/*
 * Holds one integer for each of the JSON keys ambienteHomologacao and ambienteProducao, parsed by
 * Gson; the class itself does not choose between them.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class LimiteDicaDiario {

    /**
     * Both are primitive ints, so a missing key reads as 0.
     */
    @SerializedName("ambienteHomologacao")
    private int ambienteHomologacao;

    @SerializedName("ambienteProducao")
    private int ambienteProducao;

    public LimiteDicaDiario() {
    }

    public int getAmbienteHomologacao() {
        return ambienteHomologacao;
    }

    public int getAmbienteProducao() {
        return ambienteProducao;
    }

    public void setAmbienteHomologacao(int ambienteHomologacao) {
        this.ambienteHomologacao = ambienteHomologacao;
    }

    public void setAmbienteProducao(int ambienteProducao) {
        this.ambienteProducao = ambienteProducao;
    }
}
