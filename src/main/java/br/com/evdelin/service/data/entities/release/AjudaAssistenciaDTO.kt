/*
 * Gson-mapped pair of a nullable codigoRevenda and a non-null nomeFantasia.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

data class AjudaAssistenciaDTO(
    @SerializedName("codigoRevenda")
    val codigoRevenda: String?,
    @SerializedName("nomeFantasia")
    val nomeFantasia: String
)
