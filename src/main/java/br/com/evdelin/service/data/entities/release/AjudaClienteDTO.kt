/*
 * Gson-mapped help payload grouping AjudaAssistenciaDTO entries with QuestoesAjudaDTO entries.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty rather than null.
 */
data class AjudaClienteDTO(
    @SerializedName("assistenciaTecnica")
    val assistenciaTecnica: MutableList<AjudaAssistenciaDTO> = mutableListOf(),
    @SerializedName("ajudaEvdelin")
    val ajudaEvdelin: List<QuestoesAjudaDTO> = mutableListOf()
)
