/*
 * Describes one movement in the fidelity statement, as read by Gson from the keys in each
 * @SerializedName.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class FidelityStatement {

    /**
     * The date arrives as plain text; nothing here parses it or checks its format, so whatever
     * string the JSON holds is kept as is.
     */
    @SerializedName("dataMovimento")
    private String dataMovimento;

    /**
     * ponto and quilo are primitive ints: a missing key yields 0, and a fractional JSON number
     * fails parsing instead of being rounded.
     */
    @SerializedName("ponto")
    private int ponto;

    @SerializedName("quilo")
    private int quilo;

    @SerializedName("textoMovimento")
    private String textoMovimento;

    @SerializedName("tipoMovimento")
    private String tipoMovimento;

    public FidelityStatement() {
    }

    public String getDataMovimento() {
        return dataMovimento;
    }

    public int getPonto() {
        return ponto;
    }

    public int getQuilo() {
        return quilo;
    }

    public String getTextoMovimento() {
        return textoMovimento;
    }

    public String getTipoMovimento() {
        return tipoMovimento;
    }

    public void setDataMovimento(String dataMovimento) {
        this.dataMovimento = dataMovimento;
    }

    public void setPonto(int ponto) {
        this.ponto = ponto;
    }

    public void setQuilo(int quilo) {
        this.quilo = quilo;
    }

    public void setTextoMovimento(String textoMovimento) {
        this.textoMovimento = textoMovimento;
    }

    public void setTipoMovimento(String tipoMovimento) {
        this.tipoMovimento = tipoMovimento;
    }
}
