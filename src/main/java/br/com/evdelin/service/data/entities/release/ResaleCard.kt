/*
 * Groups everything shown for one resale card in a single Gson-mapped object: its position, resale
 * details, app options, address, delivery and pickup tags, promotional tags, delivery time,
 * payment methods, products and promotion. Each nested object or list is a separate type with its
 * own mapping.
 */
package br.com.evdelin.service.data.entities.release

import br.com.evdelin.service.data.entities.PaymentMethod
import br.com.evdelin.service.data.entities.TagRevenda

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each property defaults to null, so a JSON key that is missing leaves its value null. Callers
 * must check for null before using any of them.
 */
class ResaleCard(
    @SerializedName("posicaoCard")
    var positionCard: Long? = null,
    @SerializedName("informacaoRevenda")
    var info: InfoResale? = null,
    @SerializedName("opcaoAppEvdelin")
    var evdelinAppOptions: EvdelinAppOptions? = null,
    @SerializedName("enderecoRevenda")
    var address: AddressRelease? = null,
    @SerializedName("tagRevendaEntregue")
    var tagRevendaEntrega: TagRevenda? = null,
    @SerializedName("tagRevendaRetirada")
    var tagRevendaRetirada: TagRevenda? = null,
    @SerializedName("tagsPromocionais")
    var promotionTags: List<PromotionTagsDTO>? = null,
    @SerializedName("prazoEntrega")
    var delivery: DeliveryTimeRelease? = null,
    @SerializedName("formasPagamento")
    var paymentMethod: PaymentMethod? = null,
    @SerializedName("produtos")
    var purchaseList: List<PurchaseRelease>? = null,
    @SerializedName("promocaoRevenda")
    var sale: SaleRelease? = null
) : Serializable
