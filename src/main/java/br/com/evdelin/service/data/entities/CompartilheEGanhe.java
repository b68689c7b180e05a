/*
 * Holds a Mensagem for each of the JSON keys ambienteHomologacao and ambienteProducao. A missing
 * key leaves that field null, and no logic here selects either one.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class CompartilheEGanhe
{
    @SerializedName("ambienteHomologacao")
    private Mensagem ambienteHomologacao;
    @SerializedName("ambienteProducao")
    private Mensagem ambienteProducao;

    public Mensagem getAmbienteHomologacao()
    {
        return ambienteHomologacao;
    }

    public Mensagem getAmbienteProducao()
    {
        return ambienteProducao;
    }

    public void setAmbienteHomologacao(Mensagem ambienteHomologacao)
    {
        this.ambienteHomologacao = ambienteHomologacao;
    }

    public void setAmbienteProducao(Mensagem ambienteProducao)
    {
        this.ambienteProducao = ambienteProducao;
    }
}
