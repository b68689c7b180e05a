/*
 * Holds an order in a second JSON shape, bound by Gson in the same way as Order. It differs from
 * Order in four ways: keys are lowercase, items are ProductQuantity entries, origem is numeric,
 * and it adds tempoMaximoEntrega and versaoApp. It has no solicitouCancelamento. Accessors read
 * and write the fields directly with no checks. The enum view of the state is derived on demand
 * from situacao.
 */
package br.com.evdelin.service.data.entities;

import app.payload.TaxesData;
import app.payload.ClientData;
import app.payload.ProductQuantity;
import app.payload.CardPayment;
import app.payload.ResaleDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import enums.OrderSituation;

public class OrderPontential implements Serializable {

    /**
     * The keys cliente, dadosPagamento, dadosPrestador and taxasDesconto are lowercase, and the
     * items arrive under item. A payload using Order's capitalised keys therefore leaves these
     * fields null.
     */
    @SerializedName(value = "cliente")
    private ClientData clientData;

    /**
     * The timestamp is kept as raw text and not parsed here.
     */
    @SerializedName(value = "dataHoraCriacao")
    private String dataPedido;

    /**
     * Unannotated fields, including motivoCancelamento, nomeFantasia, tempoMaximoEntrega,
     * textoCancelamento, textoadicionalCancelamento and versaoApp, are matched by their field
     * names.
     */
    private Evaluation evaluation;

    @SerializedName(value = "idPedido")
    private String idPedido;

    /**
     * The element type is ProductQuantity, not Order's ProductOrder. Java generics are invariant,
     * so this list cannot be assigned to Order.setItem without converting each element. A missing
     * key leaves null, not an empty list.
     */
    @SerializedName(value = "item")
    private List<ProductQuantity> item;

    private String motivoCancelamento;

    private String nomeFantasia;

    @SerializedName(value = "observacao")
    private String observacao;

    /**
     * A boxed Integer, so a missing key gives null rather than 0.
     */
    @SerializedName(value = "origem")
    private Integer origem;

    @SerializedName(value = "dadosPagamento")
    private CardPayment paymentData;

    /**
     * A primitive int, so a missing pontoFidelidade key reads as 0. The boxed pontoAssistencia and
     * pontoExtra stay null instead.
     */
    @SerializedName(value = "pontoFidelidade")
    private int points;

    @SerializedName(value = "pontoAssistencia")
    private Integer pontoAssistencia;

    @SerializedName(value = "pontoExtra")
    private Integer pontoExtra;

    @SerializedName(value = "dadosPrestador")
    private ResaleDetail providerData;

    @SerializedName(value = "recebedorPedido")
    private String recebedorPedido;

    @SerializedName(value = "situacao")
    private String situacao;

    @SerializedName(value = "taxasDesconto")
    private TaxesData taxesData;

    @SerializedName(value = "tempoEstimadoEntrega")
    private String tempoEstimadoEntrega;

    /**
     * This field exists only in this class, not in Order.
     */
    private String tempoMaximoEntrega;
    private String textoCancelamento;
    private String textoadicionalCancelamento;

    @SerializedName(value = "tipoPedido")
    private String tipoPedido;

    /**
     * total and troco stay as strings, so callers parse them before doing any arithmetic.
     */
    @SerializedName(value = "total")
    private String total;

    @SerializedName(value = "troco")
    private String troco;

    /**
     * Also found only in this class; it is not annotated, so the JSON key must be exactly
     * versaoApp.
     */
    private String versaoApp;

    //Get
    public ClientData getClientData() {
        return clientData;
    }

    public String getDataPedido() {
        return dataPedido;
    }

    public Evaluation getEvaluation() {
        return evaluation;
    }

    public String getIdPedido() {
        return idPedido;
    }

    public List<ProductQuantity> getItem() {
        return item;
    }

