package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Remote config url_backend: the backend's base URL.
 */
public class BackendUrl {

    @SerializedName("newUrl")
    private String newUrl;

    public String getNewUrl() {
        return newUrl;
    }
}
