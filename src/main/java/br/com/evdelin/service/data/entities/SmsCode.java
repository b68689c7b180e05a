/*
 * A plain serializable holder for a text, a number and a code, created empty or with only the code
 * set. The fixed serialVersionUID keeps Java serialization of saved instances compatible while the
 * field layout stays compatible.
 */
package br.com.evdelin.service.data.entities;

import java.io.Serializable;

@SuppressWarnings("unused")
public class SmsCode implements Serializable {

    private static final long serialVersionUID = 4676495025495052968L;

    private String text;
    private String number;
    private String code;

    public SmsCode() {
    }

    /**
     * Leaves text and number null until their setters are called.
     */
    public SmsCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getNumber() {
        return number;
    }

    public String getText() {
        return text;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "SmsCode{" +
                "text='" + text + '\'' +
                ", number='" + number + '\'' +
                ", code='" + code + '\'' +
                '}';
    }

}
