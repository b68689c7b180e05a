/*
 * Shows the reseller search screen: typed text is debounced and, once it has at least three
 * characters, handed to a SearchRevendasPresenterImpl, which later calls back showRevendaData,
 * showConnectionError or showError to fill a RecyclerView. The entrega and retirada tabs switch
 * the presenter's mode and are restyled with DeliveryAddressStyler, and their labels carry counts
 * read back from the presenter. Views are looked up through a per-id cache that lives as long as
 * the view hierarchy and is emptied in onDestroyView. Card, address, promo and info clicks from
 * the adapter are routed to the host activity or start RevendasActivity.
 */
package br.com.evdelin.service.ui.main.search

import br.com.evdelin.service.inngage.EventData
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.app.MyApplication
import br.com.evdelin.service.component.ContentLoad
import br.com.evdelin.service.data.entities.release.InformacaoPromocional
import br.com.evdelin.service.data.entities.release.OutrosProdutos
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.RevendasPlace
import br.com.evdelin.service.data.entities.release.TipoCard
import br.com.evdelin.service.ui.main.DeliveryAddressStyler
import br.com.evdelin.service.ui.main.RevendasActivity
import br.com.evdelin.service.ui.main.adapter.ResaleListAdapter
import br.com.evdelin.service.ui.main.listaRevendas.RevendaListView
import br.com.evdelin.service.util.showToast
import com.google.gson.Gson
import br.com.evdelin.service.inngage.AnalyticsEvent

/**
 * Tela de busca de revendas.
 */
class SearchRevendasFagment : AbstractFragment(), RevendaListView, ResaleListAdapter.ResaleListener {

    /**
     * Loaded in initView and started on loadingView by resetResults; being lateinit, it must be
     * set before resetResults runs.
     */
    private lateinit var rotationAnimation: Animation
    private var loadingView: View? = null
    /**
     * Built with this fragment as its view when the fragment is constructed, so it outlives each
     * view hierarchy and keeps its last result across onDestroyView.
     */
    private val presenter: SearchRevendasPresenter = SearchRevendasPresenterImpl(this)

