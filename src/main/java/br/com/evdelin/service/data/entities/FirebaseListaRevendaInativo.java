/*
 * Plain holder for a status flag, an estimate text, a message and an error flag, with no JSON key
 * mapping of its own.
 */
package br.com.evdelin.service.data.entities;

import java.io.Serializable;

public class FirebaseListaRevendaInativo implements Serializable {

    private String prazoEstimado;
    private boolean status;
    private String text;
    /**
     * Lets a caller mark a result as failed; the one-argument constructor at the end sets only
     * this flag.
     */
    private boolean firebaseError;

    public FirebaseListaRevendaInativo() {
    }

    public String getPrazoEstimado() {
        return prazoEstimado;
    }

    public String getText() {
        return text;
    }

    public boolean isFirebaseError() {
        return firebaseError;
    }

    public boolean isStatus() {
        return status;
    }

    public void setFirebaseError(boolean firebaseError) {
        this.firebaseError = firebaseError;
    }

    public void setPrazoEstimado(String prazoEstimado) {
        this.prazoEstimado = prazoEstimado;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Leaves prazoEstimado and text null and status false, so an instance built this way carries
     * nothing but the error flag.
     */
    public FirebaseListaRevendaInativo(boolean firebaseError) {
        this.firebaseError = firebaseError;
    }
}
