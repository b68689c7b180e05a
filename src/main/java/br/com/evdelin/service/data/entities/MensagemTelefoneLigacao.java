/*
 * Uses the same ambienteHomologacao and ambienteProducao pair as LimiteDicaDiario, but each key
 * carries a Mensagem object that Gson parses from the nested JSON.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class MensagemTelefoneLigacao {

    /**
     * Either field is null when its key is absent, so code calling methods on the returned
     * Mensagem needs a null check.
     */
    @SerializedName("ambienteHomologacao")
    private Mensagem ambienteHomologacao;

    @SerializedName("ambienteProducao")
    private Mensagem ambienteProducao;

    public MensagemTelefoneLigacao() {
    }

    public Mensagem getAmbienteHomologacao() {
        return ambienteHomologacao;
    }

    public Mensagem getAmbienteProducao() {
        return ambienteProducao;
    }

    public void setAmbienteHomologacao(Mensagem ambienteHomologacao) {
        this.ambienteHomologacao = ambienteHomologacao;
    }

    public void setAmbienteProducao(Mensagem ambienteProducao) {
        this.ambienteProducao = ambienteProducao;
    }
}
