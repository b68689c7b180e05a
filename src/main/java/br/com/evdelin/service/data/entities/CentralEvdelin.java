package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Remote config central_evdelin: the customer service phone the help screen shows.
 */
public class CentralEvdelin {

    @SerializedName("telefone")
    private String telefone;

    public String getTelefone() {
        return telefone;
    }
}
