/*
 * Carries two Gson-bound flags, btnCancelar and btnLigar, read through plain getters and setters.
 * A key missing from the JSON leaves its flag false.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class OrderCancellation {

    @SerializedName(value = "btnCancelar")
    private boolean btnCancelar;
    @SerializedName(value = "btnLigar")
    private boolean btnLigar;

    public boolean isBtnCancelar() {
        return btnCancelar;
    }

    public boolean isBtnLigar() {
        return btnLigar;
    }

    public void setBtnCancelar(boolean btnCancelar) {
        this.btnCancelar = btnCancelar;
    }

    public void setBtnLigar(boolean btnLigar) {
        this.btnLigar = btnLigar;
    }

}
