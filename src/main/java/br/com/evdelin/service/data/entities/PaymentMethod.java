/*
 * Gives a fixed snapshot of which payment options are accepted and what card and machine fees
 * apply. All nine fields are final and assigned once in the constructor, and no setters exist.
 * hasPaymentMethod folds four of the acceptance flags into one answer.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethod implements Serializable {

    @SerializedName(value = "aceitaPagNoApp")
    private final boolean aceitaPagNoApp;

    @SerializedName(value = "aceitaPagMaquinetaCred")
    private final boolean aceitaPagMaquinetaCred;

    @SerializedName(value = "aceitaPagMaquinetaDeb")
    private final boolean aceitaPagMaquinetaDeb;

    @SerializedName(value = "aceitaPagDinheiro")
    private final boolean aceitaPagDinheiro;

    @SerializedName(value = "aceitaPagPix")
    private final boolean aceitaPagPix;

    /**
     * The fee fields are ints, so they only hold whole numbers.
     */
    @SerializedName(value = "taxaCartao")
    private final int taxaCartao;

    @SerializedName(value = "valorTaxaCartao")
    private final int valorTaxaCartao;

    @SerializedName(value = "taxaMaquinaDebito")
    private final int taxaMaquinaDebito;

    @SerializedName(value = "taxaMaquinaCredito")
    private final int taxaMaquinaCredito;

    /**
     * The arguments are positional: five booleans, then four ints. Swapping two arguments of the
     * same type still compiles, so callers must follow this exact order.
     */
    public PaymentMethod(boolean aceitaPagNoApp,
                         boolean aceitaPagMaquinetaCred,
                         boolean aceitaPagMaquinetaDeb,
                         boolean aceitaPagDinheiro,
                         boolean aceitaPagPix,
                         int taxaCartao,
                         int valorTaxaCartao,
                         int taxaMaquinaDebito,
                         int taxaMaquinaCredito) {
        this.aceitaPagNoApp = aceitaPagNoApp;
        this.aceitaPagMaquinetaCred = aceitaPagMaquinetaCred;
        this.aceitaPagMaquinetaDeb = aceitaPagMaquinetaDeb;
        this.aceitaPagDinheiro = aceitaPagDinheiro;
        this.aceitaPagPix = aceitaPagPix;
        this.taxaCartao = taxaCartao;
        this.valorTaxaCartao = valorTaxaCartao;
        this.taxaMaquinaDebito = taxaMaquinaDebito;
        this.taxaMaquinaCredito = taxaMaquinaCredito;
    }

    public int getTaxaCartao() {
        return taxaCartao;
    }

    public int getTaxaMaquinaCredito() {
        return taxaMaquinaCredito;
    }

    public int getTaxaMaquinaDebito() {
        return taxaMaquinaDebito;
    }

    /**
     * ORs the cash, credit-machine, debit-machine and Pix flags; aceitaPagNoApp takes no part.
     * With only aceitaPagNoApp true the result is false, and with only aceitaPagPix true it is
     * true.
     */
    public boolean hasPaymentMethod() {
        return isAceitaPagDinheiro() || isAceitaPagMaquinetaCred()|| isAceitaPagMaquinetaDeb() || isAceitaPagPix();
    }

    public boolean isAceitaPagDinheiro() {
        return aceitaPagDinheiro;
    }

    public boolean isAceitaPagMaquinetaCred() {
        return aceitaPagMaquinetaCred;
    }

    public boolean isAceitaPagMaquinetaDeb() {
        return aceitaPagMaquinetaDeb;
    }

    public boolean isAceitaPagNoApp() {
        return aceitaPagNoApp;
    }

    public boolean isAceitaPagPix() {
        return aceitaPagPix;
    }

}
