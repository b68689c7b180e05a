/*
 * Gson-mapped set of display texts: a title, two body texts and three button labels, each a plain
 * string with no formatting or checks.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class FalhaAutenticacaoItem
{
    @SerializedName("botao01")
    private String botao01;

    @SerializedName("botao02")
    private String botao02;

    @SerializedName("botao03")
    private String botao03;

    @SerializedName("texto01")
    private String texto01;

    @SerializedName("texto02")
    private String texto02;

    /**
     * The only English key in this class. The SerializedName must match the JSON exactly, because
     * a mismatch leaves the field null without any error.
     */
    @SerializedName("title")
    private String title;

    public String getBotao01()
    {
        return botao01;
    }

    public String getBotao02()
    {
        return botao02;
    }

    public String getBotao03()
    {
        return botao03;
    }

    public String getTexto01()
    {
        return texto01;
    }

    public String getTexto02()
    {
        return texto02;
    }

    public String getTitle()
    {
        return title;
    }

    public void setBotao01(String botao01)
    {
        this.botao01 = botao01;
    }

    public void setBotao02(String botao02)
    {
        this.botao02 = botao02;
    }

    public void setBotao03(String botao03)
    {
        this.botao03 = botao03;
    }

    public void setTexto01(String texto01)
    {
        this.texto01 = texto01;
    }

    public void setTexto02(String texto02)
    {
        this.texto02 = texto02;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
