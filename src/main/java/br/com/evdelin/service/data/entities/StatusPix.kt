/*
 * Gson maps the JSON "status" field into this Serializable holder.
 */
package br.com.evdelin.service.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StatusPix(
    @SerializedName("status")
    val status: String = ""
) : Serializable
