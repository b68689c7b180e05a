/*
 * Describes a resale's label, made of its text and two color strings, and derives status flags
 * from the text itself.
 */
package br.com.evdelin.service.data.entities;

import java.io.Serializable;

@SuppressWarnings("unused")
public class TagRevenda implements Serializable {

    private String textoTag;
    private String corTag;
    private String corTexto;

    public TagRevenda() {
    }

    public TagRevenda(String textoTag, String corTag, String corTexto) {
        this.textoTag = textoTag;
        this.corTag = corTag;
        this.corTexto = corTexto;
    }

    public String getCorTag() {
        return corTag;
    }

    public String getCorTexto() {
        return corTexto;
    }

    public String getTextoTag() {
        return textoTag;
    }

    /**
     * A case-insensitive substring test on the text. Example: "Revenda Fechada" lowercases to
     * "revenda fechada" and returns true. Null or empty text returns false.
     */
    public boolean isClosed() {
        if(textoTag != null && !textoTag.isEmpty()) {
            return textoTag.toLowerCase().contains("fechada");
        } else {
            return false;
        }
    }

    /**
     * The same kind of test for "distante", but inverted. Null or empty text counts as available,
     * and a text such as "Muito Distante" returns false.
     */
    public boolean isDisponivel() {
        if(textoTag != null && !textoTag.isEmpty()) {
            return !textoTag.toLowerCase().contains("distante");
        } else {
            return true;
        }
    }

    public void setCorTag(String corTag) {
        this.corTag = corTag;
    }

    public void setCorTexto(String corTexto) {
        this.corTexto = corTexto;
    }

    public void setTextoTag(String textoTag) {
        this.textoTag = textoTag;
    }


}
