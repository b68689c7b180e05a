/*
 * Gson maps a response envelope that holds a list of ConfigData records, an errors list and
 * loosely typed metadata.
 */
package br.com.evdelin.service.data.entities.config

import com.google.gson.annotations.SerializedName

/**
 * help, message, status and typeMessage are Any?, so callers must check their runtime type before
 * use.
 */
data class ConfigResponseBase(
    @SerializedName("data")
    val data: List<ConfigData>,
    @SerializedName("errors")
    val errors: List<Any>,
    @SerializedName("help")
    val help: Any?,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Any?,
    @SerializedName("typeMessage")
    val typeMessage: Any?
)
