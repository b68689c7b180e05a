/*
 * Gson-mapped, Serializable record of a resale's multi-section form, where each section stays
 * optional.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only faltaEnvio must be supplied; every other section defaults to null except satisfacao, which
 * defaults to an empty string.
 */
data class RevendaStepByStep(
    @SerializedName("faltaEnvio") var faltaEnvio: Boolean,
    @SerializedName("dadosGerais") var dadosGerais: GeneralData? = null,
    @SerializedName("areaAtuacao") var areaAtuacao: List<OccupationArea>? = null,
    @SerializedName("horarioAtendimento") var horarioAtendimento: HorarioAtendimento? = null,
    @SerializedName("formaPagamento") var formaPagamento: PaymentType? = null,
    @SerializedName("produto") var produto: List<Product>? = null,
    @SerializedName("promocaoRevenda") var promocaoRevenda: List<PromotionResale>? = null,
    @SerializedName("satisfacao") var satisfacao: String? = ""
) : Serializable
