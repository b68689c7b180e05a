package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One environment's window (dd/MM/yyyy, both days included) in which SMS login is off.
 */
public class DisabilitarAutenticacaoSmsItem
{
    @SerializedName("dataInicio")
    private String dataInicio;

    @SerializedName("dataFim")
    private String dataFim;

    public String getDataInicio()
    {
        return dataInicio;
    }

    public String getDataFim()
    {
        return dataFim;
    }
}
