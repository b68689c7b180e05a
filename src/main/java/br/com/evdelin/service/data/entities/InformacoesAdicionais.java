/*
 * Carries two extra values parsed by Gson: a boolean flag and a day count.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class InformacoesAdicionais {

    @SerializedName("botijaReserva")
    private boolean botijaReserva;

    /**
     * A primitive int, so a missing diasBotija reads as 0, the same as an explicit 0.
     */
    @SerializedName("diasBotija")
    private int diasBotija;

    public InformacoesAdicionais() {
    }

    public int getDiasBotija() {
        return diasBotija;
    }

    public boolean isBotijaReserva() {
        return botijaReserva;
    }

    public void setBotijaReserva(boolean botijaReserva) {
        this.botijaReserva = botijaReserva;
    }

    public void setDiasBotija(int diasBotija) {
        this.diasBotija = diasBotija;
    }
}
