/*
 * Holds one help entry parsed by Gson; the Java field names differ from the JSON keys given in
 * each @SerializedName.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Help implements Serializable {

    @SerializedName("descricao")
    private String description;

    @SerializedName("linkConteudo")
    private String link;

    @SerializedName("descricaoCurta")
    private String shortDescription;

    /**
     * Marked transient, so Gson skips it by default and Java serialization skips it too; after
     * either, color reads false until setColor sets it.
     */
    private transient boolean color;

    public Help() {
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean isColor() {
        return color;
    }

    public void setColor(boolean color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

}
