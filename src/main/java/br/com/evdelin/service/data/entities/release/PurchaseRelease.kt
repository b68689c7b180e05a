/*
 * Holds one product offer as Gson reads it, mapping each JSON key named in @SerializedName onto a
 * mutable property. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor. A key missing from the JSON keeps its default ("", 0.0 or false), while
 * an explicit JSON null stores null.
 */
package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PurchaseRelease(
        @SerializedName("descricao")
        var description: String? = "",
        @SerializedName("detalhe")
        var detail: String? = "",
        @SerializedName("marca")
        var marca: String? = "",
        @SerializedName("precoEntrega")
        var precoEntrega: Double? = 0.0,
        @SerializedName("precoRetirada")
        var precoRetirada: Double? = 0.0,
        @SerializedName("produto")
        var produto: String? = "",
        @SerializedName("textoAExibir")
        var textoAExibir: String? = "",
        @SerializedName("textoInformacao")
        var textoInformacao: String? = "",
        @SerializedName("textoSemPreco")
        var textoSemPreco: String? = "",
        @SerializedName("situacao")
        var situacao: String? = "",
        @SerializedName("menorPrecoEntrega")
        var menorPrecoEntrega: Boolean? = false,
        @SerializedName("menorPrecoRetirada")
        var menorPrecoRetirada: Boolean? = false,
        @SerializedName("valorVasilhame")
        var valorVasilhame: String? = ""
) :
        Serializable {

    /**
     * The hash depends only on produto, so two instances with the same produto hash alike. When
     * produto is null, the identity hash from Any is used instead.
     */
    override fun hashCode(): Int {
        return produto?.hashCode() ?: super.hashCode()
    }

    /**
     * Builds an offer from a product name alone: every field starts at its default, then produto
     * is set, so PurchaseRelease("x") has produto "x" and empty or zero values everywhere else.
     */
    constructor(charge: String) : this() {
        this.produto = charge
    }
}
