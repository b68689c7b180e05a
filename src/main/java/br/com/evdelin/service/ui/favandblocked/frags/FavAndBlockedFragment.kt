/*
 * Shows the user's favorite or blocked resales in one list, with two tab views to switch between
 * them and a confirmation dialog before an entry is unmarked. On resume, applyTypeFilter picks the
 * first tab from the activity intent's "type" extra, and it does so only once. loadFavorites then
 * subscribes to UserLoader.observeFavorites and passes each emission to setItems, which keeps the
 * full list and filters it for the current tab. The tab handlers and filterAndShow share the
 * stored items and the showingFavorites flag. A confirmed unmark calls registerFavoriteChange, and
 * a successful response reloads the list.
 */
package br.com.evdelin.service.ui.favandblocked.frags

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.data.entities.FavAndBlocked
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.UserLoader
import br.com.evdelin.service.ui.favandblocked.FavAndBlockedActivity
import br.com.evdelin.service.ui.favandblocked.adapter.FavAndBlockedAdapter
import br.com.evdelin.service.util.dialog.GenericDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import br.com.evdelin.service.rest.UnauthorizedException

class FavAndBlockedFragment : AbstractFragment(), FavAndBlockedAdapter.FavAndBlockedListener {
    /**
     * Set by the first applyTypeFilter call, so the starting tab from the intent is applied only
     * once per fragment instance.
     */
    private var initialized = false
    private var favAndBlockedActivity : FavAndBlockedActivity? = null
    private var isDelivery: Boolean = false
    private var rootView : View? = null
    /**
     * The fragment passes itself as the FavAndBlockedListener, so taps on row actions come back to
     * onUnblockSelected, onFavoriteSelected and onMoreInfoSelected.
     */
    private var adapter : FavAndBlockedAdapter = FavAndBlockedAdapter(this)
    private var listaRevendas : String = ""
    /**
     * Starts as an empty list rather than null, so the items!! in the tab handlers holds even
     * before the first load emits.
     */
    private var items : List<FavAndBlocked>? = emptyList()
    private var showingFavorites = true
    private var favoritesDisposable: Disposable? = null
    private val disposables = CompositeDisposable()

    private fun applyTypeFilter() {
        // Later calls, from onResume or after a change request, return here at once, so the tab
        // the user chose is not reset.
        if (initialized) return
        initialized = true

        val activity2 = requireActivity() as FavAndBlockedActivity
        val type = activity2.intent?.extras?.getString("type")
        when (type) {
            "bloqueadas" -> {
                // Performing the click runs the listener set in onViewCreated, so the tab styling,
                // title and empty text change just as they would on a user tap.
                requireView().findViewById<View>(ViewIds.blockResale).performClick()
            }
            "favoritas" -> {
                requireView().findViewById<View>(ViewIds.favoriteResale).performClick()
            }
            else -> {
                // Any other value, including a missing extra, keeps the favorites tab without
                // restyling either tab.
                showingFavorites = true
            }
        }
    }

    private fun setItems(items : List<FavAndBlocked>) {
        // The unfiltered list is kept so that a tab switch can refilter it without loading again.
        this.items = items
        filterAndShow(items, showingFavorites)
    }

