/*
 * Gson-mapped card record holding an id, a situation and a token id as raw strings. A missing key
 * leaves its field null, and no method checks or converts the values.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

public class Card
{
    @SerializedName("idCartao")
    private String idCartao;
    @SerializedName("situacao")
    private String situacao;
    @SerializedName("tokenId")
    private String tokenId;

    public String getIdCartao()
    {
        return idCartao;
    }

    public String getSituacao()
    {
        return situacao;
    }

    public String getTokenId()
    {
        return tokenId;
    }

    public void setIdCartao(String idCartao)
    {
        this.idCartao = idCartao;
    }

    public void setSituacao(String situacao)
    {
        this.situacao = situacao;
    }

    public void setTokenId(String tokenId)
    {
        this.tokenId = tokenId;
    }
}
