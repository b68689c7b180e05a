/*
 * Holds a store's offer of other products as Gson reads it from JSON under the SerializedName
 * keys, and turns it into the app's own types. toResaleCard maps the payment options and the
 * product list to a ResaleCard. Each Produto maps itself to an ItensPedido order line. All classes
 * implement Serializable, and their fields are mutable and mostly nullable, so the conversions
 * turn missing values into defaults.
 */
package br.com.evdelin.service.data.entities.release

import br.com.evdelin.service.data.entities.PaymentMethod
import br.com.evdelin.service.data.entities.order.ItensPedido
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only formaPagamento and produtos feed toResaleCard; satisfacao, the prazo fields, informacao,
 * tempoEstimadoEntrega and atendimentoDisponivel are kept as read and used by no code here.
 */
data class OutrosProdutos(
    @SerializedName("satisfacao") var satisfacao: Long? = null,
    @SerializedName("prazoInicial") var prazoInicial: Long? = null,
    @SerializedName("prazoFinal") var prazoFinal: Long? = null,
    @SerializedName("informacao") var informacao: String? = null,
    @SerializedName("tempoEstimadoEntrega") var tempoEstimadoEntrega: String? = null,
    @SerializedName("formaPagamento") var formaPagamento: FormaPagamentoOutrosProdutos?,
    @SerializedName("produtos") var produtos: List<Produto>?,
    @SerializedName("atendimentoDisponivel") var atendimentoDisponivel: Boolean? = null
) : Serializable {

    /**
     * The PaymentMethod arguments are positional, so their order must match its constructor: five
     * flags, then four rates. A null formaPagamento gives every flag false and every rate 0. A
     * null produtos gives a null purchaseList, while an empty list gives an empty one.
     */
    fun toResaleCard() = ResaleCard(
        paymentMethod = PaymentMethod(
            formaPagamento?.aceitaPagNoApp ?: false,
            formaPagamento?.aceitaPagMaquinetaCred ?: false,
            formaPagamento?.aceitaPagMaquinetaDeb ?: false,
            formaPagamento?.aceitaPagDinheiro ?: false,
            formaPagamento?.aceitaPagPix ?: false,
            formaPagamento?.taxaCartao ?: 0,
            formaPagamento?.taxaCartao ?: 0,
            formaPagamento?.taxaMaquinaDebito ?: 0,
            formaPagamento?.taxaMaquinaCredito ?: 0
        ),
        purchaseList = produtos?.map {
            // descricao feeds description, the product code feeds produto (what the payment
            // screen matches), textoAExibir the shown text, precoGas both prices. A missing
            // precoVasilhame becomes the text "null".
            PurchaseRelease(
                description = it.descricao,
                precoEntrega = it.precoGas,
                precoRetirada = it.precoGas,
                produto = it.produto,
                textoAExibir = it.textoAExibir,
                valorVasilhame = it.precoVasilhame.toString()
            )
        }
    )

    /**
     * The flags default to false and the rates to null, but an explicit JSON null can still set
     * either to null. toResaleCard reads each null flag as false and each null rate as 0.
     */
    class FormaPagamentoOutrosProdutos(
        @SerializedName("aceitaPagDinheiro") var aceitaPagDinheiro: Boolean? = false,
        @SerializedName("aceitaPagNoApp") var aceitaPagNoApp: Boolean? = false,
        @SerializedName("aceitaPagMaquinetaDeb") var aceitaPagMaquinetaDeb: Boolean? = false,
        @SerializedName("aceitaPagMaquinetaCred") var aceitaPagMaquinetaCred: Boolean? = false,
        @SerializedName("aceitaPagPix") var aceitaPagPix: Boolean? = false,
        @SerializedName("taxaCartao") var taxaCartao: Int? = null,
        @SerializedName("taxaMaquinaDebito") var taxaMaquinaDebito: Int? = null,
        @SerializedName("taxaMaquinaCredito") var taxaMaquinaCredito: Int? = null
    ) : Serializable

    /**
     * toItensPedido passes itemAmount through unchanged, so a product whose count was never set
     * reaches the order line with quantidade 0. quilos and totalAmount feed neither toItensPedido
     * nor toResaleCard.
     */
    class Produto(
        @SerializedName("produto") var produto: String? = null,
        @SerializedName("descricao") var descricao: String? = null,
        @SerializedName("precoVasilhame") var precoVasilhame: Double? = null,
        @SerializedName("precoGas") var precoGas: Double? = null,
        @SerializedName("textoAExibir") var textoAExibir: String? = null,
        @SerializedName("quilos") var quilos: Double? = null,
        @SerializedName("totalItem") var totalItem: Double? = null,
        @SerializedName("itemAmount") var itemAmount: Int? = 0,
        @SerializedName("totalAmount") var totalAmount: Double = 0.0
    ) : Serializable {
        /**
         * The order line always gets an empty marca, and the display text goes to
         * textoProduto.
         */
        fun toItensPedido(): ItensPedido = ItensPedido(
            codigoProduto = produto,
            marca = "",
            preco = precoGas,
            valorVasilhame = precoVasilhame,
            quantidade = itemAmount,
            textoProduto = textoAExibir,
            totalItem = totalItem
        )
    }
}
