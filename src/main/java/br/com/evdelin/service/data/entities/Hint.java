/*
 * Holds one tip as sent in JSON, with Gson mapping the keys in each @SerializedName onto
 * differently named fields, plus a read flag. The send and validity dates stay strings, and
 * nothing here parses or compares them. toString reports only the id, description, image URL and
 * read flag.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Hint implements Serializable {

    /**
     * Kept as a raw string; nothing here checks its value.
     */
    @SerializedName("destinoBotao")
    private String buttonDestination;

    @SerializedName("textoBotao")
    private String buttonText;

    /**
     * Gson matches the payload on the annotation string, not the field name, so a field can be
     * renamed freely but its key must match the payload exactly.
     */
    @SerializedName("dateEnvioFim")
    private String dateSendEnd;

    @SerializedName("dateEnvioIni")
    private String dateSendInit;

    @SerializedName("descricao")
    private String description;

    @SerializedName("idDicaEvdelin")
    private String evdelinIdTip;

    @SerializedName("urlImagem")
    private String imageUrl;

    /**
     * Stays null, not an empty list, when the opcao key is absent.
     */
    @SerializedName("opcao")
    private List<String> options;

    private boolean read;

    @SerializedName("tipoDica")
    private String tipType;

    @SerializedName("titulo")
    private String title;

    /**
     * validadeDe and validadeAte are kept as text, and nothing here checks that the start comes
     * before the end.
     */
    @SerializedName("validadeAte")
    private String validadeAte;

    @SerializedName("validadeDe")
    private String validadeDe;

    public Hint() {
    }

    public String getButtonDestination() {
        return buttonDestination;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDateSendEnd() {
        return dateSendEnd;
    }

    public String getDateSendInit() {
        return dateSendInit;
    }

    public String getDescription() {
        return description;
    }

    public String getEvdelinIdTip() {
        return evdelinIdTip;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getTipType() {
        return tipType;
    }

    public String getTitle() {
        return title;
    }

    public String getValidadeAte() {
        return validadeAte;
    }

    public String getValidadeDe() {
        return validadeDe;
    }

    public boolean isRead() {
        return read;
    }

    public void setButtonDestination(String buttonDestination) {
        this.buttonDestination = buttonDestination;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDateSendEnd(String dateSendEnd) {
        this.dateSendEnd = dateSendEnd;
    }

    public void setDateSendInit(String dateSendInit) {
        this.dateSendInit = dateSendInit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEvdelinIdTip(String evdelinIdTip) {
        this.evdelinIdTip = evdelinIdTip;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setTipType(String tipType) {
        this.tipType = tipType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidadeAte(String validadeAte) {
        this.validadeAte = validadeAte;
    }

    public void setValidadeDe(String validadeDe) {
        this.validadeDe = validadeDe;
    }

    /**
     * Prints only four fields; idDicaEvdelin is unquoted while the two strings are quoted, so a
     * tip with description x and no image prints Hint{idDicaEvdelin=null, descricao='x',
     * urlImagem='null', read=false}.
     */
    @Override
    public String toString() {
        return "Hint{" +
                "idDicaEvdelin=" + evdelinIdTip +
                ", descricao='" + description + '\'' +
                ", urlImagem='" + imageUrl + '\'' +
                ", read=" + read +
                '}';
    }
}
