/*
 * Holds one resale entry parsed by Gson, whose @SerializedName keys match the field names one to
 * one; the getters and setters only read and write the three fields.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class FavAndBlocked {

    /**
     * Being a primitive int, codigoRevenda reads as 0 when the key is absent, so a missing code
     * looks the same as a code of 0.
     */
    @SerializedName("codigoRevenda")
    private int codigoRevenda;

    @SerializedName("nomeFantasia")
    private String nomeFantasia;

    @SerializedName("situacao")
    private String situacao;

    public FavAndBlocked() {
    }

    public int getCodigoRevenda() {
        return codigoRevenda;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setCodigoRevenda(int codigoRevenda) {
        this.codigoRevenda = codigoRevenda;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }
}
