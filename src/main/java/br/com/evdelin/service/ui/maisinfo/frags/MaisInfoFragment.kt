/*
 * initView reads a card, a place or a code from the arguments, shows the name it already has, and
 * asks RemoteService for the details. show then fills the screen from the first answer and keeps
 * it in revendaInfo. open hands that stored answer to the phones, reviews, medals and share
 * screens, so those buttons do nothing until it arrives. Favourite and block go through register,
 * which runs its follow-up only after the backend accepts. The price table comes from the card's
 * purchase list, not from the fetched details.
 */
package br.com.evdelin.service.ui.maisinfo.frags

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scheduler.AndroidSchedulers
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.HorarioAtendimentoPlace
import br.com.evdelin.service.data.entities.release.PurchaseRelease
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp
import br.com.evdelin.service.data.entities.release.RevendasPlace
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.rest.UnauthorizedException
import br.com.evdelin.service.ui.main.map.ResaleLocationActivity
import br.com.evdelin.service.ui.maisinfo.CommentsActivity
import br.com.evdelin.service.ui.maisinfo.MedalsActivity
import br.com.evdelin.service.ui.maisinfo.PhonesActivity
import br.com.evdelin.service.ui.maisinfo.ShareInfoActivity
import br.com.evdelin.service.ui.maisinfo.adapter.OpeningHoursAdapter
import br.com.evdelin.service.ui.maisinfo.adapter.ProductPricesAdapter
import br.com.evdelin.service.util.IntentKeys
import br.com.evdelin.service.util.ServiceUtils
import io.reactivex.schedulers.Schedulers

/**
 * "Mais info" of a resale: name, address, payment methods, opening hours, the latest reviews and
 * the ways on to phones, all reviews, medals, the share card, WhatsApp and the map, and favourite
 * and block. The resale comes as a
 * ResaleCard, a RevendasPlace (Google place) or a "resaleCode"; its details are fetched here.
 */
class MaisInfoFragment : AbstractFragment() {

