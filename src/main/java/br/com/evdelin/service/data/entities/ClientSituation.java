/*
 * Gson-mapped summary of a client's standing: a classification, a loyalty-term text, and point and
 * kilo counts both for a period and in total.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class ClientSituation
{
    @SerializedName("classificacaoCliente")
    private String classificacaoCliente;

    /**
     * These int fields default to 0 when their key is absent, so a missing count cannot be told
     * apart from a real zero.
     */
    @SerializedName("periodoPontos")
    private int periodoPontos;

    @SerializedName("periodoQuilos")
    private int periodoQuilos;

    @SerializedName("termoFidelidade")
    private String termoFidelidade;

    @SerializedName("totalPontos")
    private int totalPontos;

    /**
     * Gson rejects a JSON number with a fraction, such as 12.5, for these int fields instead of
     * rounding it.
     */
    @SerializedName("totalQuilos")
    private int totalQuilos;

    public String getClassificacaoCliente()
    {
        return classificacaoCliente;
    }

    public int getPeriodoPontos()
    {
        return periodoPontos;
    }

    public int getPeriodoQuilos()
    {
        return periodoQuilos;
    }

    public String getTermoFidelidade()
    {
        return termoFidelidade;
    }

    public int getTotalPontos()
    {
        return totalPontos;
    }

    public int getTotalQuilos()
    {
        return totalQuilos;
    }

    public void setClassificacaoCliente(String classificacaoCliente)
    {
        this.classificacaoCliente = classificacaoCliente;
    }

    public void setPeriodoPontos(int periodoPontos)
    {
        this.periodoPontos = periodoPontos;
    }

    public void setPeriodoQuilos(int periodoQuilos)
    {
        this.periodoQuilos = periodoQuilos;
    }

    public void setTermoFidelidade(String termoFidelidade)
    {
        this.termoFidelidade = termoFidelidade;
    }

    public void setTotalPontos(int totalPontos)
    {
        this.totalPontos = totalPontos;
    }

    public void setTotalQuilos(int totalQuilos)
    {
        this.totalQuilos = totalQuilos;
    }
}
