/*
 * Wraps a single Gson-bound valorPonto string.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class PontoCadastroCompleto {

    @SerializedName(value = "valorPonto")
    private String valorPonto;

    public String getValorPonto() {
        return valorPonto;
    }

    public void setValorPonto(String valorPonto) {
        this.valorPonto = valorPonto;
    }

}
