/*
 * Describes one resale point as parsed from JSON: location, contact, opening schedule, delivery
 * deadline, payment options, tag and its products. getProdutosListaRevenda returns the products
 * ordered by Purchase rank, while getPurchaseList returns them as they are stored. There are two
 * notions of being open. isOpen reads the flag inside the schedule, but compareTo orders by the
 * open field, which starts true and changes only through setOpen. Sorting a list of Resale
 * therefore moves entries whose open field is false after the rest.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings("unused")
public class Resale implements Serializable, Comparable<Resale> {

    @SerializedName(value = "horarioAtendimento")
    private Schedule scheduleList;
    @SerializedName(value = "prazoEntrega")
    private DeliveryDeadline deliveryDeadline;
    @SerializedName(value = "latitude")
    private String latitude;
    @SerializedName(value = "longitude")
    private String longitude;
    @SerializedName(value = "codigoRevenda")
    private String codigoRevenda;
    @SerializedName(value = "nomeFantasia")
    private String nomeFantasia;
    @SerializedName(value = "produtos")
    private List<Purchase> purchaseList;
    @SerializedName(value = "formasPagamento")
    private PaymentMethod paymentMethod;
    @SerializedName(value = "satisfacao")
    private String satisfaction;
    @SerializedName(value = "classificacaoSugestao")
    private String classificacaoSugestao;
    @SerializedName(value = "tagRevenda")
    private TagRevenda tagRevenda;
    @SerializedName(value = "mostrarNoApp")
    private String mostrarNoApp;
    @SerializedName(value = "telefone")
    private String telefone;
    @SerializedName(value = "distanciaAteEndereco")
    private String distanciaAteEndereco;
    @SerializedName(value = "ultimaRevendaAvaliada")
    private String ultimaRevendaAvaliada;
    /**
     * Starts true. Only compareTo and toString read it, so it is independent of what isOpen
     * reports.
     */
    private boolean open = true;

    public String getClassificacaoSugestao() {
        return classificacaoSugestao;
    }

    public String getCodigoRevenda() {
        return codigoRevenda;
    }

    public DeliveryDeadline getDeliveryDeadline() {
        return deliveryDeadline;
    }

    public String getDistanciaAteEndereco() {
        return distanciaAteEndereco;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMostrarNoApp() {
        return mostrarNoApp;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Sorts the stored list in place by each product's rank and returns that same list, so the
     * stored order changes as well. Example: products ranked 3, 999 and 1 come back as 1, 3, 999.
     * Collections.sort is stable, so products that share 999 keep their relative order. A null or
     * empty list yields an immutable empty list instead.
     */
    public List<Purchase> getProdutosListaRevenda() {
        if(purchaseList != null && !purchaseList.isEmpty()) {
            Collections.sort(purchaseList, new Comparator<Purchase>() {
                @Override
                public int compare(Purchase o1, Purchase o2) {
                    return o1.getOrdemProdutoListaRevendas().compareTo(o2.getOrdemProdutoListaRevendas());
                }
            });
            return purchaseList;
        } else {
            return Collections.emptyList();
        }
    }

    public List<Purchase> getPurchaseList() {
        return purchaseList;
    }

    /**
     * A missing satisfaction reads as "0", so callers always get a string even when the JSON
     * omitted the value.
     */
    public String getSatisfaction() {
        return satisfaction == null ? "0" : satisfaction;
    }

    public Schedule getScheduleList() {
        return scheduleList;
    }

    public TagRevenda getTagRevenda() {
        return tagRevenda;
    }

    public String getTelefone() {
        return telefone;
    }

    public String getUltimaRevendaAvaliada() {
        return ultimaRevendaAvaliada;
    }

    /**
     * True when at least one of the four payment kinds is accepted, and the checks stop at the
     * first true. paymentMethod must be non-null, because it is dereferenced with no check.
     */
    public boolean hasPaymentMethod() {
        return paymentMethod.isAceitaPagDinheiro()
            || paymentMethod.isAceitaPagPix()
            || paymentMethod.isAceitaPagMaquinetaCred()
            || paymentMethod.isAceitaPagMaquinetaDeb();
    }

    public boolean isOpen() {
        // A missing schedule counts as closed. Otherwise the result is the schedule's
        // horario_atendimento flag, not the open field.
        return scheduleList != null && scheduleList.isHorario_atendimento();
    }

    public void setClassificacaoSugestao(String classificacaoSugestao) {
        this.classificacaoSugestao = classificacaoSugestao;
    }

    public void setCodigoRevenda(String codigoRevenda) {
        this.codigoRevenda = codigoRevenda;
    }

    public void setDeliveryDeadline(DeliveryDeadline deliveryDeadline) {
        this.deliveryDeadline = deliveryDeadline;
    }

    public void setDistanciaAteEndereco(String distanciaAteEndereco) {
        this.distanciaAteEndereco = distanciaAteEndereco;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMostrarNoApp(String mostrarNoApp) {
        this.mostrarNoApp = mostrarNoApp;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    /**
     * Changes only the field that compareTo reads, not what isOpen returns.
     */
    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPurchaseList(List<Purchase> purchaseList) {
        this.purchaseList = purchaseList;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setScheduleList(Schedule scheduleList) {
        this.scheduleList = scheduleList;
    }

    public void setTagRevenda(TagRevenda tagRevenda) {
        this.tagRevenda = tagRevenda;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public void setUltimaRevendaAvaliada(String ultimaRevendaAvaliada) {
        this.ultimaRevendaAvaliada = ultimaRevendaAvaliada;
    }

    @Override
    public String toString() {
        return "Resale{" +
                "classificacaoSugestao='" + classificacaoSugestao + '\'' +
                ", codigoRevenda='" + codigoRevenda + '\'' +
                ", nomeFantasia='" + nomeFantasia + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", distanciaAteEndereco='" + distanciaAteEndereco + '\'' +
                ", satisfaction='" + satisfaction + '\'' +
                ", deliveryDeadline=" + deliveryDeadline +
                ", purchaseList=" + purchaseList +
                ", paymentMethod=" + paymentMethod +
                ", scheduleList=" + scheduleList +
                ", open=" + open +
                '}';
    }

    @Override
    public int compareTo(Resale other) {
        // Orders by the open field alone: open before closed, and equal flags compare as 0.
        // Example: this open true and other open false gives -1, so this sorts first. No other
        // field affects the order.
        return other.open == this.open ? 0 : this.open ? -1 : 1;
    }
}
