/*
 * Holds two AppVersionItem values that Gson reads from the JSON keys ambienteHomologacao and
 * ambienteProducao. Either stays null when its key is absent, and nothing here chooses between
 * them.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class AppVersion
{
    @SerializedName("ambienteHomologacao")
    private AppVersionItem ambienteHomologacao;
    @SerializedName("ambienteProducao")
    private AppVersionItem ambienteProducao;

    public AppVersionItem getAmbienteHomologacao()
    {
        return ambienteHomologacao;
    }

    public AppVersionItem getAmbienteProducao()
    {
        return ambienteProducao;
    }

    public void setAmbienteHomologacao(AppVersionItem ambienteHomologacao)
    {
        this.ambienteHomologacao = ambienteHomologacao;
    }

    public void setAmbienteProducao(AppVersionItem ambienteProducao)
    {
        this.ambienteProducao = ambienteProducao;
    }
}
