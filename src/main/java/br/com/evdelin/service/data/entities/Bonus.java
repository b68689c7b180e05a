/*
 * Serializable holder of two boxed bonus amounts, each null until set. Unlike its neighbours it
 * carries no @SerializedName, so any JSON mapping goes by the field names.
 */
package br.com.evdelin.service.data.entities;

import java.io.Serializable;

public class Bonus implements Serializable {


    private Double valorBonusCliente;
    private Double valorBonusCompartilhado;

    public Double getValorBonusCliente() {
        return valorBonusCliente;
    }

    public Double getValorBonusCompartilhado() {
        return valorBonusCompartilhado;
    }

    public void setValorBonusCliente(Double valorBonusCliente) {
        this.valorBonusCliente = valorBonusCliente;
    }

    public void setValorBonusCompartilhado(Double valorBonusCompartilhado) {
        this.valorBonusCompartilhado = valorBonusCompartilhado;
    }
}
