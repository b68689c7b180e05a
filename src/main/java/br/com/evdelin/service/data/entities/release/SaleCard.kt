/*
 * Serializable card pairing a position with promotional info; the JSON key posicaoCard maps to
 * positionCard.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SaleCard(
        @SerializedName("posicaoCard")
        var positionCard: Long? = null,
        @SerializedName("informacaoPromocional")
        var informacaoPromocional: InformacaoPromocional? = null
) : Serializable
