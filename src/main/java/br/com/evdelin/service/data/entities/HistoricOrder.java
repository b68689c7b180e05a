/*
 * Holds one past order as parsed by Gson: delivery address, date, items, evaluation, payment,
 * provider, status and cancellation details, each taken from the key in its @SerializedName.
 * Several Java names differ from their keys, such as address for enderecoEntrega and orderId for
 * numeroPedido, so searching the payload by field name misses them. The class only stores and
 * returns these values.
 */
package br.com.evdelin.service.data.entities;

import app.payload.ClientData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes every non-null object it refers to, so each of
 * those types must be serializable as well, or writing fails.
 */
public class HistoricOrder implements Serializable {

    @SerializedName("enderecoEntrega")
    private ClientData address;

    /**
     * The order date is stored as text, without parsing.
     */
    @SerializedName("dataPedido")
    private String dataPedido;

    @SerializedName("avaliacao")
    private Evaluation evaluation;

    @SerializedName("item")
    private List<OrderItem> item;

    /**
     * motivoCancelamento and textoadicionalCancelamento are plain strings that stay null when the
     * payload has no such keys.
     */
    @SerializedName("motivoCancelamento")
    private String motivoCancelamento;

    @SerializedName("observacao")
    private String observacao;

    /**
     * The order number is kept as a String, so leading zeros or non-digit characters in the
     * payload are preserved.
     */
    @SerializedName("numeroPedido")
    private String orderId;

    @SerializedName("pagamento")
    private Payment payment;

    /**
     * A boxed Integer, so a missing pontos key leaves null rather than 0; unboxing it, for example
     * in pontos + 1, then throws a NullPointerException.
     */
    @SerializedName("pontos")
    private Integer pontos;

    @SerializedName("prestador")
    private Provider provider;

    @SerializedName("situacao")
    private String situacao;

    @SerializedName("textoadicionalCancelamento")
    private String textoadicionalCancelamento;

    public HistoricOrder() {
    }

    public ClientData getAddress() {
        return address;
    }

    public String getDataPedido() {
        return dataPedido;
    }

    public Evaluation getEvaluation() {
        return evaluation;
    }

    public List<OrderItem> getItem() {
        return item;
    }

    public String getMotivoCancelamento() {
        return motivoCancelamento;
    }

    public String getObservacao() {
        return observacao;
    }

    public String getOrderId() {
        return orderId;
    }

    public Payment getPayment() {
        return payment;
    }

    public Integer getPontos() {
        return pontos;
    }

    public Provider getProvider() {
        return provider;
    }

    public String getSituacao() {
        return situacao;
    }

    public String getTextoadicionalCancelamento() {
        return textoadicionalCancelamento;
    }

    public void setAddress(ClientData address) {
        this.address = address;
    }

    public void setDataPedido(String dataPedido) {
        this.dataPedido = dataPedido;
    }

    public void setEvaluation(Evaluation evaluation) {
        this.evaluation = evaluation;
    }

    public void setItem(List<OrderItem> item) {
        this.item = item;
    }

    public void setMotivoCancelamento(String motivoCancelamento) {
        this.motivoCancelamento = motivoCancelamento;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setPontos(Integer pontos) {
        this.pontos = pontos;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public void setTextoadicionalCancelamento(String textoadicionalCancelamento) {
        this.textoadicionalCancelamento = textoadicionalCancelamento;
    }
}