    public String getMotivoCancelamento() {
        return motivoCancelamento;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public String getObservacao() {
        return observacao;
    }

    public Integer getOrigem() {
        return origem;
    }

    public CardPayment getPaymentData() {
        return paymentData;
    }

    public int getPoints() {
        return points;
    }

    public Integer getPontoAssistencia() {
        return pontoAssistencia;
    }

    public Integer getPontoExtra() {
        return pontoExtra;
    }

    public ResaleDetail getProviderData() {
        return providerData;
    }

    public String getRecebedorPedido() {
        return recebedorPedido;
    }

    public String getSituacao() {
        return situacao;
    }

    /**
     * Recomputed from situacao on each call, so it reflects the latest setSituacao. The result for
     * a null or unknown string is decided by OrderSituation.getBySituacao.
     */
    public OrderSituation getSituacaoEnum() {
        return OrderSituation.getBySituacao(situacao);
    }

    public TaxesData getTaxesData() {
        return taxesData;
    }

    public String getTempoEstimadoEntrega() {
        return tempoEstimadoEntrega;
    }

    public String getTempoMaximoEntrega() {
        return tempoMaximoEntrega;
    }

    public String getTextoCancelamento() {
        return textoCancelamento;
    }

    public String getTextoadicionalCancelamento() {
        return textoadicionalCancelamento;
    }

    public String getTipoPedido() {
        return tipoPedido;
    }

    public String getTotal() {
        return total;
    }

    public String getTroco() {
        return troco;
    }

    public String getVersaoApp() {
        return versaoApp;
    }

    public void setClientData(ClientData clientData) {
        this.clientData = clientData;
    }

    public void setDataPedido(String dataPedido) {
        this.dataPedido = dataPedido;
    }

    public void setEvaluation(Evaluation evaluation) {
        this.evaluation = evaluation;
    }

    public void setIdPedido(String idPedido) {
        this.idPedido = idPedido;
    }

    public void setItem(List<ProductQuantity> item) {
        this.item = item;
    }

    public void setMotivoCancelamento(String motivoCancelamento) {
        this.motivoCancelamento = motivoCancelamento;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setOrigem(Integer origem) {
        this.origem = origem;
    }

    public void setPaymentData(CardPayment paymentData) {
        this.paymentData = paymentData;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPontoAssistencia(Integer pontoAssistencia) {
        this.pontoAssistencia = pontoAssistencia;
    }

    public void setPontoExtra(Integer pontoExtra) {
        this.pontoExtra = pontoExtra;
    }

    public void setProviderData(ResaleDetail providerData) {
        this.providerData = providerData;
    }

    public void setRecebedorPedido(String recebedorPedido) {
        this.recebedorPedido = recebedorPedido;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public void setTaxesData(TaxesData taxesData) {
        this.taxesData = taxesData;
    }

    public void setTempoEstimadoEntrega(String tempoEstimadoEntrega) {
        this.tempoEstimadoEntrega = tempoEstimadoEntrega;
    }

    public void setTempoMaximoEntrega(String tempoMaximoEntrega) {
        this.tempoMaximoEntrega = tempoMaximoEntrega;
    }

    public void setTextoCancelamento(String textoCancelamento) {
        this.textoCancelamento = textoCancelamento;
    }

    public void setTextoadicionalCancelamento(String textoadicionalCancelamento) {
        this.textoadicionalCancelamento = textoadicionalCancelamento;
    }

    public void setTipoPedido(String tipoPedido) {
        this.tipoPedido = tipoPedido;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTroco(String troco) {
        this.troco = troco;
    }

    public void setVersaoApp(String versaoApp) {
        this.versaoApp = versaoApp;
    }

    /**
     * Uses the same Order{ label and field list as Order.toString. It omits nomeFantasia,
     * tempoEstimadoEntrega, tempoMaximoEntrega, textoCancelamento and versaoApp. The Integer
     * origem is printed inside quotes, so an origem of 7 shows as origem='7' and a null one as
     * origem='null'.
     */
    @Override
    public String toString() {
        return "Order{" +
                "idPedido='" + idPedido + '\'' +
                ", origem='" + origem + '\'' +
                ", tipoPedido='" + tipoPedido + '\'' +
                ", situacao='" + situacao + '\'' +
                ", pontoExtra=" + pontoExtra +
                ", pontoAssistencia=" + pontoAssistencia +
                ", recebedorPedido='" + recebedorPedido + '\'' +
                ", total='" + total + '\'' +
                ", troco='" + troco + '\'' +
                ", observacao='" + observacao + '\'' +
                ", taxesData=" + taxesData +
                ", paymentData=" + paymentData +
                ", providerData=" + providerData +
                ", clientData=" + clientData +
                ", item=" + item +
                ", dataPedido='" + dataPedido + '\'' +
                ", evaluation=" + evaluation +
                ", motivoCancelamento='" + motivoCancelamento + '\'' +
                ", textoadicionalCancelamento='" + textoadicionalCancelamento + '\'' +
                ", points=" + points +
                '}';
    }

}
