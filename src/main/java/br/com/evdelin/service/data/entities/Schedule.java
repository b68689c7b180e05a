/*
 * Holds a resale's service hours and delivery rules as parsed from JSON, with one Gson-mapped
 * field per key. Time windows arrive as start and end string pairs (Ini and Fim) for segundaSexta,
 * sabado, domingo and feriado, kept exactly as received, with no parsing or validation. The
 * boolean flags come in two groups: entrega for Saturday, Sunday and holidays, and cobraTaxa for
 * those days plus night. horario_atendimento is the flag that Resale.isOpen reads to decide
 * whether the resale counts as open.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Schedule implements Serializable {

    /**
     * Gson leaves any flag absent from the JSON at false, and any string key absent from the JSON
     * stays null.
     */
    @SerializedName(value = "cobraTaxaDomingo")
    private boolean cobraTaxaDomingo;
    @SerializedName(value = "cobraTaxaFeriado")
    private boolean cobraTaxaFeriado;
    /**
     * Gson matches by key, so the order in which these fields are declared has no effect on
     * parsing.
     */
    @SerializedName(value = "domingoFim")
    private String domingoFim;
    @SerializedName(value = "domingoIni")
    private String domingoIni;
    @SerializedName(value = "entregaDomingo")
    private boolean entregaDomingo;
    @SerializedName(value = "entregaFeriado")
    private boolean entregaFeriado;
    @SerializedName(value = "entregaSabado")
    private boolean entregaSabado;
    @SerializedName(value = "feriadoFim")
    private String feriadoFim;
    @SerializedName(value = "feriadoIni")
    private String feriadoIni;
    /**
     * Keeps the snake_case JSON key as its Java name, so its accessors are isHorario_atendimento
     * and setHorario_atendimento. Resale.isOpen calls the getter by that name, so renaming it
     * means updating that caller too.
     */
    @SerializedName(value = "horario_atendimento")
    private boolean horario_atendimento;
    @SerializedName(value = "cobraTaxaNoturna")
    private boolean cobraTaxaNoturna;
    @SerializedName(value = "cobraTaxaSabado")
    private boolean cobraTaxaSabado;
    @SerializedName(value = "segundaSextaFim")
    private String segundaSextaFim;
    @SerializedName(value = "segundaSextaIni")
    private String segundaSextaIni;
    /**
     * estado and cidade sit alongside the hours, and nothing in this class uses them beyond get
     * and set.
     */
    @SerializedName(value = "estado")
    private String estado;
    @SerializedName(value = "sabadoFim")
    private String sabadoFim;
    @SerializedName(value = "sabadoIni")
    private String sabadoIni;
    @SerializedName(value = "cidade")
    private String cidade;

    /**
     * The getters return each field unchanged, so callers get the strings exactly as the JSON
     * supplied them, and null for any key that was missing.
     */
    public String getCidade() {
        return cidade;
    }

    public String getDomingoFim() {
        return domingoFim;
    }

    public String getDomingoIni() {
        return domingoIni;
    }

    public String getEstado() {
        return estado;
    }

    public String getFeriadoFim() {
        return feriadoFim;
    }

    public String getFeriadoIni() {
        return feriadoIni;
    }

    public String getSabadoFim() {
        return sabadoFim;
    }

    public String getSabadoIni() {
        return sabadoIni;
    }

    public String getSegundaSextaFim() {
        return segundaSextaFim;
    }

    public String getSegundaSextaIni() {
        return segundaSextaIni;
    }

    public boolean isCobraTaxaDomingo() {
        return cobraTaxaDomingo;
    }

    public boolean isCobraTaxaFeriado() {
        return cobraTaxaFeriado;
    }

    public boolean isCobraTaxaNoturna() {
        return cobraTaxaNoturna;
    }

    public boolean isCobraTaxaSabado() {
        return cobraTaxaSabado;
    }

    public boolean isEntregaDomingo() {
        return entregaDomingo;
    }

    public boolean isEntregaFeriado() {
        return entregaFeriado;
    }

    public boolean isEntregaSabado() {
        return entregaSabado;
    }

    /**
     * Resale.isOpen reads this value to decide whether a resale counts as open.
     */
    public boolean isHorario_atendimento() {
        return horario_atendimento;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public void setCobraTaxaDomingo(boolean cobraTaxaDomingo) {
        this.cobraTaxaDomingo = cobraTaxaDomingo;
    }

    public void setCobraTaxaFeriado(boolean cobraTaxaFeriado) {
        this.cobraTaxaFeriado = cobraTaxaFeriado;
    }

    public void setCobraTaxaNoturna(boolean cobraTaxaNoturna) {
        this.cobraTaxaNoturna = cobraTaxaNoturna;
    }

    public void setCobraTaxaSabado(boolean cobraTaxaSabado) {
        this.cobraTaxaSabado = cobraTaxaSabado;
    }

    public void setDomingoFim(String domingoFim) {
        this.domingoFim = domingoFim;
    }

    public void setDomingoIni(String domingoIni) {
        this.domingoIni = domingoIni;
    }

    public void setEntregaDomingo(boolean entregaDomingo) {
        this.entregaDomingo = entregaDomingo;
    }

    public void setEntregaFeriado(boolean entregaFeriado) {
        this.entregaFeriado = entregaFeriado;
    }

    public void setEntregaSabado(boolean entregaSabado) {
        this.entregaSabado = entregaSabado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setFeriadoFim(String feriadoFim) {
        this.feriadoFim = feriadoFim;
    }

    public void setFeriadoIni(String feriadoIni) {
        this.feriadoIni = feriadoIni;
    }

    /**
     * Setting this flag changes what Resale.isOpen returns for the resale that owns this schedule.
     */
    public void setHorario_atendimento(boolean horario_atendimento) {
        this.horario_atendimento = horario_atendimento;
    }

    public void setSabadoFim(String sabadoFim) {
        this.sabadoFim = sabadoFim;
    }

    public void setSabadoIni(String sabadoIni) {
        this.sabadoIni = sabadoIni;
    }

    public void setSegundaSextaFim(String segundaSextaFim) {
        this.segundaSextaFim = segundaSextaFim;
    }

    public void setSegundaSextaIni(String segundaSextaIni) {
        this.segundaSextaIni = segundaSextaIni;
    }
}
