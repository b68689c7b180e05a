/*
 * Holds a resale record that Gson fills from JSON. Each property takes the JSON key named in its
 * annotation and stays null when that key is missing. Records are ordered by hash code.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

data class Revenda(

    @SerializedName("qtdeRetirada") var qtdeRetirada: Long? = null,
    @SerializedName("qtdeEntrega") var qtdeEntrega: Long? = null,
    @SerializedName("msgEntregaRapida") var msgEntregaRapida: String? = null,
    @SerializedName("msgRetirada") var msgRetirada: String? = null,
    @SerializedName("cardRevenda") var cardRelease: List<ResaleCard>? = null,
    @SerializedName("cardPromocional") var saleCards: List<SaleCard>? = null,
    @SerializedName("outrosProdutos") var outrosProdutos: OutrosProdutos? = null,
    @SerializedName("revendasPlace") var revendasPlace: List<RevendasPlace>? = null

) : Comparable<Revenda> {
    override fun compareTo(other: Revenda): Int = if (other == this) 0 else {
        // The data class hash code is built from every property, so the order depends on the
        // record's contents. Equal records have already returned 0.
        hashCode().compareTo(other.hashCode())
    }
}
