/*
 * Gson-mapped record of one bonus entry: creation and delivery dates, phone number, situation,
 * bonus type and value. Each is kept as the raw JSON string, with no parsing or validation, and
 * any missing key leaves its field null.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class BonusesSituation
{
    @SerializedName("dataCriacao")
    private String dataCriacao;

    @SerializedName("dataEntrega")
    private String dataEntrega;

    @SerializedName("numeroTelefone")
    private String numeroTelefone;

    @SerializedName("situacao")
    private String situacao;

    @SerializedName("tipoBonus")
    private String tipoBonus;

    /**
     * The value stays as text, so callers must parse it before any arithmetic and handle null when
     * the key is missing.
     */
    @SerializedName("valor")
    private String valor;

    public String getDataCriacao()
    {
        return dataCriacao;
    }

    public String getDataEntrega()
    {
        return dataEntrega;
    }

    public String getNumeroTelefone()
    {
        return numeroTelefone;
    }

    public String getSituacao()
    {
        return situacao;
    }

    public String getTipoBonus()
    {
        return tipoBonus;
    }

    public String getValor()
    {
        return valor;
    }

    public void setDataCriacao(String dataCriacao)
    {
        this.dataCriacao = dataCriacao;
    }

    public void setDataEntrega(String dataEntrega)
    {
        this.dataEntrega = dataEntrega;
    }

    public void setNumeroTelefone(String numeroTelefone)
    {
        this.numeroTelefone = numeroTelefone;
    }

    public void setSituacao(String situacao)
    {
        this.situacao = situacao;
    }

    public void setTipoBonus(String tipoBonus)
    {
        this.tipoBonus = tipoBonus;
    }

    public void setValor(String valor)
    {
        this.valor = valor;
    }
}
