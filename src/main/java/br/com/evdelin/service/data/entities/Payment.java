/*
 * Holds a payment summary bound by Gson, with one field per key and plain accessors. The types are
 * mixed: the discounts are boxed and stay null when absent, the delivery fee and change are floats
 * that default to 0, and total is kept as text.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Payment implements Serializable {

    /**
     * A Double, so the coupon value can carry a fraction. descontoFidelidade and descontoManual
     * below are Integers and hold whole numbers only.
     */
    @SerializedName(value = "cupomDesconto")
    private Double cupomDesconto;

    @SerializedName(value = "descontoFidelidade")
    private Integer descontoFidelidade;

    @SerializedName(value = "descontoManual")
    private Integer descontoManual;

    @SerializedName(value = "formaPagamento")
    private String formaPagamento;

    /**
     * A primitive float, so a payload without taxaEntrega and a zero delivery fee both read as
     * 0.0.
     */
    @SerializedName(value = "taxaEntrega")
    private float taxaEntrega;

    /**
     * total is a String while troco is a float, so comparing change against the total means
     * parsing total first; for example, "50.00" against 12.5f.
     */
    @SerializedName(value = "total")
    private String total;

    @SerializedName(value = "troco")
    private float troco;

    public Double getCupomDesconto() {
        return cupomDesconto;
    }

    public Integer getDescontoFidelidade() {
        return descontoFidelidade;
    }

    public Integer getDescontoManual() {
        return descontoManual;
    }

    public String getFormaPagamento() {
        return formaPagamento;
    }

    public float getTaxaEntrega() {
        return taxaEntrega;
    }

    public String getTotal() {
        return total;
    }

    public float getTroco() {
        return troco;
    }

    public void setCupomDesconto(Double cupomDesconto) {
        this.cupomDesconto = cupomDesconto;
    }

    public void setDescontoFidelidade(Integer descontoFidelidade) {
        this.descontoFidelidade = descontoFidelidade;
    }

    public void setDescontoManual(Integer descontoManual) {
        this.descontoManual = descontoManual;
    }

    public void setFormaPagamento(String formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public void setTaxaEntrega(float taxaEntrega) {
        this.taxaEntrega = taxaEntrega;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTroco(float troco) {
        this.troco = troco;
    }

}
