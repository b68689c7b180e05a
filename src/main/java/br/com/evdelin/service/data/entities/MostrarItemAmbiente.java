/*
 * Wraps a single boolean read by Gson from the key mostrar; if the key is absent it stays false.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class MostrarItemAmbiente {

    @SerializedName("mostrar")
    private boolean mostrar;

    public MostrarItemAmbiente() {
    }

    public boolean isMostrar() {
        return mostrar;
    }

    public void setMostrar(boolean mostrar) {
        this.mostrar = mostrar;
    }
}
