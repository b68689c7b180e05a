package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The session token the backend answers a checked SMS code with (ApiService.sendSms), kept in AppConfiguration:
 * the access token for the access_token header and the client it belongs to.
 */
public class Token implements Serializable {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("idCliente")
    private Long idCliente;

    public String getAccessToken() {
        return accessToken;
    }

    public Long getIdCliente() {
        return idCliente;
    }
}
