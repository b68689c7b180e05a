/*
 * Serializable holder of one rating string sent as nota. The boolean constructor and setter map
 * true and false to two fixed words, while the String forms store the text as given.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Evaluation implements Serializable {
    @SerializedName("nota")
    private String nota;

    public Evaluation() {
    }

    public String getNota() {
        return nota;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }

    public Evaluation(boolean positive) {
        setNota(positive);
    }

    public void setNota(boolean positive) {
        this.nota = positive ? "Positivo" : "Negativo";
    }

    public Evaluation(String nota) {
        setNota(nota);
    }
}
