/*
 * Wraps one FalhaAutenticacaoItem for each JSON key, ambienteHomologacao and ambienteProducao,
 * with plain accessors. Gson leaves a field null when its key is absent, so readers must expect
 * null.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class FalhaAutenticacao
{
    @SerializedName("ambienteHomologacao")
    private FalhaAutenticacaoItem ambienteHomologacao;
    @SerializedName("ambienteProducao")
    private FalhaAutenticacaoItem ambienteProducao;

    public FalhaAutenticacaoItem getAmbienteHomologacao()
    {
        return ambienteHomologacao;
    }

    public FalhaAutenticacaoItem getAmbienteProducao()
    {
        return ambienteProducao;
    }

    public void setAmbienteHomologacao(FalhaAutenticacaoItem ambienteHomologacao)
    {
        this.ambienteHomologacao = ambienteHomologacao;
    }

    public void setAmbienteProducao(FalhaAutenticacaoItem ambienteProducao)
    {
        this.ambienteProducao = ambienteProducao;
    }
}
