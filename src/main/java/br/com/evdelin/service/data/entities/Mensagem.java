package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One environment's message of a remote config (CompartilheEGanhe, MensagemTelefoneLigacao).
 */
public class Mensagem
{
    @SerializedName("texto")
    private String mensagem;

    public Mensagem(String mensagem)
    {
        this.mensagem = mensagem;
    }

    public String getMensagem()
    {
        return mensagem;
    }
}
