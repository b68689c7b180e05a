/*
 * Gson-mapped envelope that wraps an OrderData payload alongside errors, help, message, status and
 * typeMessage fields.
 */
package br.com.evdelin.service.data.entities.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable and most are typed Any, so callers must null-check and cast before
 * use.
 */
data class RequestBase(
    @SerializedName("data")
    val data: OrderData?,
    @SerializedName("errors")
    val errors: List<Any>?,
    @SerializedName("help")
    val help: Any?,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Any?,
    @SerializedName("typeMessage")
    val typeMessage: Any?
) : Serializable
