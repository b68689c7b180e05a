/*
 * Feeds a RecyclerView that mixes reseller price cards with promotional cards, and picks one of
 * four layouts for each item from its runtime type and its promotional fields. updateItems sets
 * the list, the delivery-or-pickup mode and the distance flag, then refreshes every row.
 * getItemViewType and onCreateViewHolder map each item to a PromoViewHolder or a
 * ResaleCardViewHolder, and that holder's bind fills the row. The inner holders read shared
 * adapter state (isDelivery, showDistance, items, textLimit, listener) when they bind and when
 * they are clicked, so a mode change only appears after a refresh. Taps go out through
 * ResaleListener, which receives the whole list as resale cards so the receiver can index it by
 * position.
 */
package br.com.evdelin.service.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.order.OrderData
import br.com.evdelin.service.data.entities.release.AddressRelease
import br.com.evdelin.service.data.entities.release.InfoResale
import br.com.evdelin.service.data.entities.release.InformacaoPromocional
import br.com.evdelin.service.data.entities.release.PromotionTagsDTO
import br.com.evdelin.service.data.entities.release.PurchaseRelease
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.RevendaProduto
import br.com.evdelin.service.data.entities.release.SaleCard
import br.com.evdelin.service.data.entities.release.TipoCard
import br.com.evdelin.service.util.ImageLoader
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.util.joinDisplayTexts
import br.com.evdelin.service.util.formatCurrency
import br.com.evdelin.service.util.formatKilometers
import br.com.evdelin.service.util.getDisplayText
import br.com.evdelin.service.util.getPriceText
import br.com.evdelin.service.util.setEnabledDimmed
import br.com.evdelin.service.util.setEnabledFaded
import br.com.evdelin.service.util.setVisibleOrGone
import com.squareup.picasso.Picasso
import java.util.Locale
import org.apache.commons.lang3.StringUtils
import br.com.evdelin.service.inngage.AnalyticsEvent

/**
 * isDelivery picks which prices, distances, tags and app options each card reads: entrega values
 * when true, retirada values when false. updateItems also overwrites it.
 */