    /**
     * Keeps entries whose situacao equals "Favorito" exactly when favorite is true, or "Bloqueado"
     * otherwise; entries with any other situacao show in neither tab. With two "Favorito" entries
     * and one "Bloqueado" entry, the favorites tab shows two rows and the blocked tab shows one.
     */
    private fun filterAndShow(items: List<FavAndBlocked>, favorite: Boolean) {
        val filtered = ArrayList<FavAndBlocked>()
        if (favorite) {
            for (resale in items) {
                if (resale.situacao == "Favorito") {
                    filtered.add(resale)
                }
            }
        } else {
            for (resale in items) {
                if (resale.situacao == "Bloqueado") {
                    filtered.add(resale)
                }
            }
        }

        // An empty filtered result hides the list and view_fav_blocked and shows the noItems text
        // instead of an empty list.
        if (filtered.isNotEmpty()) {
            adapter.updateItems(filtered, favorite)
            requireView().findViewById<RecyclerView>(ViewIds.resaleList).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.resaleList).adapter = adapter
            requireView().findViewById<AppCompatTextView>(ViewIds.noItems).visibility = View.INVISIBLE
            requireView().findViewById<View>(ViewIds.view_fav_blocked).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.resaleList).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(ViewIds.noItems).visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.view_fav_blocked).visibility = View.GONE
        }
    }

    private fun loadFavorites() {
        // The previous subscription is disposed first, so only one favorites stream feeds setItems
        // even though every onResume and every change calls this.
        favoritesDisposable?.dispose()
        favoritesDisposable = UserLoader.observeFavorites()
                .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext { items = it as List<FavAndBlocked>
                    setItems(items!!) }
                .doOnError {
                    Log.e("error", it.toString())
                    // Only UnauthorizedException errors bring up the unauthorized dialog. Every other error is just
                    // logged.
                    if (it is UnauthorizedException) showUnauthorized() }
                .subscribe({}, {})
    }

    private fun showBlockedTab(selectedView: View) {
        // The flag is set before filtering, so later emissions from loadFavorites are filtered for
        // this tab too.
        showingFavorites = false
        requireView().findViewById<View>(ViewIds.favoriteResale).setBackgroundResource(R.drawable.rectangle_blue_revenda_filter_unselected)
        selectedView.setBackgroundResource(R.drawable.blue_out_line)
        requireView().findViewById<AppCompatTextView>(ViewIds.recProdutosTitle).setText(R.string.string_label_block)
        requireView().findViewById<AppCompatTextView>(ViewIds.noItems).setText(R.string.string_no_items_block)
        filterAndShow(items!!, showingFavorites)
    }

    private fun showFavoritesTab(selectedView: View) {
        // Mirrors showBlockedTab with the favorites styling and strings.
        showingFavorites = true
        requireView().findViewById<View>(ViewIds.blockResale).setBackgroundResource(R.drawable.rectangle_blue_revenda_filter_unselected)
        selectedView.setBackgroundResource(R.drawable.blue_out_line)
        requireView().findViewById<AppCompatTextView>(ViewIds.recProdutosTitle).setText(R.string.string_label_fav)
        requireView().findViewById<AppCompatTextView>(ViewIds.noItems).setText(R.string.string_no_items_fav)
        filterAndShow(items!!, showingFavorites)
    }

    private fun showUnauthorized() {
        // Depends on onAttach having stored the host as a FavAndBlockedActivity; for any other
        // host the field holds null.
        favAndBlockedActivity!!.showAlertDialogUnauthorization()
    }

    override fun showHintToast() {
    }

    private fun confirmUnblock(codigoRevenda: Int) {
        val dialog = GenericDialog()
        // The dialog callback passes its response together with the resale code to
        // unblockConfirmed.
        dialog.configureAll("Retirar bloqueio", "Essa revenda voltara\u0301 a receber seus pedidos e aparecera\u0301 na sua lista de revendas.", null, "voltar", "confirmar", { response -> unblockConfirmed(codigoRevenda, response) }, false)
        dialog.show(childFragmentManager, GenericDialog::class.java.simpleName)
    }

    private fun unblockConfirmed(codigoRevenda: Int, response: Any?) {
        // A true response returns without any change; only a false response sets the configuration
        // flag and sends the request.
        if (response as Boolean) return
        val config = AppConfigurationManager.getAppConfiguration()
        // isClickBlockFav is set on the shared app configuration before the request is sent.
        config.isClickBlockFav = true
        registerFavoriteChange(codigoRevenda.toString())
    }

    private fun confirmUnfavorite(codigoRevenda: Int) {
        val dialog = GenericDialog()
        dialog.configureAll("Retirar marcac\u0327a\u0303o de favorita", "Essa revenda deixara\u0301 de aparecer como prioridade na sua lista de revendas.", null, "voltar", "confirmar", { response -> unfavoriteConfirmed(codigoRevenda, response) }, false)
        dialog.show(childFragmentManager, GenericDialog::class.java.simpleName)
    }

    private fun unfavoriteConfirmed(codigoRevenda: Int, response: Any?) {
        // Same rule as unblockConfirmed: both dialogs end in the same request with the resale
        // code, and they differ only in the text shown.
        if (response as Boolean) return
        val config = AppConfigurationManager.getAppConfiguration()
        config.isClickBlockFav = true
        registerFavoriteChange(codigoRevenda.toString())
    }

    private fun registerFavoriteChange(address: String) {
        // The resale code is sent as the address, together with two "false" values. On each
        // success emission, applyTypeFilter is called, which returns at once after its first run,
        // and the list is reloaded. Errors other than UnauthorizedException end in the empty error
        // consumer.
        disposables.add(UserLoader.observeRegisterAddress(address, "false", "false")
                .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    applyTypeFilter()
                    loadFavorites()
                }.doOnError { if (it is UnauthorizedException) showUnauthorized() }.subscribe({}, {}))
    }

    override fun onUnblockSelected(item: FavAndBlocked) {
        // Only the resale code of the tapped item is used here; the same holds for the other two
        // callbacks.
        confirmUnblock(item.codigoRevenda)
    }

    override fun onFavoriteSelected(item: FavAndBlocked) {
        confirmUnfavorite(item.codigoRevenda)
    }

    override fun onMoreInfoSelected(item: FavAndBlocked) {
        showMoreInfo(item.codigoRevenda.toString())
    }

    private fun showMoreInfo(address: String) {
        (requireActivity() as FavAndBlockedActivity).openMoreInfo(address)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves the field null, and showUnauthorized relies on this field.
        if (context is FavAndBlockedActivity)
            this.favAndBlockedActivity = context
        else
            this.favAndBlockedActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("revendasLista")
            listaRevendas = ""
            // isDelivery defaults to false when the argument is absent. listaRevendas is set to
            // empty whatever "revendasLista" holds.
            isDelivery = it.getBoolean("isDelivery",false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fav_blocked, container, false)
    }

    override fun initView(view: View) {
        // Any throwable is printed and swallowed, so a missing view stops the remaining setup
        // without crashing.
        try {
            val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
            toolbar.setTitle (R.string.string_label_fav_blocked)
            rootView = view

            // configure toolbar
            setUpActionBar(toolbar,true,true)
            // The back icon is applied only when the host is an AbstractActivity that has a
            // support action bar.
            if (requireActivity() is AbstractActivity) {
                val act = requireActivity() as AbstractActivity
                val ab = act.supportActionBar
                if (ab != null) {
                    ab.setHomeAsUpIndicator (R.drawable.ic_back)
                }
            }

            // configure recycler-view
            requireView().findViewById<RecyclerView>(ViewIds.resaleList).layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(ViewIds.resaleList).isNestedScrollingEnabled = false

        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // applyTypeFilter runs first, so showingFavorites is settled before the emissions of
        // loadFavorites are filtered by it.
        applyTypeFilter()
        loadFavorites()
    }

    override fun onPause() {
        // Only the favorites stream stops on pause and restarts in onResume. Pending change
        // requests stay in disposables until onDestroyView.
        favoritesDisposable?.dispose()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initView(view)

        // These listeners are set during onViewCreated, before onResume, so the performClick calls
        // in applyTypeFilter reach them. Each listener receives the tapped view so that it can be
        // marked as selected.
        requireView().findViewById<View>(ViewIds.blockResale)?.setOnClickListener { selectedView -> showBlockedTab(selectedView) }
        requireView().findViewById<View>(ViewIds.favoriteResale)?.setOnClickListener { selectedView -> showFavoritesTab(selectedView) }
    }

    override fun onDestroyView() {
        // clear() disposes any pending change requests but leaves the CompositeDisposable usable
        // if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }
}
