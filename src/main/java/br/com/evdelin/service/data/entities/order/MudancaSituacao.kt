/*
 * Gson-mapped, serializable pair of a nullable time string and a nullable status string.
 */
package br.com.evdelin.service.data.entities.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MudancaSituacao (
    @SerializedName("hora")
    val hora: String?,

    @SerializedName("situacao")
    val situacao: String?,

) : Serializable
