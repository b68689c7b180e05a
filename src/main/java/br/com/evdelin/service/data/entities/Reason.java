package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A cancel reason as the list of reasons shows it (ReasonAdapter) and DetailFragment sends it.
 */
public class Reason {

    @SerializedName("motivo")
    private String motivo;

    public String getMotivo() {
        return motivo;
    }
}
