package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One environment's entry of the versao_app remote config: the lowest app version that may run, and whether
 * the update prompt is shown.
 */
public class AppVersionItem
{
    @SerializedName("versao")
    private String versao;

    @SerializedName("mostrar")
    private boolean mostrar;

    public String getVersao()
    {
        return versao;
    }

    public boolean isMostrar()
    {
        return mostrar;
    }
}
