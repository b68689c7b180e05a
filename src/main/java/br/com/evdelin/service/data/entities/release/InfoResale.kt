package br.com.evdelin.service.data.entities.release

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InfoResale(
    @SerializedName("codigoRevenda")
    var codigoRevenda: String?,
    @SerializedName("distanciaEntrega")
    var distanciaEntrega: Double? = null,
    @SerializedName("distanciaRetirada")
    var distanciaRetirada: Double? = null,
    @SerializedName("entrega")
    var entrega: Boolean? = false,
    @SerializedName("nomeFantasia")
    var nomeFantasia: String? = null,
    @SerializedName("retirada")
    var retirada: Boolean? = false,
    @SerializedName("revendaDisponivel")
    var revendaDisponivel: Boolean? = false,
    @SerializedName("revendaFavorita")
    var revendaFavorita: Boolean? = false,
    @SerializedName("satisfacaoRevenda")
    var satisfacaoRevenda: Double? = 0.0,
    @SerializedName("abertoEm")
    var openedOn: String? = null,
    @SerializedName("whatsapp")
    var whatsapp: String? = null,
    @SerializedName("horaFinalRevenda")
    var horaFinalRevenda: String? = null,
    @SerializedName("horaInicialRevenda")
    var horaInicialRevenda: String? = null
) : Serializable {

    // Cuts the name to maxSize characters, collapses repeated spaces and ends it with a dot
    fun getTextNomeFantasia(maxSize: Int): String {
        val name = nomeFantasia ?: "-"

        // Names shorter than maxSize, and every name when maxSize is below 15, come back
        // unchanged, so the null placeholder "-" never gets a dot.
        if (maxSize < 15 || name.length < maxSize)
            return name

        var textNome = ""
        // For example, "Evdelin Revenda Centro" with maxSize 15 becomes "Evdelin Revenda C."; the dot
        // makes the result one character longer than maxSize.
        name.substring(0, maxSize).split(" ").forEach {
            if (it.isNotEmpty()) {
                if (textNome.isNotEmpty()) textNome += " "
                textNome += it
            }
        }

        return "$textNome."
    }

    /**
     * Full name with no cut and no dot, unlike getTextNomeFantasia.
     */
    val textNomeFantasia
        get() = nomeFantasia ?: "-"
}
