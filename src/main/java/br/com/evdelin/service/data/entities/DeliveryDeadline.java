/*
 * Serializable, Gson-mapped delivery-window record whose fields, including the start and end of
 * the range and the interval, all stay strings exactly as received.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeliveryDeadline implements Serializable {



    @SerializedName("entregonaArea")
    private String entregonaArea;

    @SerializedName("faixaFinal")
    private String faixaFinal;

    /**
     * Stored as text, so any numeric use needs parsing first; plain string comparison would order
     * "10" before "9".
     */
    @SerializedName("faixaInicial")
    private String faixaInicial;

    @SerializedName("intervaloEntrega")
    private String intervaloEntrega;

    public String getEntregonaArea() {
        return entregonaArea;
    }

    public String getFaixaFinal() {
        return faixaFinal;
    }

    public String getFaixaInicial() {
        return faixaInicial;
    }

    public String getIntervaloEntrega() {
        return intervaloEntrega;
    }

    public void setEntregonaArea(String entregonaArea) {
        this.entregonaArea = entregonaArea;
    }

    public void setFaixaFinal(String faixaFinal) {
        this.faixaFinal = faixaFinal;
    }

    public void setFaixaInicial(String faixaInicial) {
        this.faixaInicial = faixaInicial;
    }

    public void setIntervaloEntrega(String intervaloEntrega) {
        this.intervaloEntrega = intervaloEntrega;
    }
}
