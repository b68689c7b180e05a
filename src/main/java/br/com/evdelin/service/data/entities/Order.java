/*
 * Holds one order as read from or written to JSON by Gson. Annotated fields are bound to the wire
 * key named in their annotation, and the unannotated ones are matched by their Java field name
 * under Gson's default naming. Client, item, card payment, provider, discount and evaluation
 * details live in their own payload types, and this class only keeps references to them. Getters
 * and setters read and write the fields directly, with no checks. The enum view of the order state
 * is derived on demand from the raw situacao string.
 */
package br.com.evdelin.service.data.entities;

import app.payload.TaxesData;
import app.payload.ClientData;
import app.payload.ProductOrder;
import app.payload.CardPayment;
import app.payload.ResaleDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import enums.OrderSituation;

public class Order implements Serializable {

    /**
     * These keys are capitalised (Cliente, ItensPedido, DadosPagamento, DadosPrestador,
     * TaxasDesconto), while OrderPontential uses lowercase ones. Gson matches keys
     * case-sensitively, so a payload shaped for one class leaves these fields null in the other.
     */
    @SerializedName(value = "Cliente")
    private ClientData clientData;
    /**
     * The creation timestamp is kept as the raw string from the payload; nothing here parses it or
     * checks its format.
     */
    @SerializedName(value = "dataHoraCriacao")
    private String dataPedido;
    /**
     * This field has no annotation, so it is matched by its field name, as are motivoCancelamento,
     * nomeFantasia, textoCancelamento and textoadicionalCancelamento.
     */
    private Evaluation evaluation;
    @SerializedName(value = "idPedido")
    private String idPedido;
    @SerializedName(value = "ItensPedido")
    private List<ProductOrder> item;
    private String motivoCancelamento;
    private String nomeFantasia;
    @SerializedName(value = "observacao")
    private String observacao;

    /**
     * Kept as text here, whereas OrderPontential binds origem as an Integer.
     */
    @SerializedName(value = "origem")
    private String origem;
    @SerializedName(value = "DadosPagamento")
    private CardPayment paymentData;
    /**
     * This is a primitive int, so a missing pontoFidelidade key leaves 0. The boxed
     * pontoAssistencia and pontoExtra stay null instead, which means "absent" can be told from
     * zero for those two but not for this one.
     */
    @SerializedName(value = "pontoFidelidade")
    private int points;
    @SerializedName(value = "pontoAssistencia")
    private Integer pontoAssistencia;
    @SerializedName(value = "pontoExtra")
    private Integer pontoExtra;

    @SerializedName(value = "DadosPrestador")
    private ResaleDetail providerData;

    @SerializedName(value = "recebedorPedido")
    private String recebedorPedido;

    @SerializedName(value = "situacao")
    private String situacao;

    /**
     * Stored as a string rather than a boolean, so callers must compare its text value.
     */
    @SerializedName(value = "solicitouCancelamento")
    private String solicitouCancelamento;

    @SerializedName(value = "TaxasDesconto")
    private TaxesData taxesData;

    @SerializedName(value = "tempoEstimadoEntrega")
    private String tempoEstimadoEntrega;

    private String textoCancelamento;
    private String textoadicionalCancelamento;

    @SerializedName(value = "tipoPedido")
    private String tipoPedido;

    /**
     * Both total and troco stay exactly as received. Any arithmetic on them needs the caller to
     * parse them first.
     */
    @SerializedName(value = "total")
    private String total;

    @SerializedName(value = "troco")
    private String troco;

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

    public List<ProductOrder> getItem() {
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

    public String getOrigem() {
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
     * Recomputed from situacao on every call rather than stored, so it always follows the latest
     * setSituacao. What comes back for a null or unrecognised string is decided by
     * OrderSituation.getBySituacao.
     */
    public OrderSituation getSituacaoEnum() {
        return OrderSituation.getBySituacao(situacao);
    }

    public String getSolicitouCancelamento() {
        return solicitouCancelamento;
    }

    public TaxesData getTaxesData() {
        return taxesData;
    }

    public String getTempoEstimadoEntrega() {
        return tempoEstimadoEntrega;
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

    public void setItem(List<ProductOrder> item) {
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

    public void setOrigem(String origem) {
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

    public void setSolicitouCancelamento(String solicitouCancelamento) {
        this.solicitouCancelamento = solicitouCancelamento;
    }

    public void setTaxesData(TaxesData taxesData) {
        this.taxesData = taxesData;
    }

    public void setTempoEstimadoEntrega(String tempoEstimadoEntrega) {
        this.tempoEstimadoEntrega = tempoEstimadoEntrega;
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

    /**
     * Prints 20 of the 24 fields; nomeFantasia, solicitouCancelamento, tempoEstimadoEntrega and
     * textoCancelamento are left out. String concatenation turns a null into the text null, so an
     * unset id prints as idPedido='null'. Nested objects and the item list print through their own
     * toString.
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