class ResaleListAdapter(
        var listener: ResaleListener?,
        val context: Context,
        var isDelivery: Boolean = true
) : RecyclerView.Adapter<ResaleListAdapter.ResaleViewHolder>() {

    /**
     * Holds a mix of SaleCard promos, ResaleCard entries and possibly nulls. The setter is
     * private, so outside code replaces the list only through updateItems.
     */
    var items: List<Any?>? = null
        private set
    /**
     * When this is false, a card whose tag mentions "distante" is treated as phone-only in
     * ResaleCardViewHolder.bind.
     */
    private var showDistance: Boolean = false

    private var order: OrderData? = null

    /**
     * Shared by every holder. measureMenu stores the last successful cut here and returns it as
     * the fallback when a name cannot be measured yet.
     */
    private var textLimit: Int = 0

    init {
        // This is a static, process-wide AppCompat switch, so every new adapter sets it again.
        // That does no harm.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * All three values are stored before notifyDataSetChanged, so every rebound row sees the new
     * mode and list together.
     */
    fun updateItems(items: List<Any?>?, isDelivery: Boolean, showDistance: Boolean) {
        this.isDelivery = isDelivery
        this.items = items
        this.showDistance = showDistance
        notifyDataSetChanged()
    }

    /**
     * getOrNull returns null for an index out of range, for example NO_POSITION (-1), and when
     * items is null. Callers therefore never throw on stale positions.
     */
    fun getItem(position: Int) = items?.getOrNull(position)
    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Clears the row-level click listener that PromoViewHolder sets. Listeners on child buttons
     * are not cleared here; ResaleCardViewHolder.bind sets them again on each bind.
     */
    override fun onViewRecycled(holder: ResaleViewHolder) {
        holder.itemView.setOnClickListener(null)
        super.onViewRecycled(holder)
    }

    /**
     * Stores the order and rebinds every row.
     */
    fun setOrder(order: OrderData) {
        this.order = order
        notifyDataSetChanged()
    }

    /**
     * typeCard and typePromo both produce a PromoViewHolder and differ only in the inflated
     * layout. Any view type other than the three promo values falls through to the resale card
     * layout.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ResaleViewHolder = if (typeCard == viewType) {
        // The same log tag is also used by PromoViewHolder.bind, so creations and binds show up
        // together in the log.
        Log.i("log_tag_revendas", "onCreateViewHolder")
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
                R.layout.new_lista_revenda_special_card, parent, false
        )
        PromoViewHolder(view)
    } else if (typePromo == viewType) {
        Log.i("log_tag_revendas", "onCreateViewHolder")
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
                R.layout.new_lista_revenda_special_promo_card, parent, false
        )
        PromoViewHolder(view)
    } else if (typeAviso == viewType) {
        Log.i("log_tag_revendas", "onCreateViewHolder")
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            R.layout.new_lista_revenda_special_card_aviso, parent, false
        )
        PromoViewHolder(view)
    } else {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
                R.layout.fragment_lista_precos_adapter, parent, false
        )
        // Also used for null items and for any item that is not a SaleCard, because
        // getItemViewType returns typeDefault for those.
        ResaleCardViewHolder(view)
    }

    /**
     * Every holder type exposes the same bind(position, item), so binding only needs the item
     * looked up by position.
     */
    override fun onBindViewHolder(holder: ResaleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
    }

    /**
     * Gives both holder kinds one bind entry point. Each subclass casts the untyped item itself
     * with a safe cast.
     */
    abstract class ResaleViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        abstract fun bind(position: Int, item: Any?)

    }

    /**
     * The order of the checks matters. A SaleCard with no description, body text or title is an
     * image-only promo, even if its tipoCard is RETIRADA_AVISO.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is SaleCard) {
            val informacaoPromocional = item.informacaoPromocional

            // A null informacaoPromocional makes all three checks true, so such a SaleCard also
            // becomes typePromo.
            if(informacaoPromocional?.descricao.isNullOrEmpty() &&
                informacaoPromocional?.textoCard.isNullOrEmpty() &&
                informacaoPromocional?.tituloCard.isNullOrEmpty()){
                return typePromo
            } else if(informacaoPromocional?.tipoCard == TipoCard.RETIRADA_AVISO){
                // Reached only when at least one of the three texts is present.
                return typeAviso
            }

            // Covers every other SaleCard, for example one with a title and a tipoCard other than
            // RETIRADA_AVISO.
            return typeCard
        }
        // ResaleCard entries, nulls and any other type all land here.
        return typeDefault

    }

    /**
     * Serves all three promo layouts. The views it looks up are nullable because a layout may lack
     * some of them.
     */
    inner class PromoViewHolder(itemView: View) : ResaleViewHolder(itemView) {

        /**
         * findViewById returns null when the inflated promo layout has no such id, and every use
         * below is null-safe.
         */
        var descricaoView: TextView? = itemView.findViewById(R.id.descricao)
        private var textoView: TextView? = itemView.findViewById(R.id.textoCard)
        private val promoImage: ImageView? = itemView.findViewById(R.id.imagePromo)

        override fun bind(
                position: Int,
                item: Any?
        ) {
            Log.i("log_tag_revendas", "onBindViewHolder")
            // A failed cast leaves saleCard and promocional null, so the texts show "-" and the
            // click passes null.
            val saleCard = item as? SaleCard
            val promocional = saleCard?.informacaoPromocional
            // Only a null text becomes "-". An empty string stays empty, and surrounding spaces
            // are trimmed, so "  Oferta " shows as "Oferta".
            descricaoView?.text = promocional?.descricao?.trim() ?: "-"
            textoView?.text = promocional?.textoCard?.trim() ?: "-"


            promoImage?.let {

                // Cleared before loading because recycled holders may still carry the previous
                // item's background.
                it.background = null

                // This mirrors the typePromo test in getItemViewType, so the banner path runs for
                // image-only promos.
                if (promocional?.descricao.isNullOrEmpty() &&
                    promocional?.textoCard.isNullOrEmpty() &&
                    promocional?.tituloCard.isNullOrEmpty()) {

                    // The banner height is the width divided by 4.5, truncated. For example, a 900
                    // px wide view gets a 900 x 200 centre-cropped image.
                    if(it.width > 0) {
                        Picasso.get().load(promocional?.urlImagem)
                            .resize(it.width, (it.width / 4.5).toInt()).centerCrop().into(it)
                    } else{
                        // the view may not be measured yet, so retry a bit later
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Skips the load when this holder now shows a different item.
                            if (getItem(adapterPosition) !== saleCard) return@postDelayed
                            // If the view still has no width after the delay, the image loads
                            // without resizing.
                            if(promoImage!!.width > 0) {
                                Picasso.get().load(promocional?.urlImagem)
                                    .resize(promoImage!!.width, (promoImage!!.width / 4.5).toInt()).centerCrop().into(promoImage)
                            } else{
                                Picasso.get().load(promocional?.urlImagem).into(promoImage)
                            }
                        }, 500)
                    }

                }else if(promocional?.descricao.isNullOrEmpty() && promocional?.textoCard.isNullOrEmpty()){
                    // Cards with a title but no description or body text take this branch. The
                    // icon colour passed is 0 when there is no promo info or getColorIcon returns
                    // null.
                    ImageLoader(
                        it,
                        promocional?.urlImagem,
                        promocional?.getColorIcon() ?: 0
                    )
                } else{
                    // Makes the same ImageLoader call as the branch above.
                    ImageLoader(
                        it,
                        promocional?.urlImagem,
                        promocional?.getColorIcon() ?: 0
                    )
                }
            }

            // Set on every bind, and cleared in onViewRecycled. It reports the promo info, which
            // may be null.
            itemView.setOnClickListener {
                listener?.onPromoClick(promocional)
            }
        }

    }

    /**
     * Binds a reseller card. The visibility and styling rules depend on availability, delivery
     * mode, the reseller's tag text and per-mode app options.
     */
    inner class ResaleCardViewHolder(itemView: View) : ResaleViewHolder(itemView) {

        private var nomeRevenda: TextView? = itemView.findViewById(R.id.tvNomeRevenda)
        private var satisfacaoView: TextView? = itemView.findViewById(R.id.tvSatisfacao)
        private var recadoView: TextView? = itemView.findViewById(R.id.tvRecado)

        private var tempoEntregaIcon: View? = itemView.findViewById(R.id.imgTempoEntrega)
        private var tempoEntregaView: TextView? = itemView.findViewById(R.id.tvTempoEntrega)

        private var distanciaIcon: View? = itemView.findViewById(R.id.imgDistancia)
        private var distanciaView: TextView? = itemView.findViewById(R.id.tvDistancia)

        private var favoriteIcon: View? = itemView.findViewById(R.id.imgFavorite)

        private var enderecoButton: View? = itemView.findViewById(R.id.btnEndereco)
        private var extraView: View? = null
        private var moreInfoButton: ImageButton? = itemView.findViewById(R.id.btnMoreInfo)
        private var pedidoButton: TextView? = itemView.findViewById(R.id.btnPedido)

        private var pedidoCallButton: View? = itemView.findViewById(R.id.btnPedidoCall)
        private var mapaButton: View? = itemView.findViewById(R.id.btnMapaRevenda)
        private var whatsappButton: View? = itemView.findViewById(R.id.btnPedidoMhatsApp)


        /**
         * These four lookups are non-null, so the resale layout must contain these ids or holder
         * creation throws.
         */
        private val productsList: RecyclerView = itemView.findViewById(R.id.rcvListaProdutos)
        private val tagsList: RecyclerView = itemView.findViewById(R.id.rcv_tags)
        private val infoBottom: TextView = itemView.findViewById(R.id.infoBottom)
        private val precoViaFone: TextView = itemView.findViewById(R.id.tvPrecoViaFone)

        /**
         * Captured once, when the holder is created, so that bind can restore the original colours
         * and fonts after a recycled row was styled as unavailable.
         */
        private val defaultTempoColors = tempoEntregaView?.textColors
        private val defaultTempoTypeface = tempoEntregaView?.typeface
        private val defaultDistanciaColors = distanciaView?.textColors
        private val defaultDistanciaTypeface = distanciaView?.typeface

        private fun setSatisfacao(satisfacao: Double?) {
            // Formats with the default locale and one decimal, so 4.56 shows as "4.6", or "4,6" in
            // a Portuguese locale. Null shows "-".
            satisfacaoView?.text = satisfacao?.let { "%.1f".format(it) } ?: "-"
        }

        private fun showTempoEntrega(text: String?, isDisponivel: Boolean) {
            // Delivery time is shown only in delivery mode and only when the text is present.
            // Pickup mode always hides it.
            val visible = !text.isNullOrEmpty() && isDelivery
            tempoEntregaView?.setVisibleOrGone(visible)
            tempoEntregaIcon?.setVisibleOrGone(visible)
            // Reset first so a recycled row never keeps the previous card's time when text is
            // null.
            tempoEntregaView?.text = "-"
            tempoEntregaIcon?.setEnabledFaded(isDisponivel)
            tempoEntregaView?.setEnabledFaded(isDisponivel)

            // bind has already removed whitespace, so "30 - 40" arrives as "30-40" and shows
            // "30-40 min".
            text?.let {
                val s = it + " min"
                tempoEntregaView?.text = s
            }


        }

        /**
         * The view is hidden when the distance for the current mode is null, but its text is still
         * set.
         */
        private fun setDistancia(resale: InfoResale?, address: AddressRelease?, isDisponivel: Boolean) {
            // Delivery mode reads distanciaEntrega and pickup mode reads distanciaRetirada.
            val distancia = if (isDelivery) resale?.distanciaEntrega else resale?.distanciaRetirada
            val visible = distancia != null
            distanciaIcon?.setVisibleOrGone(visible)
            distanciaView?.setVisibleOrGone(visible)
            // Pickup mode appends the neighbourhood with only its first letter upper-case, so
            // "CENTRO" becomes "Centro". A missing neighbourhood makes capitalize return null,
            // which shows as "-".
            distanciaView?.text = if (isDelivery) {
                distancia?.let { it.formatKilometers() } ?: "-"
            } else {
                "${distancia?.let { it.formatKilometers() } ?: "-"} - ${StringUtils.capitalize(address?.neighborhood?.lowercase(Locale.getDefault())) ?: "-"}"
            }
            // Unavailable resellers get faded distance views, and the delivery time gets the same
            // treatment.
            distanciaView?.setEnabledFaded(isDisponivel)
            distanciaIcon?.setEnabledFaded(isDisponivel)

        }

        /**
         * Used as the click action for options that setEnabledAlpha disables.
         */
        private fun showToastIndisponivel() {
            Toast.makeText(context, "opção indisponível no momento", Toast.LENGTH_SHORT).show()
        }

        /**
         * Builds the rows for the product list. There is one row per promoted product code,
         * followed by one final row that joins every other active product.
         */
        private fun setProductsList(
                products: List<PurchaseRelease>?, isDisponivel: Boolean
        ) {
            // A fresh list is built on every bind, and the nested adapter below is replaced with
            // it.
            val revendaProdutos = ArrayList<RevendaProduto>()
            var produtos: String? = null
            // A null products list skips both passes and leaves only the empty final row.
            products?.run {

                // primeiro add os produtos promocionais
                filter { isPromoProduct(it.produto!!) }
                        .sortedWith(compareBy<PurchaseRelease> { it.produto }).forEach {
                            // A null price counts as 0, so priceZero is true both for missing
                            // prices and for a real zero.
                            val price = if (isDelivery) it.precoEntrega ?: 0 else it.precoRetirada ?: 0
                            val priceZero = price == 0
                            val produtoName = it.getDisplayText()
                            val priceText = it.getPriceText(isDelivery)
                            // These promoted products must carry the lowest-price flag for the
                            // current mode; a null value throws here.
                            val lastMenorPreco = if (isDelivery) {
                                it.menorPrecoEntrega!!
                            } else {
                                it.menorPrecoRetirada!!
                            }
                            // The fourth argument is false for the individual promo rows and true
                            // for the joined row below.
                            revendaProdutos.add(
                                    RevendaProduto(
                                            produtoName,
                                            priceText,
                                            priceZero,
                                            false,
                                            isDisponivel,
                                            lastMenorPreco
                                    )
                            )
                        }


                // depois junta os não promocionais
                filterNot { isPromoProduct(it.produto!!) }
                        .filter { isSituacaoAtiva(it.situacao) }
                        .sortedWith(compareBy { it.produto }).let {
                            // Non-promoted products that are inactive are dropped before sorting
                            // by product code and joining.
                            produtos = it.joinDisplayTexts()
                        }
            }

            // This final row is always added, even when produtos is null and its text is empty.
            revendaProdutos.add(
                    RevendaProduto(
                            produtos ?: "", "", false, true, isDisponivel, false
                    )
            )

            // A new LinearLayoutManager and ProductsAdapter are attached on each bind, so a
            // recycled row never shows the previous card's products.
            productsList.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            productsList.adapter = ProductsAdapter(
                    context,
                    revendaProdutos
            )
        }

        /**
         * Null or empty counts as active. Only the three casings listed match, so "AtIvo" is
         * treated as inactive.
         */
        private fun isSituacaoAtiva(text: String?): Boolean {
            return text.isNullOrEmpty() || text == "Ativo" || text == "ativo" || text == "ATIVO"
        }

        /**
         * Only these four exact codes count as promoted, and the comparison is case-sensitive.
         */
        private fun isPromoProduct(produto: String) =
                produto == "P05" || produto == "P08" || produto == "P10" || produto == "P13"

        /**
         * The steps run in order: name, rating, time, distance, tags, the phone-only or normal
         * layout, listeners, availability styling, and finally option gating. Later steps override
         * the visibility set by earlier ones.
         */
        override fun bind(
                position: Int,
                item: Any?
        ) {

            // A non-ResaleCard item leaves resaleCard null. The info!! check further down requires
            // info to be present.
            val resaleCard = item as? ResaleCard
            val info = resaleCard?.info
            // Only an explicit true counts as available, so a null flag treats the reseller as
            // unavailable.
            val isDisponivel = info?.revendaDisponivel == true
            nomeRevenda?.text = resaleCard?.info?.textNomeFantasia
            // The one-shot layout listener runs after the name has been laid out. It then
            // re-measures with a real Layout and shortens the name with getTextNomeFantasia.
            nomeRevenda?.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            nomeRevenda?.viewTreeObserver?.removeOnGlobalLayoutListener(
                                    this
                            )
                            Log.i("####", "onGlobalLayout")
                            val measureMenu =
                                    measureMenu(nomeRevenda, resaleCard?.info?.textNomeFantasia ?: "")
                            nomeRevenda?.text = resaleCard?.info?.getTextNomeFantasia(measureMenu)

                        }
                    })

            // This runs before layout has happened, so measureMenu usually returns the shared
            // textLimit from an earlier row, or the name length for names under 15 characters.
            val measureMenu =
                    measureMenu(nomeRevenda, info?.textNomeFantasia ?: "")
            nomeRevenda?.text = info?.getTextNomeFantasia(measureMenu)

            setSatisfacao(info?.satisfacaoRevenda)

            // The regex removes every whitespace character, not just spaces at the ends.
            val text = resaleCard?.delivery?.textoPrazoEntrega?.replace("\\s".toRegex(), "")
            showTempoEntrega(text, isDisponivel)
            setDistancia(resaleCard?.info, resaleCard?.address, isDisponivel)

            favoriteIcon?.setVisibleOrGone(info?.revendaFavorita == true)

            // The tag comes from the field for the current mode. If there is no tag, tagFirst gets
            // empty text and is filtered out below.
            val tag = if (isDelivery) resaleCard?.tagRevendaEntrega else resaleCard?.tagRevendaRetirada
            // The reseller's own tag goes first, so it comes before the promotionTags in the list.
            val tagFirst = PromotionTagsDTO(text = tag?.textoTag ?: "", textColor = tag?.corTexto, color = tag?.corTag)
            val list = listOf(tagFirst)
            val tags = list + (resaleCard?.promotionTags ?: listOf())

            // Tags with empty text are removed, and so are tags whose text contains "menor" in any
            // case.
            val tagsPromo = tags.filter { it.text != null && it.text.isNullOrEmpty() == false && it.text?.contains("menor", true)!! == false }
            tagsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            tagsList.adapter = PromotionTagsAdapter(
                    context,
                    tagsPromo
            )

            // Both checks ignore case, so "FECHADA" and "Fechada" both count as closed.
            val isClosed = tag?.textoTag?.contains("fechada", true) == true
            var isOnlyPhone = false

            val isFarAway = tag?.textoTag?.contains("distante", true) == true

            // The phone-only layout applies to a closed reseller, and to a distant one when
            // distances are not being shown.
            if ((!showDistance && isFarAway) ||
                    isClosed
            ) {

                // A tag that is present and not closed means this is the distant case. That case
                // shows the "price by phone" text instead of products.
                if (tag?.textoTag != null && isClosed == false) {
                    productsList.visibility = View.GONE
                    precoViaFone.visibility = View.VISIBLE
                } else {
                    // A closed reseller still lists its products.
                    productsList.visibility = View.VISIBLE
                    precoViaFone.visibility = View.GONE

                    setProductsList(resaleCard?.purchaseList, info?.revendaDisponivel == true)
                }

                // Phone-only hides the order and address buttons further down.
                isOnlyPhone = true

                // Closed resellers get a different text colour from distant ones.
                infoBottom.text = "pedidos apenas\nvia telefone"
                infoBottom.visibility = View.VISIBLE
                moreInfoButton?.visibility = View.VISIBLE

                tempoEntregaIcon?.visibility = View.GONE
                tempoEntregaView?.visibility = View.GONE

                // The distant case gets the other colour.
                if (isClosed) {
                    infoBottom.setTextColor(Color.parseColor("#FF797979"))
                } else {
                    infoBottom.setTextColor(Color.parseColor("#964242"))
                }
            } else {

                // The normal path shows products and hides both phone-only texts.
                productsList.visibility = View.VISIBLE
                infoBottom.visibility = View.GONE
                precoViaFone.visibility = View.GONE

                setProductsList(resaleCard?.purchaseList, info?.revendaDisponivel == true)
            }

            // The WhatsApp button is dimmed when no number exists. The option gating at the end
            // can still override its alpha.
            resaleCard?.let {
                whatsappButton?.setEnabledDimmed(it.info?.whatsapp != null)
            }

            val sale = resaleCard?.sale
            recadoView?.setVisibleOrGone(sale?.recadoRevenda != null)
            recadoView?.text = sale?.recadoRevenda ?: "-"
            enderecoButton?.setVisibleOrGone(isDisponivel)
            // A missing tag counts as available.
            val tagAvailable = tag?.isDisponivel ?: true
            // Example: an available reseller in delivery mode whose tag has isDisponivel false
            // hides the order button.
            pedidoButton?.setVisibleOrGone(isDisponivel && isDelivery && tagAvailable && !isOnlyPhone)
            // This overrides the visibility set for enderecoButton a few lines above, so in
            // delivery mode the address button is hidden.
            enderecoButton?.setVisibleOrGone(isDisponivel && !isDelivery && !isOnlyPhone)

            // Each event object is handed to ServiceUtils.configureApp inside the matching click
            // handler, before the listener is notified.
            val appCallButton = AnalyticsEvent("telefone_lista_revendas")

            val appButton = AnalyticsEvent("mais_info_lista_Revendas")

            val appEnderecoButton = AnalyticsEvent("ver_endereço_lista_revendas")

            // Delivery mode shows the call button and pickup mode shows the map button, never
            // both.
            if (isDelivery) {
                pedidoCallButton?.visibility = View.VISIBLE
                mapaButton?.visibility = View.GONE
            } else {
                mapaButton?.visibility = View.VISIBLE
                pedidoCallButton?.visibility = View.GONE
            }

            // getResaleCards runs when the tap happens, so the receiver gets the list as it is at
            // that moment.
            pedidoCallButton?.setOnClickListener {
                ServiceUtils.configureApp(appCallButton, context)
                listener?.onTelefoneClick(position, getResaleCards())
            }

            mapaButton?.setOnClickListener {
                listener?.onCardClick(resaleCard)
            }

            whatsappButton?.setOnClickListener {
                listener?.onWhatsappClick(position, getResaleCards())
            }

            // This is wired to the same call action as pedidoCallButton.
            extraView?.setOnClickListener {
                ServiceUtils.configureApp(appCallButton, context)
                listener?.onTelefoneClick(position, getResaleCards())
            }

            // Both the order button and the address button report through onEnderecoClick. A null
            // codigoRevenda throws when the button is tapped.
            pedidoButton?.setOnClickListener {
                listener?.onEnderecoClick(position, resaleCard?.info?.codigoRevenda!!, getResaleCards())
            }

            // The address button also hands its analytics event to ServiceUtils.configureApp,
            // which the order button does not.
            enderecoButton?.setOnClickListener {
                ServiceUtils.configureApp(appEnderecoButton, context)
                listener?.onEnderecoClick(position, resaleCard?.info?.codigoRevenda!!, getResaleCards())
            }

            moreInfoButton?.setOnClickListener {
                ServiceUtils.configureApp(appButton, context)
                listener?.onMaisInfoClick(position, getResaleCards())
            }

            // An unavailable reseller shows openedOn in infoBottom. That replaces any phone-only
            // text set earlier, and the order button is hidden whatever the earlier checks
            // decided.
            if (info!!.revendaDisponivel != true) {
                pedidoButton?.visibility = View.GONE
                infoBottom.text = info.openedOn.toString()
                infoBottom.visibility = View.VISIBLE
                moreInfoButton?.visibility = View.VISIBLE

                // Font loading is wrapped so that a failure only prints the stack trace and leaves
                // the current typeface in place.
                try {
                    val medium = ResourcesCompat.getFont(context, R.font.roboto_medium)
                    tempoEntregaView?.typeface = medium
                    distanciaView?.typeface = medium
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }

                tempoEntregaView?.setTextColor(Color.parseColor("#5C5C5C"))
                distanciaView?.setTextColor(Color.parseColor("#5C5C5C"))

                // Unavailable cards use the unchecked background and available ones use the
                // checked background.
                setBackgroundRes(itemView, R.drawable.ic_background_card_lista_preco_unchecked)
            } else {
                // Restores the fonts and colours captured when the holder was created, undoing the
                // unavailable styling a recycled row may carry.
                tempoEntregaView?.typeface = defaultTempoTypeface
                distanciaView?.typeface = defaultDistanciaTypeface
                defaultTempoColors?.let { tempoEntregaView?.setTextColor(it) }
                defaultDistanciaColors?.let { distanciaView?.setTextColor(it) }
                setBackgroundRes(itemView, R.drawable.ic_background_card_lista_preco_checked)
            }

            // This match is case-sensitive, unlike isFarAway, and hides the product list whatever
            // showDistance is set to.
            if (tag?.textoTag?.contains("distante", false) == true) {
                productsList.setVisibleOrGone(false)
            }

            // This must run after the click listeners above are set. A disabled option replaces
            // its listener with the unavailable toast. evdelinAppOptions and the mode's options must
            // be non-null.
            if (isDelivery) {
                // Delivery mode gates more-info, call, WhatsApp and order from the entrega
                // options.
                moreInfoButton!!.setEnabledAlpha(resaleCard!!.evdelinAppOptions!!.entrega!!.maisInfo)
                pedidoCallButton!!.setEnabledAlpha(resaleCard!!.evdelinAppOptions!!.entrega!!.telefone)
                pedidoCallButton!!.setEnabledAlpha(resaleCard!!.evdelinAppOptions!!.entrega!!.telefone)
                whatsappButton!!.setEnabledAlpha(resaleCard!!.evdelinAppOptions!!.entrega!!.whatsapp)
                pedidoButton!!.setEnabledAlpha(resaleCard!!.evdelinAppOptions!!.entrega!!.fazerPedido)
            } else {
                moreInfoButton!!.setEnabledAlpha(resaleCard!!.evdelinAppOptions!!.retirada!!.maisInfo)
                // In pickup mode the map button follows the telefone option, and the address
                // button follows verEndereco.
                mapaButton!!.setEnabledAlpha(resaleCard!!.evdelinAppOptions!!.retirada!!.telefone)
                whatsappButton!!.setEnabledAlpha(resaleCard!!.evdelinAppOptions!!.retirada!!.whatsapp)
                enderecoButton!!.setEnabledAlpha(resaleCard!!.evdelinAppOptions!!.retirada!!.verEndereco)
            }
        }

        // items that are not resale cards become empty cards so positions stay aligned
        fun getResaleCards() =
                items.orEmpty().map {
                    // Each non-resale item becomes a default ResaleCard(), so the adapter position
                    // passed with it indexes the same element.
                    if (it is ResaleCard) it else ResaleCard()
                }

        /**
         * A disabled view is dimmed to 0.4 and its click shows the unavailable toast. An enabled
         * view returns to full opacity and keeps the listener bind set.
         */
        private fun View.setEnabledAlpha(isEnabled: Boolean) {

            if (!isEnabled) {
                alpha = 0.4f
                setOnClickListener {
                    showToastIndisponivel()
                }
            } else {
                alpha = 1f
            }
        }

        /**
         * ContextCompat.getDrawable resolves the drawable for the current theme, and it is set as
         * the whole row's background.
         */
        private fun setBackgroundRes(view: View, resId: Int) {
            val value = ContextCompat.getDrawable(context, resId)
            view.background = value
        }

        // number of characters of the name that fit before the ellipsis
        fun measureMenu(textView: TextView?, text: String): Int {
            // A missing view, or a view with no text yet, falls back to the last stored limit.
            // Before any measurement that limit is 0.
            if (textView == null || TextUtils.isEmpty(textView.text)) {
                return textLimit
            }

            Log.i("####", "text:: ".plus(text))

            // Names under 15 characters are returned in full without measuring.
            if (text.length < 15) {
                return text.length
            }

            // The layout is null until the view has been laid out, which is why bind measures a
            // second time from onGlobalLayout.
            val textStaticLayout = textView.layout
            if (textStaticLayout != null) {
                try {

                    // The ellipsis count comes from the last allowed line. Example: 30 characters
                    // shown with 8 ellipsized gives 22.
                    val lastCharShown =
                            (textView.text?.length ?: 0) - textStaticLayout.getEllipsisCount(textView.maxLines - 1)

                    // The result is only used when at least one character shows and some text is
                    // cut off. An unclipped name falls back to textLimit.
                    if (lastCharShown in 1 until text.length) {
                        Log.i("####", "endEllipsize::".plus(lastCharShown))
                        // Stores one less than the visible count as the fallback for later rows.
                        // In the example above, 21 is stored and 22 is returned.
                        textLimit = lastCharShown.minus(1)
                        return lastCharShown
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            // Also reached after an exception, and when the measured value is out of range.
            return textLimit
        }

    }

    /**
     * Every callback is optional because listener may be null. Positions are adapter positions
     * into the list built by getResaleCards.
     */
    interface ResaleListener {

        /**
         * Called by the map button with the bound card, which may be null.
         */
        fun onCardClick(resaleCard: ResaleCard?)

        /**
         * Called by the more-info button after its analytics event.
         */
        fun onMaisInfoClick(
                position: Int,
                resaleCards: List<ResaleCard>
        )

        /**
         * Called when a promo card's row is tapped, with that card's promotional info or null.
         */
        fun onPromoClick(
            informacaoPromocional: InformacaoPromocional?
        )

        /**
         * Called by both the order and address buttons. codigo is the reseller's codigoRevenda.
         */
        fun onEnderecoClick(
                position: Int,
                codigo: String,
                resaleCards: List<ResaleCard>
        )

        /**
         * Called by the call button after its analytics event.
         */
        fun onTelefoneClick(
                position: Int,
                resaleCards: List<ResaleCard>
        )

        /**
         * Called by the WhatsApp button, with no analytics event.
         */
        fun onWhatsappClick(
                position: Int,
                resaleCards: List<ResaleCard>
        )
    }

    /**
     * getItemViewType returns these values and onCreateViewHolder compares against them, so they
     * must stay distinct. These are vars, so changing one at runtime changes that mapping.
     */
    companion object ViewTypes {
        var typeDefault: Int = 4
        var typeCard: Int = 1
        var typeAviso: Int = 3
        var typePromo: Int = 2
    }
}