    /**
     * Set from the arguments in initView; its revendaFavorita is also changed in place when the
     * favourite is toggled.
     */
    private var resaleCard: ResaleCard? = null
    private var place: RevendasPlace? = null
    /**
     * Null until the details request succeeds; open reads it.
     */
    private var revendaInfo: RevendaMaisInfoResp? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_mais_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun initView(view: View) {
        val args = arguments ?: Bundle()
        // The argument keys are the class names of the serialized types.
        resaleCard = args.getSerializable(ResaleCard::class.java.name) as ResaleCard?
        place = args.getSerializable(RevendasPlace::class.java.name) as RevendasPlace?
        val code = resaleCard?.info?.codigoRevenda ?: args.getString("resaleCode")
        // The placeId is sent only when no code was found, so a Google place opened without a card
        // or resaleCode is looked up by placeId, and any code makes it null.
        val placeId = place?.placeId?.takeIf { code == null }

        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener { requireActivity().finish() }
        // Shown at once so the header is not blank during the request; show replaces it with the
        // fetched nomeFantasia.
        view.findViewById<TextView>(R.id.idRevenda).text = resaleCard?.info?.nomeFantasia ?: place?.nomeRevenda ?: ""
        view.findViewById<View>(R.id.progress_bar).visibility = View.VISIBLE
        (requireActivity() as AbstractActivity).addDisposable(
            RemoteService.getRevendaMaisInfo(code, "informacoes", placeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ list ->
                    view.findViewById<View>(R.id.progress_bar).visibility = View.GONE
                    // Only the first element is used; an empty answer just hides the spinner and
                    // leaves the screen as initialised.
                    list.firstOrNull()?.let { show(view, it) }
                }, { e ->
                    e.printStackTrace()
                    view.findViewById<View>(R.id.progress_bar).visibility = View.GONE
                    // Any other error only hides the spinner.
                    if (e is UnauthorizedException) (requireActivity() as AbstractActivity).showAlertDialogUnauthorization()
                })
        )
    }

    private fun show(view: View, info: RevendaMaisInfoResp) {
        revendaInfo = info
        view.findViewById<TextView>(R.id.idRevenda).text = info.nomeFantasia
        // Null and empty parts are dropped, e.g. "Rua A", "10", "", "X", "SP" give "Rua A, 10, X,
        // SP".
        view.findViewById<TextView>(R.id.idEndereco).text =
            listOfNotNull(info.rua, info.numero, info.bairro, info.cidade, info.siglaEstado)
                .filter { it.isNotEmpty() }.joinToString(", ")

        // Only the enabled methods are listed, in fixed order: dinheiro and pix give "Dinheiro,
        // Pix"; no formaPagamento gives an empty text.
        view.findViewById<TextView>(R.id.textView20).text = info.formaPagamento?.let { p ->
            listOfNotNull(
                "Dinheiro".takeIf { p.dinheiro }, "Pix".takeIf { p.pix }, "Pelo app".takeIf { p.noApp },
                "Cartão de débito".takeIf { p.maquinetaDebito }, "Cartão de crédito".takeIf { p.maquinetaCredito }
            ).joinToString(", ")
        } ?: ""

        // Place hours win when present; otherwise three rows are built from horarioAtendimento,
        // with Saturday or Sunday "Fechado" unless its entrega flag is true, and with neither
        // source the list is empty.
        val hours = info.horarioAtendimentoPlace ?: info.horarioAtendimento?.let { h ->
            listOf(
                HorarioAtendimentoPlace(dia = "Seg a Sex", hora = "${h.segundaSextaIni} - ${h.segundaSextaFim}"),
                HorarioAtendimentoPlace(dia = "Sáb", hora = if (h.entregaSabado == true) "${h.sabadoIni} - ${h.sabadoFim}" else "Fechado"),
                HorarioAtendimentoPlace(dia = "Dom", hora = if (h.entregaDomingo == true) "${h.domingoIni} - ${h.domingoFim}" else "Fechado")
            )
        } ?: emptyList()
        view.findViewById<RecyclerView>(R.id.rcvHorarioFuncionamento).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = OpeningHoursAdapter(hours, true)
        }

        // the price table: the header row first, as ProductPricesAdapter reads it
        val header = PurchaseRelease().apply { description = "produto"; textoSemPreco = "retirada"; textoInformacao = "entrega" }
        view.findViewById<RecyclerView>(R.id.recProdutos).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ProductPricesAdapter().apply {
                // The header row is prepended; a resale opened as a place or by code has no card,
                // so only the header shows, and a null isClosed counts as open.
                setProducts(listOf(header) + (resaleCard?.purchaseList ?: emptyList()), resaleCard?.tagRevendaEntrega?.isClosed)
            }
        }

        // The summary shows at most the first three reviews; later ones are only on the full
        // reviews screen.
        val reviews = info.avaliacao ?: emptyList()
        val rows = listOf(
            Triple(R.id.contentComment1, R.id.tvComment1, R.id.tvDataEntrega1),
            Triple(R.id.contentComment2, R.id.tvComment2, R.id.tvDataEntrega2),
            Triple(R.id.contentComment3, R.id.tvComment3, R.id.tvDataEntrega3)
        )
        rows.forEachIndexed { i, (row, text, date) ->
            val review = reviews.getOrNull(i)
            // A slot with no review at that index is hidden, so two reviews hide the third row.
            view.findViewById<View>(row).visibility = if (review == null) View.GONE else View.VISIBLE
            if (review != null) {
                view.findViewById<TextView>(text).text =
                    if (review.comentario.isNullOrEmpty()) getString(R.string.app_not_report_commet) else review.comentario
                view.findViewById<TextView>(date).text = ServiceUtils.normalizeDate(review.dataAvaliacao)
            }
        }
        // The places-style reviews block is always hidden on this screen.
        view.findViewById<View>(R.id.lay_partial_avaliacoes_place).visibility = View.GONE

        view.findViewById<Button>(R.id.btnMedals).apply {
            // The medal count, 0 when the details carry no medals.
            text = (info.medalhaRevenda?.qtdeMedalhas ?: 0).toString()
            setOnClickListener { open(MedalsActivity::class.java) }
        }
        view.findViewById<Button>(R.id.seeAllComments).setOnClickListener { open(CommentsActivity::class.java) }
        view.findViewById<Button>(R.id.btnVerTelefone).setOnClickListener { open(PhonesActivity::class.java) }
        view.findViewById<View>(R.id.phoneResale).setOnClickListener { open(PhonesActivity::class.java) }
        view.findViewById<Button>(R.id.btnShareScreen).setOnClickListener { open(ShareInfoActivity::class.java) }

        // The details' code is used unless it is null or empty, then the card's; with neither,
        // register sends nothing.
        val code = info.codigoRevenda?.takeIf { it.isNotEmpty() } ?: resaleCard?.info?.codigoRevenda
        // Local state captured by the click listener; it starts from the card, so a place or code
        // opening starts as not favourite.
        var isFavorite = resaleCard?.info?.revendaFavorita == true
        showFavorite(view, isFavorite)
        view.findViewById<View>(R.id.favoriteResale).setOnClickListener {
            // The new value is applied only in the success callback, so a failed request leaves
            // the button unchanged.
            val favorite = !isFavorite
            register(code, "false", favorite.toString()) {
                isFavorite = favorite
                resaleCard?.info?.revendaFavorita = favorite
                showFavorite(view, favorite)
                // the home's list marks the card (ListaRevendasFavoritarReceiver)
                requireContext().sendBroadcast(Intent(".ui.main.listaRevendas.ListaRevendasFavoritarReceiver")
                    .setPackage(requireContext().packageName)
                    .putExtra("KEY_CODIGO_REVENDA", code).putExtra("KEY_REVENDA_FAVORITA", favorite))
            }
        }
        // a blocked resale leaves the lists: the home refreshes when it is shown again
        view.findViewById<View>(R.id.blockResale).setOnClickListener {
            // Blocking sends block "true" with favourite "false" and closes the screen only after
            // success.
            register(code, "true", "false") { requireActivity().finish() }
        }
        view.findViewById<View>(R.id.btnEndereco).setOnClickListener {
            // Both extras are sent, and either may be null depending on how this screen was
            // opened.
            startActivity(Intent(requireContext(), ResaleLocationActivity::class.java)
                .putExtra(IntentKeys.SALE_CARD, resaleCard).putExtra(IntentKeys.PLACE_CARD, place))
        }

        // the WhatsApp link, opened as the home's card opens it: the card's whatsapp, else the details' chat link
        val whatsApp = resaleCard?.info?.whatsapp ?: info.chat
        view.findViewById<View>(R.id.chatResale).apply {
            // The chat button is hidden when neither source gives a non-empty link.
            visibility = if (whatsApp.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(whatsApp)))
            }
        }
    }

    /**
     * Draws the favourite state: label text plus the selected state of the icon.
     */
    private fun showFavorite(view: View, favorite: Boolean) {
        view.findViewById<TextView>(R.id.btnFavoriteText).text = if (favorite) "Favorita" else "Favoritar"
        view.findViewById<View>(R.id.favoriteResaleImage).isSelected = favorite
    }

    /** Sends the client's favourite or block choice; a sent one is kept for the lists (isClickBlockFav). */
    private fun register(code: String?, block: String, favorite: String, done: () -> Unit) {
        // Without a code no request is made and done never runs.
        if (code == null) return
        (requireActivity() as AbstractActivity).addDisposable(
            RemoteService.observeRegisterAddress(code, block, favorite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The flag is set before done, so it is already true when the follow-up runs.
                    AppConfigurationManager.getAppConfiguration().isClickBlockFav = true
                    done()
                }, { e ->
                    e.printStackTrace()
                    if (e is UnauthorizedException) (requireActivity() as AbstractActivity).showAlertDialogUnauthorization()
                })
        )
    }

    private fun open(screen: Class<out Activity>) {
        // Before the details arrive the tap is ignored.
        val info = revendaInfo ?: return
        val intent = Intent(requireContext(), screen)
        intent.putExtra(RevendaMaisInfoBundleKeys.revendaMaisInfoResp, info)
        intent.putExtra(ResaleCardBundleKeys.resaleCard, resaleCard)
        // True only for a place opened without a card; a resale opened by resaleCode alone gives
        // false.
        intent.putExtra("placesMode", place != null && resaleCard == null)
        startActivity(intent)
    }
}
