/*
 * Wraps two DisabilitarAutenticacaoSmsItem values read from the JSON keys ambienteHomologacao and
 * ambienteProducao. Gson leaves either null when its key is missing, and the class only stores and
 * returns them.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class DisabilitarAutenticacaoSms
{
    @SerializedName("ambienteHomologacao")
    private DisabilitarAutenticacaoSmsItem ambienteHomologacao;
    @SerializedName("ambienteProducao")
    private DisabilitarAutenticacaoSmsItem ambienteProducao;

    public DisabilitarAutenticacaoSmsItem getAmbienteHomologacao()
    {
        return ambienteHomologacao;
    }

    public DisabilitarAutenticacaoSmsItem getAmbienteProducao()
    {
        return ambienteProducao;
    }

    public void setAmbienteHomologacao(DisabilitarAutenticacaoSmsItem ambienteHomologacao)
    {
        this.ambienteHomologacao = ambienteHomologacao;
    }

    public void setAmbienteProducao(DisabilitarAutenticacaoSmsItem ambienteProducao)
    {
        this.ambienteProducao = ambienteProducao;
    }
}
