/*
 * Describes a phone entry bound by Gson: masked and unmasked number, type, SMS and WhatsApp flags,
 * a serial number and a version. Every field has a setter, but only the unmasked number has a
 * getter, so the other values are reached only through serialization.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class Phone {

    /**
     * Booleans default to false when their keys are missing.
     */
    @SerializedName(value = "envioSMS")
    private boolean envioSMS;

    @SerializedName(value = "numeroMascarado")
    private String numeroMascarado;

    @SerializedName(value = "numeroSemMascara")
    private String numeroSemMascara;

    @SerializedName(value = "serialNumber")
    private String serialNumber;

    @SerializedName(value = "tipoTelefone")
    private String tipoTelefone;

    @SerializedName(value = "versao")
    private String versao;

    @SerializedName(value = "whatsApp")
    private boolean whatsApp;

    /**
     * The only read accessor in the class.
     */
    public String getNumeroSemMascara() {
        return numeroSemMascara;
    }

    public void setEnvioSMS(boolean envioSMS) {
        this.envioSMS = envioSMS;
    }

    public void setNumeroMascarado(String numeroMascarado) {
        this.numeroMascarado = numeroMascarado;
    }

    public void setNumeroSemMascara(String numeroSemMascara) {
        this.numeroSemMascara = numeroSemMascara;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTipoTelefone(String tipoTelefone) {
        this.tipoTelefone = tipoTelefone;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public void setWhatsApp(boolean whatsApp) {
        this.whatsApp = whatsApp;
    }

}