    /**
     * Maps view ids to views found in the current hierarchy; onDestroyView empties it so that a
     * recreated view never gets views from the old one.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    private fun clearViewCache() {
        viewCache.clear()
    }

    private fun findCachedView(id: Int): View? {
        // Returns the cached view or looks it up and caches it; a lookup that finds nothing is not
        // stored, so a later call tries again, and while view is null it yields null.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    /**
     * One shared instance, so that HANDLER.removeCallbacks in onSearchTextChanged can cancel the
     * pending search it posted earlier.
     */
    private val searchRunnable = Runnable { performSearch() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fagment_search_revendas, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun initView(view: View) {
        loadingView = view.findViewById(R.id.loadingRevendas)
        rotationAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
        // Keeps the last rotation frame after the animation ends instead of snapping back to the
        // start.
        rotationAnimation.fillAfter = true

        (findCachedView(R.id.rcviewRevendas) as? RecyclerView)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            setHasFixedSize(true)
            // Starts with an empty adapter; resetResults removes it, and showRevendaData puts back
            // or creates one when results arrive.
            adapter = ResaleListAdapter(this@SearchRevendasFagment, requireContext())
        }

        // Clique "Entrega"
        findCachedView(R.id.entrega)?.setOnClickListener {
            MyApplication.logEvent(AnalyticsEvent("entrega_lista_revendas"), requireContext())
            // Entrega mode: passes true to the presenter, which rebuilds the list from its last
            // result without making a new request.
            presenter.setFavoritesOnly(true)
            DeliveryAddressStyler.styleSelected(
                it,
                findCachedView(R.id.entrega) as? TextView,
                findCachedView(R.id.retirada) as? TextView
            )
        }

        // Clique "Retirada"
        findCachedView(R.id.retirada)?.setOnClickListener {
            MyApplication.logEvent(AnalyticsEvent("retirada_lista_revendas"), requireContext())
            // Retirada mode: the same as the entrega click but with false, so the list keeps only
            // cards whose info marks retirada.
            presenter.setFavoritesOnly(false)
            DeliveryAddressStyler.styleSelected(
                it,
                findCachedView(R.id.entrega) as? TextView,
                findCachedView(R.id.retirada) as? TextView
            )
        }

        // Digitação na barra de busca → delay de 300ms
        (findCachedView(R.id.editTextSearch) as? EditText)?.let { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Fires on every edit, including deletions, so each change restarts the
                    // debounce.
                    onSearchTextChanged()
                }
            })
        }

        // Non-null cast: the layout must contain editTextSearch as an EditText, and the keyboard
        // is shown only if focus was actually taken.
        if ((findCachedView(R.id.editTextSearch) as EditText).requestFocus()) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(findCachedView(R.id.editTextSearch), InputMethodManager.SHOW_IMPLICIT)
        }

        // Menu de revendas oculto até a exibição dos contadores
        (findCachedView(R.id.btnMenuRevendas) as? LinearLayout)?.visibility = View.GONE
    }

    /**
     * Agenda a busca após 300ms de inatividade.
     */
    private fun onSearchTextChanged() {
        // Debounce: because the pending run is cancelled before re-posting, typing a, b and c
        // within 300ms of each other runs performSearch once, 300ms after c.
        HANDLER.removeCallbacks(searchRunnable)
        HANDLER.postDelayed(searchRunnable, 300)
    }

    /**
     * Executa a busca com mínimo de 3 caracteres.
     */
    private fun performSearch() {
        val text = (findCachedView(R.id.editTextSearch) as? EditText)?.text?.toString()

        // Shorter text is ignored: "ab" neither searches nor shows the spinner, and the previous
        // results stay on screen.
        if (text != null && text.length >= 3) {
            findCachedView(R.id.buscaRevendaVariza)?.visibility = View.GONE
            // Reads the field again instead of reusing text; the presenter drops any search that
            // is still in flight.
            presenter.setFilterCode((findCachedView(R.id.editTextSearch) as? EditText)?.text?.toString())
            // Runs after the request has started; the cleared list and the spinner stay until the
            // presenter calls back.
            resetResults()
        }
    }

    /**
     * Exibe o conteúdo principal.
     */
    private fun showContentMain() {
        getContentMain()?.visibility = View.VISIBLE
    }

    /**
     * Limpa os resultados antigos e reinicia animação de carregamento.
     */
    private fun resetResults() {
        (findCachedView(R.id.rcviewRevendas) as? RecyclerView)?.adapter = null
        findCachedView(R.id.buscaRevendaVariza)?.visibility = View.GONE

        // The spinner is this screen's loading indicator; only hideContentLoading stops and hides
        // it.
        loadingView?.startAnimation(rotationAnimation)
        loadingView?.visibility = View.VISIBLE
    }

    /**
     * The presenter calls this when a search subscribes; resetResults has already started the
     * spinner, so nothing more is done here.
     */
    override fun showContentLoading() {
        // O carregamento desta tela é exibido por loadingView
    }

    override fun hideContentLoading() {
        // Runs the base handling first, then stops and hides the spinner; an empty result calls
        // this twice, once from showRevendaData and again from showConnectionError.
        super.hideContentLoading()
        loadingView?.clearAnimation()
        loadingView?.visibility = View.GONE
    }

    override fun getContentLoad(): ContentLoad {
        // Non-null cast: the layout must contain revendasContentLoad as a ContentLoad.
        return findCachedView(R.id.revendasContentLoad) as ContentLoad
    }

    override fun getContentMain(): View? {
        // Yields null if the view is missing or is not a RelativeLayout, and then showError skips
        // the activity's error handling.
        return findCachedView(R.id.revendasContentMain) as? RelativeLayout
    }

    override fun showError(e: Throwable) {
        hideContentLoading()
        try {
            // Only an AbstractActivity host can handle the error; with any other host the spinner
            // is hidden and nothing else happens.
            if (requireActivity() !is AbstractActivity) return

            val contentMain = getContentMain()
            // The activity receives two callbacks: one shows the main content again, and the other
            // re-posts the debounced search, which reads the field afresh.
            if (contentMain != null) {
                (requireActivity() as AbstractActivity).onErrorHandler(e, getContentLoad(), contentMain, { restoreContentMain() }, { retrySearch() })
            }
        } catch (ex: Throwable) {
            // Failures from requireActivity after detachment, or from the handler itself, are only
            // printed.
            ex.printStackTrace()
        }
    }

    override fun showRevendasPlaces(revendasPlace: List<RevendasPlace>) {}

    override fun showRevendaConnectionError() {}

    private fun restoreContentMain() {
        showContentMain()
    }

    private fun retrySearch() {
        // A retry goes through the debounce, so it runs 300ms later and only if the field still
        // holds three or more characters.
        onSearchTextChanged()
    }

    /**
     * Atualiza a lista de revendas exibida na tela e a tabulação.
     */
    override fun showRevendaData(
        data: List<Any>?,
        isEntrega: Boolean,
        emptyList: Boolean,
        otherProducts: OutrosProdutos?,
    ) {
        hideContentLoading()

        // The first argument picks the tab to highlight from isEntrega, whereas the click handlers
        // pass the clicked view.
        DeliveryAddressStyler.styleSelected(
            findCachedView(if (isEntrega) R.id.entrega else R.id.retirada) as? TextView,
            findCachedView(R.id.entrega) as? TextView,
            findCachedView(R.id.retirada) as? TextView
        )
        // Counts come from the presenter's last result, and each is 0 when there is none.
        showCounts(presenter.getEntregaCount(), presenter.getRetiradaCount())

        val hasItems = !data.isNullOrEmpty()
        // The empty-result message is visible only when data is null or empty.
        findCachedView(R.id.buscaRevendaVariza)?.visibility = if (hasItems) View.GONE else View.VISIBLE

        if (!hasItems) {
            // An empty result goes through showConnectionError, which picks the message from the
            // counts, and the old adapter is removed.
            showConnectionError()
            (findCachedView(R.id.rcviewRevendas) as? RecyclerView)?.adapter = null
            return
        }

        // Reuses the adapter already set; resetResults sets it to null, so after each new search a
        // fresh ResaleListAdapter is created here.
        val adapter = if ((findCachedView(R.id.rcviewRevendas) as? RecyclerView)?.adapter is ResaleListAdapter) {
            (findCachedView(R.id.rcviewRevendas) as? RecyclerView)?.adapter as? ResaleListAdapter
        } else {
            ResaleListAdapter(this, requireContext()).also {
                (findCachedView(R.id.rcviewRevendas) as? RecyclerView)?.adapter = it
            }
        }

        // isEntrega tells the adapter which mode the cards belong to; the third argument is always
        // false here.
        adapter?.updateItems(data, isDelivery = isEntrega, false)
    }

    /**
     * Atualiza os contadores de entrega e retirada.
     */
    private fun showCounts(entregaCount: Long, retiradaCount: Long) {
        (findCachedView(R.id.entrega) as? TextView)?.text =
            getString(R.string.qtdeEntrega, entregaCount)
        (findCachedView(R.id.retirada) as? TextView)?.text =
            getString(R.string.qtdeRetirada, retiradaCount)
        (findCachedView(R.id.btnMenuRevendas) as? LinearLayout)?.visibility = View.VISIBLE
    }

    override fun showConnectionError() {
        hideContentLoading()

        val qtdeEntrega = presenter.getEntregaCount()
        val qtdeRetirada = presenter.getRetiradaCount()

        // This also reveals btnMenuRevendas, which has been hidden since initView.
        showCounts(qtdeEntrega, qtdeRetirada)

        (findCachedView(R.id.buscaRevendaVariza) as? TextView)?.apply {
            setText(
                when {
                    // Message choice: both counts 0 gives the combined message, and otherwise
                    // isLoading picks it; for example, entrega 0 and retirada 5 with isLoading
                    // true gives buscaRevendaVarizaEntrega.
                    qtdeEntrega == 0L && qtdeRetirada == 0L -> R.string.buscaRevendaVarizaRetiradaEntrega
                    presenter.isLoading -> R.string.buscaRevendaVarizaEntrega
                    else -> R.string.buscaRevendaVarizaRetirada
                }
            )
            visibility = View.VISIBLE
        }
    }

    override fun onCardClick(listRevenda: ResaleCard?) {
        try {
            val activity = requireActivity()
            // Only a SearchRevendasActivity host opens the card, passing the presenter's current
            // mode; any other host ignores the click.
            when (activity) {
                is SearchRevendasActivity -> activity.openResaleLocation(listRevenda, presenter.isLoading)
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    override fun onTelefoneClick(position: Int, card: List<ResaleCard>) {
    }

    override fun onMaisInfoClick(position: Int, card: List<ResaleCard>) {
        try {
            val activity = requireActivity()
            // card[position] is read here; an out-of-range position throws, and the exception is
            // caught and printed below.
            when (activity) {
                is SearchRevendasActivity -> activity.openMaisInfo(card[position], presenter.isLoading)
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    override fun onWhatsappClick(position: Int, card: List<ResaleCard>) {
    }

    override fun onEnderecoClick(position: Int, codigoRevenda: String, card: List<ResaleCard>) {
        try {
            // Event fields come from the tapped card's info; when info is null, both fields
            // receive null.
            val eventData = EventData().apply {
                setSatisfacaoRevenda(card[position].info?.satisfacaoRevenda)
                setCodigoRevenda(card[position].info?.codigoRevenda)
            }
            (requireActivity() as AbstractActivity).sendNewEvent(
                "BTN_TELEFONE_ENTREGA_RAPIDA",
                eventData
            )

            // RevendasActivity receives the reseller code under initial_item_pos and the whole
            // card list, serialised to JSON by Gson, under initial_item_value.
            val intent = Intent(requireContext(), RevendasActivity::class.java)
            val bundle = Bundle()
            bundle.putString("initial_item_pos", codigoRevenda)
            bundle.putString("initial_item_value", Gson().toJson(card))
            intent.putExtras(bundle)
            startActivity(intent)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    override fun onPromoClick(promo: InformacaoPromocional?) {
        try {
            when {
                // A VIDEO_STORE promo opens the dialog only in a SearchRevendasActivity host;
                // otherwise it falls through to the toast, as do a null promo and any other type.
                promo?.tipoCard == TipoCard.VIDEO_STORE && requireActivity() is SearchRevendasActivity ->
                    (requireActivity() as SearchRevendasActivity).showPromoInfoDialog(promo)
                promo?.tipoCard == TipoCard.RETIRADA -> {
                    // A RETIRADA promo switches to retirada like the tab click does, but logs no
                    // analytics event.
                    presenter.setFavoritesOnly(false)
                    DeliveryAddressStyler.styleSelected(
                        findCachedView(R.id.retirada) as? TextView,
                        findCachedView(R.id.entrega) as? TextView,
                        findCachedView(R.id.retirada) as? TextView
                    )
                }
                else -> showToast("Próximo Sprint")
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy; without this call, findCachedView
        // would hand them back after the view is recreated.
        clearViewCache()
    }
}
