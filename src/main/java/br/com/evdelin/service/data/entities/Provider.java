/*
 * Holds a reseller's name, phone and delivery time, each bound by Gson under its key and exposed
 * through plain getters and setters.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Provider implements Serializable {

    @SerializedName(value = "revenda")
    private String revenda;

    @SerializedName(value = "telefone")
    private String telefone;

    /**
     * The delivery time stays as the raw string from the payload; no unit or format is applied
     * here.
     */
    @SerializedName(value = "tempoEntrega")
    private String tempoEntrega;

    public String getRevenda() {
        return revenda;
    }

    public String getTelefone() {
        return telefone;
    }

    public String getTempoEntrega() {
        return tempoEntrega;
    }

    public void setRevenda(String revenda) {
        this.revenda = revenda;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public void setTempoEntrega(String tempoEntrega) {
        this.tempoEntrega = tempoEntrega;
    }

}
