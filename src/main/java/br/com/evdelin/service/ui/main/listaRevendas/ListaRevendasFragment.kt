/*
 * Shows the resale list screen: a fragment that lists resale cards or place results, switches
 * between delivery options, sorts the list and lets the user pick other products for checkout. A
 * RevendaListPresenter, created in initView only while none exists, drives loading and refreshing.
 * It calls back through the RevendaListView methods (showContentLoading, showRevendaData,
 * showRevendasPlaces, showError and the empty and connection-error states), which toggle which
 * lists, swipe containers and filter controls are visible. Adapter clicks log an analytics event
 * through the host RevendasActivity and then either hand navigation to it or fetch extra data from
 * RemoteService on the io scheduler, handling the result on the main thread. Shared state lives in
 * the AppConfiguration singleton (sort type, update flags, evaluation ids) and in fields such as
 * selectedProducts and retiradaMode; several methods cast the host straight to RevendasActivity.
 */
package br.com.evdelin.service.ui.main.listaRevendas

import br.com.evdelin.service.inngage.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.BaseActivityView
import br.com.evdelin.service.R
import br.com.evdelin.service.app.MyApplication
import br.com.evdelin.service.component.ContentLoad
import br.com.evdelin.service.data.AppConfiguration
import br.com.evdelin.service.data.entities.Address
import br.com.evdelin.service.data.entities.FirebaseListaRevendaInativo
import br.com.evdelin.service.data.entities.config.DeliverOptionItem
import br.com.evdelin.service.data.entities.order.OrderData
import br.com.evdelin.service.data.entities.release.InformacaoPromocional
import br.com.evdelin.service.data.entities.release.OutrosProdutos
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp
import br.com.evdelin.service.data.entities.release.RevendasPlace
import br.com.evdelin.service.data.entities.release.SaleCard
import br.com.evdelin.service.data.entities.release.TipoCard
import br.com.evdelin.service.data.persistence.AppPrefs
import br.com.evdelin.service.fcm.RemoteConfigManager
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyActivity
import br.com.evdelin.service.ui.main.DeliveryAddressStyler
import br.com.evdelin.service.ui.main.RevendasActivity
import br.com.evdelin.service.ui.main.adapter.DeliverOptionAdapter
import br.com.evdelin.service.ui.main.adapter.OtherProductsAdapter
import br.com.evdelin.service.ui.main.adapter.PlacesAdapter
import br.com.evdelin.service.ui.main.adapter.ResaleListAdapter
import br.com.evdelin.service.ui.main.controller.ReviewFlow
import br.com.evdelin.service.ui.maisinfo.PhonesActivity
import br.com.evdelin.service.ui.promotion.PromotionActivity
import br.com.evdelin.service.ui.safekitchen.SafeKitchenActivity
import br.com.evdelin.service.ui.share.ShareActivity
import br.com.evdelin.service.ui.share.registration.WithoutRegistrationActivity
import br.com.evdelin.service.ui.sort.adapter.SortAdapter
import br.com.evdelin.service.util.Constants
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.util.dialog.EvaluateShopDialog
import br.com.evdelin.service.util.dialog.GenericDialog
import br.com.evdelin.service.util.enable
import br.com.evdelin.service.util.setVisibleOrGone
import br.com.evdelin.service.util.dialog.DialogCallback
import br.com.evdelin.service.ui.main.adapter.OtherProductsListener
import br.com.evdelin.service.manager.ResultCallback
import com.google.gson.Gson
import enums.DeliveryOption
import clearViewCache.OrderStatus
import enums.CylinderType as PurchaseOption
import s1.SortType
import java.net.UnknownHostException
import java.util.Locale
import kotlin.time.Duration.Companion.minutes
import br.com.evdelin.service.util.Logger
import br.com.evdelin.service.rest.NoConnectionException as ConnectionError
import br.com.evdelin.service.rest.ErrorMessage
import br.com.evdelin.service.inngage.ScreenEvent
import request.OrderRequest
import app.scheduler.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/**
 * Implements the presenter's view contract and the listener interfaces of the resale adapter, the
 * places adapter and the favorite broadcast receiver, so all of them call straight back into this
 * fragment.
 */
class ListaRevendasFragment :
    AbstractFragment(),
    RevendaListView,
    ResaleListAdapter.ResaleListener,
    ListaRevendasFavoritarReceiver.FavoriteListener,
    PlacesAdapter.PlaceListener {

    /**
     * Copy of the fragment arguments, taken in onCreate or set through setArguments2; initView
     * reads its isRetirada flag and checkHelpshiftOrigin reads its origin key.
     */
    private var arguments2: Bundle? = null

    /**
     * Fetched once when the fragment instance is constructed; openShareOrRegistration and
     * openShareScreen read login state and the client code from it, while most other methods call
     * getAppConfiguration() again at the moment of use.
     */
    private val appConfiguration: AppConfiguration = AppConfigurationManager.getAppConfiguration()

    /**
     * Built with this fragment as its FavoriteListener; onCreate registers it on the host activity
     * and onDestroy unregisters it.
     */
    private val favoriteReceiver = ListaRevendasFavoritarReceiver(this)

    /**
     * Host activity when it is a RevendasActivity: set in onAttach, cleared in onDetach. While it
     * is null, every activityView?. call does nothing.
     */
    private var activityView: RevendasActivity? = null

    /**
     * Reset to false each time applyDeliverOption parses an option and set to true only for
     * RETIRADA_REVENDA.
     */
    private var isDelivery = false

    /**
     * Written by the pickup availability check in registerDeliverOptionListener and passed to
     * startPayment when the other-products order continues.
     */
    private var retiradaMode = false

    /**
     * Created together with the presenter the first time initView runs and reused when the view is
     * recreated, so it keeps its items across view rebuilds.
     */
    private var resaleAdapter: ResaleListAdapter? = null

    /**
     * Loaded in onViewCreated before initView; showContentLoading starts it on the loading icon,
     * so that method must not run before onViewCreated.
     */
    private lateinit var rotation: Animation

    /**
     * Starts empty and is filled by showRevendasPlaces; initView attaches it to the places list.
     */
    private var placesAdapter = PlacesAdapter(ArrayList(), this)

    /**
     * Stays null until initView first runs; every presenter call uses ?., so calls made earlier
     * are skipped.
     */
    private var presenter: ListaRevendasView? = null

    /**
     * Last order delivered by OrderDataCallback, stored only when the resale adapter exists.
     */
    private var orderData: OrderData? = null

    /**
     * Set to true when initView first creates the presenter.
     */
    private var isDeliveryChecked: Boolean? = null

    /**
     * Assigned only in showRevendaData when the presenter supplies a non-null value; the continue
     * button reads it, so it must be set before that button is tapped.
     */
    private lateinit var outrosProdutos: OutrosProdutos
    /**
     * Rebuilt by showRevendaData for each non-null other-products payload and attached to
     * rv_other_product_list.
     */
    private var otherProductsAdapter: OtherProductsAdapter? = null
    private var address: Address? = null
    /**
     * Holds one entry per unit chosen, so choosing the same product twice stores it twice; the
     * limit check and the footer count both use its size.
     */
    private var selectedProducts: ArrayList<OutrosProdutos.Produto> = ArrayList()
    /**
     * Copied from configuration in onViewCreated; when it equals Constants.IGNORED_ORDER_TYPE,
     * showRevendaData skips the redo-order prompt.
     */
    private var lastOrderType = ""
    /**
     * Counts setupDeliverOptions attempts; onViewCreated resets it before the first attempt, and
     * it is reset again once options are found or the retry budget is spent.
     */
    private var retryCount = 0

    private var refreshDelay: Long = 3000

    /**
     * Guards the "no resales found" dialog in showRevendaConnectionError so that only one is shown
     * until the user confirms it.
     */
    private var firstLoad: Boolean = true

    /**
     * Logs which resale was chosen and opens the product chooser in the activity. The presenter's
     * isLoading flag picks the event name: true logs the fast-delivery order button, while false
     * or a missing presenter logs the pickup one. position must be a valid index into list.
     */
    override fun onEnderecoClick(position: Int, codigoRevenda: String, list: List<ResaleCard>) {
        val event = AnalyticsEvent()
        event.setSatisfacaoRevenda(
            list[position].info?.satisfacaoRevenda
        )
        event.setCodigoRevenda(
            list[position].info?.codigoRevenda
        )

        val hasOrderNow: Boolean? = presenter?.isLoading

        when {
            hasOrderNow == true -> sendTrackingEvent("BTN_FAZER_PEDIDO_ENTREGA_RAPIDA", event)
            else -> sendTrackingEvent("BTN_FAZER_PEDIDO_RETIRADA", event)
        }

        // The same isLoading flag is forwarded to openChooseProducts; the !! needs a presenter to
        // exist, which initView ensures once the view has been created.
        activityView?.openChooseProducts(codigoRevenda, list, presenter?.isLoading!!)
    }

    /**
     * Binds the three RecyclerViews and both swipe containers. The presenter and resaleAdapter are
     * built only while presenter is null, so a recreated view reattaches the existing adapter and
     * keeps its data; the isRetirada argument is read only on that first build.
     */
    override fun initView(view: View) {
        if (presenter == null) {
            isDeliveryChecked = true
            presenter = RevendaListPresenter(this)
            if (arguments2?.getBoolean("isRetirada") == true) {
                presenter?.setRefreshing(false)
            }
            resaleAdapter = ResaleListAdapter(
                this,
                requireContext()
            )
        }

        // Each newly inflated RecyclerView needs its own LayoutManager, because a LayoutManager
        // can belong to only one RecyclerView at a time.
        val rv = requireView().findViewById<RecyclerView>(R.id.rcviewRevendas)
        rv?.layoutManager =
            LinearLayoutManager(
                activityView,
                LinearLayoutManager.VERTICAL,
                false
            )
        requireView().findViewById<RecyclerView>(R.id.rcviewRevendas)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rcviewRevendas)?.adapter = resaleAdapter

        val localRv = requireView().findViewById<RecyclerView>(R.id.rcviewRevendasPlace)
        localRv?.layoutManager =
            LinearLayoutManager(
                activityView,
                LinearLayoutManager.VERTICAL,
                false
            )
        requireView().findViewById<RecyclerView>(R.id.rcviewRevendasPlace)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rcviewRevendasPlace)?.adapter = placesAdapter

        // This list gets its adapter later, in showRevendaData, once product data is known.
        val otherProductListRv = requireView().findViewById<RecyclerView>(R.id.rv_other_product_list)
        otherProductListRv?.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        requireView().findViewById<RecyclerView>(R.id.rv_other_product_list)?.setHasFixedSize(true)

        // Starts in the resale layout, with the resale swipe container visible and the places
        // container hidden; showRevendasPlaces swaps the two.
        requireView().findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas)?.visibility =
            View.VISIBLE

        // Both pull-to-refresh gestures trigger the same presenter refresh, whichever list is
        // showing.
        requireView().findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas)
            ?.setOnRefreshListener {
                presenter?.onRefresh()
            }

        requireView().findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendasPlace)?.visibility =
            View.GONE

        requireView()
            .findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendasPlace)
            ?.setOnRefreshListener {
                presenter?.onRefresh()
            }
    }

    /**
     * Phone button on a place result. It logs the event with city and state taken from the current
     * address, shows the activity spinner and looks up phone info by place id; the resale-code
     * argument is null here, unlike in onTelefoneClick.
     */
    override fun onCallClick(item: RevendasPlace) {
        val event = AnalyticsEvent()
        event.setSatisfacaoRevenda(item.satisfacaoRevenda)
        event.setCodigoRevenda(item.placeId)
        event.setCidade(
            address?.city
        )
        event.setUf(
            address?.stateUF
        )

        sendTrackingEvent("BTN_LISTA_REVENDAS_PLACES_TELEFONE", event)
        activityView?.showLoading()

        // subscribeOn(io) runs the request off the main thread wherever it sits in the chain, and
        // observeOn(mainThread) delivers the list on the main thread, where the activity is
        // started. Only the first element reaches PhonesActivity; an empty list makes list[0]
        // throw, and the try block catches and prints it.
        RemoteService.getRevendaMaisInfo(null, "telefone", item.placeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext { list: List<RevendaMaisInfoResp> ->
                try {
                    val intent = Intent(requireContext(), PhonesActivity::class.java)
                    intent.putExtra("SHOW_BACK", true)
                    val bundle = Bundle()
                    bundle.putSerializable(RevendaMaisInfoResp::class.java.name, list[0])
                    intent.putExtras(bundle)
                    startActivity(intent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // The spinner is hidden one second after a response, whether or not the activity
                // opened; on a request error the subscribe error handler hides it at once.
                Handler(Looper.getMainLooper()).postDelayed({ getActivityView()?.hideLoading() }, 1000)
            }
            .doOnError { error: Throwable -> error.printStackTrace() }
            .subscribe({ }, { getActivityView()?.hideLoading() })
    }

    /**
     * Switches the screen to place results. It hides the delivery options, the filter row, the
     * resale swipe container and the other-products layout, shows and fills the places container,
     * then has the activity refresh its loyalty badge. Requires a RevendasActivity host, since the
     * cast throws otherwise.
     */
    override fun showRevendasPlaces(revendasPlace: List<RevendasPlace>) {
        view?.findViewById<RecyclerView>(R.id.rvDeliverOption)?.visibility =
            View.GONE

        view?.findViewById<View>(R.id.item_revenda_filtro)?.visibility =
            View.GONE
        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas)?.visibility =
            View.GONE

        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendasPlace)?.visibility =
            View.VISIBLE

        requireView().findViewById<View>(R.id.fragment_other_products_list_layout).setVisibleOrGone(false)
        placesAdapter.updatePlaces(revendasPlace)
        (requireActivity() as RevendasActivity).updateLoyaltyBadge()
    }

    /**
     * Logs the place info tap and opens the place details; isLoading == true makes a missing
     * presenter count as false.
     */
    override fun onMoreInfoClick(place: RevendasPlace) {
        val event = AnalyticsEvent()
        event.setSatisfacaoRevenda(place.satisfacaoRevenda)
        event.setCodigoRevenda(place.placeId)
        event.setCidade(
            address?.city
        )
        event.setUf(
            address?.stateUF
        )

        sendTrackingEvent("BTN_LISTA_REVENDAS_PLACES_INFO", event)
        activityView?.openMoreInfoPlace(place, presenter?.isLoading == true)
    }

    /**
     * Any failure, including a fragment that is no longer attached when requireActivity runs, is
     * caught and printed; the safe cast ignores a host that isn't a RevendasActivity.
     */
    override fun onMapClick(item: RevendasPlace) {
        try {
            val event = AnalyticsEvent()
            event.setSatisfacaoRevenda(item.satisfacaoRevenda)
            event.setCodigoRevenda(item.placeId)
            event.setCidade(
                address?.city
            )
            event.setUf(
                address?.stateUF
            )

            sendTrackingEvent("BTN_LISTA_REVENDAS_PLACES_MAP", event)

            (requireActivity() as? RevendasActivity)?.let {
                it.openPlaceLocation(
                    item,
                    presenter?.isLoading == true
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Lets the base fragment reach the host activity; it is null when the host is not a
     * RevendasActivity.
     */
    override fun getBaseActivityView(): BaseActivityView? {
        return this.activityView
    }

    /**
     * Loading and message container that the error handlers and empty states use; it needs the
     * view to exist.
     */
    override fun getContentLoad(): ContentLoad {
        return requireView().findViewById<ContentLoad>(R.id.revendasContentLoad)
    }

    /**
     * Main content container that the error handler swaps with the content-load view.
     */
    override fun getContentMain(): View {
        return requireView().findViewById<RelativeLayout>(R.id.revendasContentMain)
    }

    /**
     * Replaces the list with the loading state. It hides the alert, stops both swipe spinners so
     * only the rotating icon shows, fills the address lines from the address read in
     * onViewCreated, hides both swipe containers and disables the filter button until
     * hideContentLoading enables it again. The delivery-option bar and filter row are hidden when
     * configuration marks the address as not covered, and shown otherwise.
     */
    override fun showContentLoading() {
        view?.findViewById<LinearLayout>(R.id.contentAlert)?.visibility = View.GONE

        // These two calls use requireView without a null check, so this method must run while the
        // view exists.
        requireView().findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas).isRefreshing = false

        requireView().findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendasPlace).isRefreshing =
            false

        view?.findViewById<ImageView>(R.id.loadingRevendasIcon)?.startAnimation(this.rotation)
        view?.findViewById<ImageView>(R.id.loadingRevendasIcon)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.loading_revendas)?.visibility = View.VISIBLE
        // The street line is formatted as "street, number" and the city line below as
        // "city/state".
        view?.findViewById<TextView>(R.id.loadingRevendasAddress)?.text =
            String.format("%s, %s", address?.street, address?.number)
        view?.findViewById<TextView>(R.id.loadingRevendasAddress)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.loadingRevendasCity)?.text =
            String.format("%s/%s", address?.city, address?.stateUF)
        view?.findViewById<TextView>(R.id.loadingRevendasCity)?.visibility = View.VISIBLE
        if (AppConfigurationManager.getAppConfiguration().isAddressNotCovered) {
            view?.findViewById<View>(R.id.item_revenda_filtro)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.rvDeliverOption)?.visibility = View.GONE
        } else {
            view?.findViewById<View>(R.id.item_revenda_filtro)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.rvDeliverOption)?.visibility = View.VISIBLE
        }
        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas)?.visibility = View.GONE
        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendasPlace)?.visibility =
            View.GONE
        updateSortFilterLabel()

        view?.findViewById<ConstraintLayout>(R.id.btnFilter)?.enable(false)
    }

    /**
     * Removes the loading icon and texts, shows the resale swipe container again and enables the
     * filter button. The places container is left as it is.
     */
    override fun hideContentLoading() {
        super.hideContentLoading()

        view?.findViewById<ImageView>(R.id.loadingRevendasIcon)?.clearAnimation()

        view?.findViewById<ImageView>(R.id.loadingRevendasIcon)?.visibility = View.GONE

        view?.findViewById<TextView>(R.id.loading_revendas)?.visibility = View.GONE

        view?.findViewById<TextView>(R.id.loadingRevendasAddress)?.visibility = View.GONE

        view?.findViewById<TextView>(R.id.loadingRevendasCity)?.visibility = View.GONE

        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas)?.visibility =
            View.VISIBLE

        view?.findViewById<ConstraintLayout>(R.id.btnFilter)?.enable(true)
    }

    /**
     * Keeps a copy of the arguments and registers the favorite receiver on the host activity under
     * a fixed action string. This happens once per fragment instance and is paired with
     * unregisterReceiver in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.arguments2 = arguments

        val filter = IntentFilter(".ui.main.listaRevendas.ListaRevendasFavoritarReceiver")
        activity?.run {
            registerReceiver(favoriteReceiver, filter)
        }
    }

    /**
     * Flags the resale list for an update on every attach; activityView stays null when the
     * context isn't a RevendasActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppConfigurationManager.getAppConfiguration().isUpdateResaleList = true
        activityView = context as? RevendasActivity
    }

    /**
     * Setup order matters. rotation and address are loaded before initView and before any loading
     * state can appear; initView builds the presenter that the click handlers below use;
     * setupDeliverOptions then applies the first delivery option before entrega is styled as the
     * default tab.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rotation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)

        rotation.fillAfter = true

        address = AppConfigurationManager.getAppConfiguration().address

        initView(view)

        // The entrega tab hides any loading state, logs the delivery screen event, switches the
        // presenter to favoritesOnly true and styles that tab as selected.
        requireView().findViewById<TextView>(R.id.entrega)?.setOnClickListener {
            hideContentLoading()
            MyApplication.logEvent(ScreenEvent("entrega_lista_revendas"), requireContext())
            presenter?.setFavoritesOnly(true)
            DeliveryAddressStyler.styleSelected(
                it,
                requireView().findViewById<TextView>(R.id.entrega),
                requireView().findViewById<TextView>(R.id.retirada)
            )
        }
        // Overwrites the empty-string default only when configuration holds a value.
        if (AppConfigurationManager.getAppConfiguration().lastOrderType != null) {
            lastOrderType = AppConfigurationManager.getAppConfiguration().lastOrderType
        }

        // Closes the other-products info popup that onInfoClick opens.
        requireView().findViewById<ImageView>(R.id.ivCloseOtherProductsPopUp)
            .setOnClickListener {
                requireView().findViewById<View>(R.id.popupOtherProductsInfo).visibility = View.GONE
            }
        // Checkout for other products. The resale card comes from outrosProdutos, the per-charge
        // counts from buildPurchaseCountJson, and each selected unit becomes one order item.
        // Requires showRevendaData to have set outrosProdutos; reading the lateinit field
        // otherwise throws.
        requireView().findViewById<Button>(R.id.btContinueOtherProducts)
            .setOnClickListener {
                activityView?.startPayment(
                    outrosProdutos.toResaleCard(),
                    buildPurchaseCountJson(),
                    retiradaMode,
                    "",
                    outrosProdutos,
                    true,
                    ArrayList(selectedProducts.map { it.toItensPedido() })
                )
            }
        // The filter button opens the sort popup anchored on itself.
        requireView().findViewById<ConstraintLayout>(R.id.btnFilter)?.setOnClickListener {
            onFilterClick(it)
        }
        // Reset before the first setupDeliverOptions call so each new view starts with a full
        // retry budget.
        retryCount = 0
        setupDeliverOptions()
        DeliveryAddressStyler.styleSelected(
            requireView().findViewById<TextView>(R.id.entrega),
            requireView().findViewById<TextView>(R.id.entrega),
            requireView().findViewById<TextView>(R.id.retirada)
        )
        updateSortFilterLabel()
        checkHelpshiftOrigin()
        // Asks whether pickup is available; the answer lands in retiradaMode.
        registerDeliverOptionListener()
    }

    /**
     * Adds one unit while the count stays below limiteItensConsumidor. For example, with a limit
     * of 3 and 3 units already chosen, a fourth tap only shows a snackbar stating the limit. After
     * an add, the adapter receives the selection and the footer total is recomputed.
     */
    private fun addOtherProduct(produto: OutrosProdutos.Produto) {
        if (selectedProducts.size < AppConfigurationManager.getAppConfiguration()
                .limiteItensConsumidor
        ) {
            selectedProducts.add(produto)
            otherProductsAdapter?.setSelectedProducts(selectedProducts)
            updateOtherProductsTotal()
        } else {
            ServiceUtils.showSnackbarMessage(
                this.view,
                getString(
                    R.string.string_you_have_reached_max_value_gas,
                    AppConfigurationManager.getAppConfiguration().limiteItensConsumidor
                )
            )
        }
    }

    /**
     * ArrayList.remove drops only the first entry equal to produto, so one tap removes one unit of
     * a product chosen several times; a product not in the list leaves it unchanged. The adapter
     * is refreshed by the calling listener.
     */
    private fun removeOtherProduct(produto: OutrosProdutos.Produto) {
        selectedProducts.remove(produto)
        updateOtherProductsTotal()
    }

    /**
     * Sums totalItem over every selected unit, counting null as 0, and shows the footer only when
     * both the sum and the count are positive. For example, units of 45.5 and 30.0 give 75.5,
     * shown as "R$ 75,50" with "2" and "itens"; a single unit uses "item". An empty selection, or
     * one whose totals are all null or zero, hides the footer.
     */
    private fun updateOtherProductsTotal() {
        if (selectedProducts.isNotEmpty()) {
            // reduce needs a non-empty list, which the isNotEmpty check above guarantees.
            val total = selectedProducts.map { it.totalItem }.reduce { acc, d -> (acc ?: 0.0) + (d ?: 0.0) }
                ?: 0.0
            val totalItems = selectedProducts.size

            if (total > 0.0 && totalItems > 0) {
                requireView().findViewById<View>(R.id.other_products_footer_layout).setVisibleOrGone(true)
                requireView().findViewById<TextView>(R.id.tvOPTotalItems).text = totalItems.toString()
                requireView().findViewById<TextView>(R.id.tvOPItemsLabel).text = if (totalItems > 1) "itens" else "item"
                // The amount is formatted with two decimals and its dot is replaced by a comma.
                requireView().findViewById<TextView>(R.id.tvOtherProductsAmount).text =
                    "R$ ${String.format("%.2f", total).replace(".", ",")}"
                return
            }
        }
        requireView().findViewById<View>(R.id.other_products_footer_layout).setVisibleOrGone(false)
    }

    /**
     * Counts selected units per charge code and serializes the map with Gson. Each product code
     * has "P" replaced by "C" before the PurchaseOption lookup; two selected units that resolve to
     * the same codeCharge give that key the value 2. An empty selection yields an empty JSON
     * object.
     */
    private fun buildPurchaseCountJson(): String {
        val counts = HashMap<String, Int>()
        for (product in selectedProducts) {
            val purchaseOption = PurchaseOption.getPurchaseByCode(product.produto?.replace("P", "C"))
            counts[purchaseOption.codeCharge] = (counts[purchaseOption.codeCharge] ?: 0) + 1
        }
        return Gson().toJson(counts)
    }

    /**
     * Builds the horizontal delivery-option bar from the configuration items flagged usarNoApp and
     * applies the first item at once as the current option. While no usable items exist it
     * schedules itself again after 2 seconds; calls with retryCount 1 to 5 schedule a retry, so at
     * most six attempts run before the counter resets. A call that finds no view returns at once,
     * which ends a retry chain after the view is gone.
     */
    private fun setupDeliverOptions() {
        if (view?.findViewById<RecyclerView>(R.id.rvDeliverOption) == null) {
            return
        }

        try {
            retryCount++
            requireView().findViewById<RecyclerView>(R.id.rvDeliverOption).let { it ->
                it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

                var isNull = true
                var items = AppConfigurationManager.getAppConfiguration().deliverOptionItems?.filter {
                    it.usarNoApp == true
                }
                // A null list makes configuration build its status list through setStatusList, and
                // the method goes on with an empty list, which keeps isNull true and so schedules
                // a retry.
                if (items == null) {
                    AppConfigurationManager.getAppConfiguration().setStatusList()
                    items = ArrayList()
                    isNull = true
                }

                var selectedItem: DeliverOptionItem? = null
                // With an empty list nothing is selected, and applyDeliverOption(null) leaves the
                // screen unchanged.
                val isEmptyItems = items.isEmpty()
                if (!isEmptyItems) {
                    selectedItem = items[0]
                    isNull = false
                }
                applyDeliverOption(selectedItem)

                requireView().findViewById<RecyclerView>(R.id.rvDeliverOption).setHasFixedSize(true)
                // Taps in the bar go back through applyDeliverOption, the same path the initial
                // selection uses.
                val adapter = DeliverOptionAdapter(requireContext(), items, object : DeliverOptionAdapter.Listener {
                    override fun onItemSelected(item: DeliverOptionItem?) {
                        applyDeliverOption(item)
                    }
                })
                requireView().findViewById<RecyclerView>(R.id.rvDeliverOption).adapter = adapter
                // Retries while the option list is still empty, at most five times
                if (isNull && retryCount <= 5) {
                    // The retry is posted on the main looper, so it runs later on the main thread
                    // instead of recursing straight away.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { setupDeliverOptions() },
                        2000
                    )
                } else {
                    // Reset once items are found or the retry budget is spent.
                    retryCount = 0
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Applies one delivery option. It fills the header with the option's texto plus a colon, with
     * info1, and with info2 when present, then shows the matching list. A null item changes
     * nothing. DeliveryOption.valueOf parses opcao; a null or unknown value throws and is caught
     * and printed, so the header texts are already updated, the list state is untouched and
     * isDelivery stays false.
     */
    private fun applyDeliverOption(item: DeliverOptionItem?) {
        if (item != null) {
            requireView().findViewById<TextView>(R.id.tvItemName).text = item.texto.plus(":")
            requireView().findViewById<TextView>(R.id.tvItemMessage).text = item.info1

            if (!item.info2.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvCopy).let {
                    it.text = item.info2
                }
            }
            requireView().findViewById<TextView>(R.id.tvCopy).setVisibleOrGone(!item.info2.isNullOrEmpty())

            try {
                isDelivery = false
                // ENTREGA_RAPIDA and ENTREGA_ECONOMICA both show the resale list with
                // favoritesOnly true; only fast delivery keeps the filter button visible and logs
                // the delivery screen event.
                when (DeliveryOption.valueOf(item.opcao!!)) {
                    DeliveryOption.ENTREGA_RAPIDA -> {
                        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas)?.enable(
                            true
                        )
                        requireView().findViewById<View>(R.id.fragment_other_products_list_layout)
                            .setVisibleOrGone(false)
                        requireView().findViewById<RecyclerView>(R.id.rcviewRevendas).setVisibleOrGone(true)
                        hideContentLoading()
                        MyApplication.logEvent(ScreenEvent("entrega_lista_revendas"), requireContext())
                        requireView().findViewById<ConstraintLayout>(R.id.btnFilter).setVisibleOrGone(true)
                        presenter?.setFavoritesOnly(true)
                    }
                    DeliveryOption.ENTREGA_ECONOMICA -> {
                        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas)?.enable(
                            true
                        )
                        requireView().findViewById<View>(R.id.fragment_other_products_list_layout)
                            .setVisibleOrGone(false)
                        hideContentLoading()
                        requireView().findViewById<RecyclerView>(R.id.rcviewRevendas).setVisibleOrGone(true)
                        requireView().findViewById<ConstraintLayout>(R.id.btnFilter).setVisibleOrGone(false)
                        presenter?.setFavoritesOnly(true)
                    }
                    DeliveryOption.RETIRADA_REVENDA -> {
                        isDelivery = true
                        showRetiradaList()
                    }
                    // Other products: the selection is cleared in the adapter and replaced by a
                    // new empty selectedProducts, so the footer hides. The filter button is
                    // hidden, the other-products layout shown and the resale RecyclerView hidden.
                    DeliveryOption.OUTROS_PRODUTOS -> {
                        Log.i("outros_produtos", "${DeliveryOption.OUTROS_PRODUTOS.text} inicio")
                        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas)
                            ?.enable(false)
                        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas)
                            ?.setVisibleOrGone(false)
                        hideContentLoading()
                        otherProductsAdapter?.clearSelection()
                        selectedProducts = ArrayList()
                        updateOtherProductsTotal()
                        requireView().findViewById<ConstraintLayout>(R.id.btnFilter).setVisibleOrGone(false)
                        requireView().findViewById<View>(R.id.fragment_other_products_list_layout)
                            .setVisibleOrGone(true)
                        requireView().findViewById<RecyclerView>(R.id.rcviewRevendas).setVisibleOrGone(false)
                        Log.i("outros_produtos", "${DeliveryOption.OUTROS_PRODUTOS.text} fim")
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Pickup list: it enables and shows the resale list with the filter button, logs the pickup
     * screen event, turns presenter refreshing off and sets favoritesOnly to false.
     */
    private fun showRetiradaList() {
        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas)?.enable(true)
        requireView().findViewById<View>(R.id.fragment_other_products_list_layout)
            .setVisibleOrGone(false)
        requireView().findViewById<RecyclerView>(R.id.rcviewRevendas).setVisibleOrGone(true)
        hideContentLoading()
        MyApplication.logEvent(ScreenEvent("retirada_lista_revendas"), requireContext())
        requireView().findViewById<ConstraintLayout>(R.id.btnFilter).setVisibleOrGone(true)
        presenter?.setRefreshing(false)
        presenter?.setFavoritesOnly(false)
    }

    /**
     * Asks RemoteService whether pickup is available. A non-null result turns retiradaMode on and
     * a null result turns it off; errors, finish and unauthorized callbacks leave the current
     * value.
     */
    private fun registerDeliverOptionListener() {
        RemoteService.checkRetiradaAvailability(activityView, object : ResultCallback<Any?> {
            override fun onSuccess(data: Any?) {
                setRetiradaMode(data != null)
            }

            override fun onError() {
            }

            override fun onFinish() {
            }

            override fun onUnauthorized() {
            }
        })
    }

    /**
     * Shows the current sort's description in lowercase under the filter button, falling back to
     * BETTER_PRICE_THIRTEEN_KG when none is saved. The view?. calls make it a no-op without a
     * view.
     */
    private fun updateSortFilterLabel() {
        var sortType = AppConfigurationManager.getAppConfiguration().sortType
        if (sortType == null) {
            sortType = SortType.BETTER_PRICE_THIRTEEN_KG
        }
        view?.findViewById<TextView>(R.id.tvDescFiltro)?.text =
            ServiceUtils.getStringByRes(sortType.description).lowercase(Locale.getDefault())
        view?.findViewById<TextView>(R.id.tvDescFiltro)?.invalidate()
    }

    /**
     * Makes the main container visible but hides the resale swipe list, leaving room for the
     * content-load message that the empty and error paths show next.
     */
    private fun showResaleContent() {
        getContentMain().visibility = View.VISIBLE
        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas)?.visibility = View.GONE
    }

    /**
     * Opens the sort popup for a non-null anchor; any failure while building or showing the popup
     * is caught and printed.
     */
    private fun onFilterClick(view: View?) {
        view?.let {
            try {
                showSortPopup(view, requireContext())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Acts only when a non-null sort differs from the saved one, so picking the current option
     * again does nothing. It logs the lowercase description of the chosen sort, saves the sort
     * with isUpdateResaleList set, and refreshes through the presenter.
     */
    private fun applySortType(sort: SortType?) {
        val currentSort = AppConfigurationManager.getAppConfiguration().sortType
        if (sort != null && sort != currentSort) {
            val event = AnalyticsEvent()
            val old = ServiceUtils.getStringByRes(sort.description).lowercase(Locale.getDefault())
            event.setOpcaoFiltro(old)
            sendTrackingEvent("BTN_ORDENAR_LISTA_REVENDA", event)

            val config = AppConfigurationManager.getAppConfiguration()
            config.sortType = sort
            config.isUpdateResaleList = true
            AppConfigurationManager.save(config)
            // The default sort keeps the plain outlined button; any other sort gets the active
            // background.
            val bg = if (sort === SortType.BETTER_PRICE_THIRTEEN_KG) R.drawable.background_green_outlined else R.drawable.background_green_outlined_active
            requireView().findViewById<ConstraintLayout>(R.id.btnFilter).setBackgroundResource(bg)
            presenter?.onRefresh()
        }
    }

    /**
     * Hides loading and the copy text, disables the filter button, then shows the location
     * empty-state message. The title depends on the presenter's isLoading flag: true uses the
     * resale empty title, otherwise the pickup one.
     */
    override fun showConnectionError() {
        hideContentLoading()
        requireView().findViewById<TextView>(R.id.tvCopy).setVisibleOrGone(false)

        val msg = if (presenter?.isLoading == true) getString(R.string.msg_error_revendas_empty_title) else getString(
            R.string.msg_error_revendas_retirada_empty_title
        )

        view?.findViewById<ConstraintLayout>(R.id.btnFilter)?.enable(false)

        // Posted through runOnUiThread so the views are updated on the main thread; with no host
        // activity nothing is shown.
        activityView?.runOnUiThread { showDeliveryEmptyState(msg) }
    }

    /**
     * Reads the inactive-resale setting from RemoteConfigManager on the io scheduler and handles
     * it on the main thread; onResume calls it every time. The cast expects getListaRevendaInativo
     * to return a FirebaseListaRevendaInativo.
     */
    fun observeInactiveResale() {
        Single.create<Any> { showerCall ->
            var remoteService = RemoteConfigManager.getInstance()
            val firebaseInativo = remoteService.getListaRevendaInativo()
            showerCall.onSuccess(firebaseInativo)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                onInactiveResale(it as FirebaseListaRevendaInativo)
            }
    }

    /**
     * When the setting's status is on, it hides loading, disables the filter, hides the filter row
     * and replaces the list with an error built from the setting's text and estimated time on two
     * lines. A status that is off leaves the screen as it is.
     */
    private fun onInactiveResale(inativo: FirebaseListaRevendaInativo) {
        if (inativo.isStatus) {
            hideContentLoading()
            view?.findViewById<ConstraintLayout>(R.id.btnFilter)?.enable(false)
            view?.findViewById<View>(R.id.item_revenda_filtro)?.visibility = View.GONE
            getActivityView()?.onErrorHandler(
                ErrorMessage(inativo.text + "\n" + inativo.prazoEstimado),
                getContentLoad(),
                getContentMain(),
                { showResaleContent() },
                {}
            )
        }
    }

    /**
     * Empty state with a caller-supplied title: the main container is shown without the resale
     * list and the location icon message is sized from the error dimensions.
     */
    private fun showDeliveryEmptyState(msg: String) {
        showResaleContent()
        getContentLoad().showMessage(
            R.drawable.ic_location,
            resources.getDimension(R.dimen.v_error_revendas_empty_width).toInt(),
            resources.getDimension(R.dimen.v_error_revendas_empty_height).toInt(),
            null,
            msg,
            null
        )
    }

    /**
     * Chooses between two outcomes. When the address's state is listed in
     * estadosPlacesIndisponivel, it shows the connection-error state. Otherwise it shows a "no
     * resales found" dialog, but only while firstLoad is true; firstLoad is cleared before showing
     * so repeated errors don't stack dialogs, and onNoRevendasConfirmed sets it back.
     */
    override fun showRevendaConnectionError() {
        val address = AppConfigurationManager.getAppConfiguration().address
        if (AppConfigurationManager.getAppConfiguration().estadosIndisponiveis != null &&
            AppConfigurationManager.getAppConfiguration().estadosIndisponiveis.estadosPlacesIndisponivel.contains(
                address.stateUF
            )
        ) {
            showConnectionError()
        } else if (firstLoad) {
            firstLoad = false
            val dialog = GenericDialog()
            dialog.configure(
                ServiceUtils.getStringByRes(R.string.atencao),
                ServiceUtils.getStringByRes(R.string.nao_encontrou_revendas),
                null,
                null,
                ServiceUtils.getStringByRes(R.string.app_ok_entendi),
                { onNoRevendasConfirmed(it) },
                false
            )
            dialog.show(
                childFragmentManager,
                GenericDialog::class.java.simpleName
            )
        }
    }

    /**
     * After the user acknowledges the dialog, it hides the delivery bar and filter row, asks the
     * presenter to show loading, and re-arms firstLoad so a later error can show the dialog again.
     */
    private fun onNoRevendasConfirmed(data: Any?) {
        view?.findViewById<RecyclerView>(R.id.rvDeliverOption)?.visibility = View.GONE
        view?.findViewById<View>(R.id.item_revenda_filtro)?.visibility = View.GONE
        presenter?.showLoading()
        firstLoad = true
    }

    /**
     * Same shape as showConnectionError with its own titles: when isLoading is true it uses the
     * check variant of the empty title, otherwise the pickup title.
     */
    private fun showEmptyState() {
        hideContentLoading()
        view?.findViewById<ConstraintLayout>(R.id.btnFilter)?.enable(false)
        requireView().findViewById<TextView>(R.id.tvCopy).setVisibleOrGone(false)

        val emptyTitle = if (presenter?.isLoading == true) {
            getString(R.string.msg_error_revendas_empty_title_check)
        } else {
            getString(R.string.msg_error_revendas_retirada_empty_title)
        }

        activityView?.runOnUiThread {
            showResaleContent()
            getContentLoad().showMessage(
                R.drawable.ic_location,
                resources.getDimension(R.dimen.v_error_revendas_empty_width).toInt(),
                resources.getDimension(R.dimen.v_error_revendas_empty_height).toInt(),
                null,
                emptyTitle,
                null
            )
        }
    }

    /**
     * Hides loading and disables the filter button at once, then reads the inactive-resale setting
     * on the io scheduler and lets onErrorInactive choose the message on the main thread.
     */
    override fun showError(e: Throwable) {
        hideContentLoading()
        view?.findViewById<ConstraintLayout>(R.id.btnFilter)?.enable(false)
        Single.create<Any> { showerCall ->
            var remoteService = RemoteConfigManager.getInstance()
            val firebaseInativo = remoteService.getListaRevendaInativo()
            showerCall.onSuccess(firebaseInativo)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                onErrorInactive(it as FirebaseListaRevendaInativo, e)
            }
    }

    /**
     * An active inactive-resale setting replaces the real error with its text and estimated time
     * and offers no retry. Otherwise the error goes to the activity's handler with a retry that
     * hides loading and refreshes. The filter row stays visible only for network errors, meaning
     * UnknownHostException or the no-connection error.
     */
    private fun onErrorInactive(inativo: FirebaseListaRevendaInativo, e: Throwable) {
        if (inativo.isStatus) {
            view?.findViewById<View>(R.id.item_revenda_filtro)?.visibility = View.GONE
            getActivityView()?.onErrorHandler(
                ErrorMessage(inativo.text + "\n" + inativo.prazoEstimado),
                getContentLoad(),
                getContentMain(),
                {},
                {}
            )
        } else {
            if (e !is UnknownHostException && e !is ConnectionError) {
                view?.findViewById<View>(R.id.item_revenda_filtro)?.visibility = View.GONE
            }
            getActivityView()?.onErrorHandler(
                e,
                getContentLoad(),
                getContentMain(),
                { showResaleContent() },
                {
                    hideContentLoading()
                    presenter?.onRefresh()
                }
            )
        }
    }

    /**
     * Main success path from the presenter. It binds other-products data when present, restores
     * the resale layout, enables the filter and tab controls, gives resaleAdapter only the
     * ResaleCard entries, styles the tabs and lets the activity show the first SaleCard as a promo
     * card. It then picks an empty state or the redo-order prompt, and finally marks that prompt
     * as handled and refreshes the loyalty badge.
     */
    override fun showRevendaData(
        sales: List<Any>?,
        hasRetiradaMode: Boolean,
        isDependency: Boolean,
        outrosProdutos: OutrosProdutos?
    ) {

        // A new OtherProductsAdapter is built for every non-null payload and attached further
        // down; selectedProducts is not cleared here.
        if (outrosProdutos != null) {
            Log.i("outros_produtos", "outrosProdutos != null")
            this.outrosProdutos = outrosProdutos
            bindOtherProductsHeader(outrosProdutos)
            Log.i("outros_produtos", "$outrosProdutos")
            try {
                // The third argument is the negation of atendimentoDisponivel, and true when that
                // flag is null.
                otherProductsAdapter = OtherProductsAdapter(
                    requireContext(),
                    outrosProdutos.produtos ?: ArrayList(),
                    outrosProdutos.atendimentoDisponivel?.not()
                        ?: true,
                    object : OtherProductsAdapter.Listener {
                        // Both callbacks expect a non-null product and an existing adapter, and
                        // redraw the whole list after changing the selection.
                        override fun onProductAdded(produto: OutrosProdutos.Produto?, position: Int) {
                            addOtherProduct(produto!!)
                            otherProductsAdapter!!.notifyDataSetChanged()
                        }

                        override fun onProductRemoved(produto: OutrosProdutos.Produto?, quantidade: Int) {
                            removeOtherProduct(produto!!)
                            otherProductsAdapter!!.notifyDataSetChanged()
                        }

                        override fun onInfoClick() {
                            requireView().findViewById<View>(R.id.popupOtherProductsInfo).visibility =
                                View.VISIBLE
                        }
                    }
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        view?.findViewById<RecyclerView>(R.id.rvDeliverOption)?.visibility = View.VISIBLE

        view?.findViewById<View>(R.id.item_revenda_filtro)?.visibility = View.VISIBLE
        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas)?.visibility = View.VISIBLE
        view?.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendasPlace)?.visibility = View.GONE
        // Attaches the current adapter field; a null payload keeps whatever adapter was there
        // before, or none.
        view?.findViewById<RecyclerView>(R.id.rv_other_product_list)?.adapter =
            otherProductsAdapter
        requireView().findViewById<ConstraintLayout>(R.id.btnFilter).enable(true)
        view?.findViewById<TextView>(R.id.entrega)?.enable(true)
        view?.findViewById<TextView>(R.id.retirada)?.enable(true)
        // Entries that are not ResaleCard, such as SaleCard, are filtered out of the list adapter;
        // a null sales list becomes an empty one.
        resaleAdapter?.updateItems(
            sales.orEmpty().filterIsInstance<ResaleCard>() as MutableList<Any>,
            hasRetiradaMode,
            false
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.contentSwipeRevendas).visibility = View.VISIBLE
        // With hasRetiradaMode true the entrega tab is styled as selected, otherwise retirada.
        DeliveryAddressStyler.styleSelected(
            requireView().findViewById<TextView>(if (hasRetiradaMode) R.id.entrega else R.id.retirada),
            requireView().findViewById<TextView>(R.id.entrega),
            requireView().findViewById<TextView>(R.id.retirada)
        )
        sales?.let { list ->
            list.firstOrNull { it is SaleCard }?.let { saleCard ->
                (getActivity() as RevendasActivity).showSpecialPromoCard(saleCard as SaleCard) {
                    onPromoClick(it)
                }
            }
        }
        // Empty results split two ways: when hasRetiradaMode and isDependency are both true the
        // connection-error state is shown, otherwise the plain empty state. Only a non-empty
        // result can lead to the redo-order prompt.
        if (sales.isNullOrEmpty() && hasRetiradaMode && isDependency) {
            showConnectionError()
        } else if (sales.isNullOrEmpty()) {
            showEmptyState()
        } else if ((getActivity() as RevendasActivity).values != null && (getActivity() as RevendasActivity).dialogEnabled && !AppConfigurationManager.getAppConfiguration().isRedorORderShowed) {
            val revendas = presenter?.getCardRelease()
            var revenda: ResaleCard? = null
            if (revendas != null) {
                for (item in revendas) {
                    if (item.info?.codigoRevenda == (getActivity() as RevendasActivity).revendaCode) {
                        revenda = item
                        break
                    }
                }
                if (revenda != null && lastOrderType != Constants.IGNORED_ORDER_TYPE) {
                    (getActivity() as RevendasActivity).openRedoOrder(revenda)
                }
            }
        }
        // Set on every call, empty results included, so later calls skip the redo branch while
        // this flag stays true.
        AppConfigurationManager.getAppConfiguration().isRedorORderShowed = true
        (requireActivity() as RevendasActivity).updateLoyaltyBadge()
    }

    /**
     * Fills the header with the satisfaction value followed by a percent sign (95 becomes "95%"),
     * the delivery window from formatDeliveryTime and the accepted payment icons. prazoInicial,
     * prazoFinal and formaPagamento must be non-null, or the !! throws.
     */
    private fun bindOtherProductsHeader(outrosProdutos: OutrosProdutos) {
        val satisfacao = "${outrosProdutos.satisfacao}%"
        val prazoInicial = outrosProdutos.prazoInicial
        val prazoFinal = outrosProdutos.prazoFinal
        requireView().findViewById<TextView>(R.id.tv_evaluation_header_other_products).text = satisfacao
        requireView().findViewById<TextView>(R.id.tv_average_delivery_time_other_products).text = formatDeliveryTime(prazoInicial!!, prazoFinal!!)
        bindPaymentMethods(outrosProdutos.formaPagamento!!)
    }

    /**
     * Each icon follows one acceptance flag; the card-machine icon shows when credit or debit is
     * accepted. Every flag must be non-null.
     */
    private fun bindPaymentMethods(formaPagamento: OutrosProdutos.FormaPagamentoOutrosProdutos) {
        requireView().findViewById<ImageView>(R.id.ic_payment_money_other_products).setVisibleOrGone(formaPagamento.aceitaPagDinheiro!!)
        requireView().findViewById<ImageView>(R.id.ic_payment_machine_other_products).setVisibleOrGone(formaPagamento.aceitaPagMaquinetaCred!! || formaPagamento.aceitaPagMaquinetaDeb!!)
        requireView().findViewById<ImageView>(R.id.ic_payment_card_other_products).setVisibleOrGone(formaPagamento.aceitaPagNoApp!!)
        requireView().findViewById<ImageView>(R.id.ic_payment_pix_other_products).setVisibleOrGone(formaPagamento.aceitaPagPix!!)
    }

    /**
     * Turns minute values into a label. The start is always in whole hours, truncated; the end is
     * in whole hours below 1440 minutes and in whole days from 1440 on. Examples: (120, 180) gives
     * "2 h a 3 h", (120, 2880) gives "2 h a 2 dias", (60, 1440) gives "1 h a 1 dia", and (60, 0)
     * gives "1 h". An end under 60 minutes, e.g. 30, truncates to 0 and also yields only the
     * start.
     */
    private fun formatDeliveryTime(prazoInicial: Long, prazoFinal: Long): String {
        val resolvedPrazoInicial: Long = prazoInicial.minutes.inWholeHours
        var resolvedPrazoFinal = prazoFinal
        val unid = if (resolvedPrazoFinal != 0L) {
            if (resolvedPrazoFinal < 1440) {
                resolvedPrazoFinal = resolvedPrazoFinal.minutes.inWholeHours
                "h"
            } else {
                resolvedPrazoFinal = resolvedPrazoFinal.minutes.inWholeDays
                "dias"
            }
        } else {
            "dias"
        }
        return if (resolvedPrazoFinal == 0L) {
            "$resolvedPrazoInicial h"
        } else {
            "$resolvedPrazoInicial h a $resolvedPrazoFinal ${if (resolvedPrazoFinal == 1L && unid == "dias") "dia" else unid}"
        }
    }

    /**
     * Fetches the last order again when the activity holds a last-order id; the result arrives in
     * OrderDataCallback. Needs a RevendasActivity host.
     */
    fun reloadOrderData() {
        var codVenda = (getActivity() as RevendasActivity).getLastOrderText()
        codVenda?.let {
            var request = OrderRequest()
            request.setOrderId(it)
            (getActivity() as RevendasActivity).getOrderData(request, OrderDataCallback())
        }
    }

    /**
     * Sets revendaFavorita in place on every card in the adapter's items whose codigoRevenda
     * matches, then redraws the whole list; cards without info or with another code are untouched.
     */
    override fun onFavoriteChanged(codigoRevenda: String, isFavorita: Boolean) {
        resaleAdapter?.items?.let {
            it.forEach { item ->
                if (item is ResaleCard && item.info?.codigoRevenda.equals(codigoRevenda)) {
                    item.info?.revendaFavorita = isFavorita
                }
            }
        }
        // Atualiza a lista na tela
        resaleAdapter?.notifyDataSetChanged()
    }

    /**
     * Logs the WhatsApp tap with the card's code, number, city and state, then opens the card's
     * whatsapp value as a URI with ACTION_VIEW. Any failure, such as no app to handle the URI or a
     * bad position, is caught and printed.
     */
    override fun onWhatsappClick(position: Int, list: List<ResaleCard>) {
        try {
            val event = AnalyticsEvent()
            event.setCodigoRevenda(list[position].info?.codigoRevenda)
            event.setWhatsapp(list[position].info?.whatsapp)
            event.setCidade(list[position].address?.city)
            event.setUf(list[position].address?.stateUF)

            (requireActivity() as AbstractActivity).sendNewEvent("BTN_WHATSAPP", event)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(list[position].info?.whatsapp)
            startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the safe-kitchen screen only when remote config enables it and the user is logged in;
     * because && evaluates left to right, checkLoggedIn's registration dialog appears only when
     * the feature is enabled.
     */
    override fun onCozinhaSeguraClick() {
        if (RemoteConfigManager.getInstance().isMostrarCozinhaSegura && checkLoggedIn()) {
            (requireActivity() as RevendasActivity).startActivityOf(
                SafeKitchenActivity::class.java
            )
        }
    }

    /**
     * Logs the map event and asks the activity to open the resale location with isLoading == true;
     * a host that isn't a RevendasActivity is ignored and exceptions are printed.
     */
    override fun onCardClick(revenda: ResaleCard?) {
        try {
            val event = AnalyticsEvent()
            event.setSatisfacaoRevenda(revenda?.info?.satisfacaoRevenda)
            event.setCodigoRevenda(revenda?.info?.codigoRevenda)
            sendTrackingEvent("BTN_MOSTRAR_MAPA_RETIRADA", event)
            val requiredActivity = requireActivity()
            (requiredActivity as? RevendasActivity)?.openResaleLocation(
                revenda,
                presenter?.isLoading == true
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as onCallClick, but for a resale card. The event name depends on isLoading, and
     * the phone lookup uses the card's codigoRevenda with a null place id.
     */
    override fun onTelefoneClick(position: Int, revenda: List<ResaleCard>) {
        val event = AnalyticsEvent()
        event.setSatisfacaoRevenda(revenda[position].info?.satisfacaoRevenda)
        event.setCodigoRevenda(revenda[position].info?.codigoRevenda)
        event.setCidade(
            revenda[position].address?.city
        )
        event.setUf(
            revenda[position].address?.stateUF
        )

        when {
            (presenter?.isLoading == true) -> sendTrackingEvent("BTN_TELEFONE_ENTREGA_RAPIDA", event)
            else -> sendTrackingEvent("BTN_TELEFONE_RETIRADA", event)
        }
        activityView?.showLoading()

        // As in onCallClick, only list[0] reaches PhonesActivity, and the spinner is hidden one
        // second after a response or at once on an error.
        RemoteService.getRevendaMaisInfo(revenda[position].info?.codigoRevenda, "telefone", null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext { list: List<RevendaMaisInfoResp> ->
                try {
                    val intent = Intent(requireContext(), PhonesActivity::class.java)
                    intent.putExtra("SHOW_BACK", true)
                    val bundle = Bundle()
                    bundle.putSerializable(RevendaMaisInfoResp::class.java.name, list[0])
                    intent.putExtras(bundle)
                    startActivity(intent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                Handler(Looper.getMainLooper()).postDelayed({ getActivityView()?.hideLoading() }, 1000)
            }
            .doOnError { error: Throwable -> error.printStackTrace() }
            .subscribe({ }, { getActivityView()?.hideLoading() })
    }

    /**
     * Logs the info tap, choosing the event name by isLoading, and opens the details for the card
     * at position in the activity.
     */
    override fun onMaisInfoClick(position: Int, revenda: List<ResaleCard>) {
        val event = AnalyticsEvent()
        event.setSatisfacaoRevenda(
            revenda[position].info?.satisfacaoRevenda
        )
        event.setCodigoRevenda(
            revenda[position].info?.codigoRevenda
        )

        when {
            (presenter?.isLoading == true) -> sendTrackingEvent("BTN_MAIS_INFO_ENTRGA_RAPIDA", event)
            else -> sendTrackingEvent("BTN_MAIS_INFO_RETIRADA", event)
        }
        activityView?.openMoreInfoList(position, revenda, presenter?.isLoading == true)
    }

    /**
     * Routes a promo card by tipoCard. COZINHA_SEGURA and NOVO_COZINHA_SEGURA both open the
     * safe-kitchen screen, COMPARTILHE_GANHE goes through the login branch in
     * openShareOrRegistration, and RETIRADA sets favoritesOnly false and styles the retirada tab.
     * A null card or any other type does nothing.
     */
    override fun onPromoClick(inf: InformacaoPromocional?) {
        when (inf?.tipoCard) {
            TipoCard.VIDEO_STORE -> {
                activityView?.showPromoDialog(inf)
            }
            TipoCard.NORMAL -> {
                activityView?.startActivityOf(PromotionActivity::class.java)
            }
            TipoCard.EVDELIN_AVISA -> {
                activityView?.startActivityOf(EvdelinNotifyActivity::class.java)
            }
            TipoCard.COZINHA_SEGURA -> {
                activityView?.openSafeKitchen()
            }
            TipoCard.NOVO_COZINHA_SEGURA -> {
                activityView?.openSafeKitchen()
            }
            TipoCard.COMPARTILHE_GANHE -> {
                openShareOrRegistration()
            }
            TipoCard.RETIRADA -> {
                presenter?.setFavoritesOnly(false)
                DeliveryAddressStyler.styleSelected(
                    requireView().findViewById<TextView>(R.id.retirada),
                    requireView().findViewById<TextView>(R.id.entrega),
                    requireView().findViewById<TextView>(R.id.retirada)
                )
            }

            else -> {
            }
        }
    }

    /**
     * Logged-in users get the share screen with both bonus values and their client code; anyone
     * else gets the registration screen with the client bonus only.
     */
    private fun openShareOrRegistration() {
        if (appConfiguration.isLoggedIn) {
            openShareScreen()
        } else {
            openWithoutRegistration()
        }
    }

    /**
     * Builds the Bundle on the io scheduler from the remote-config bonus. A null bonus or bonus
     * value throws inside Single.create, which RxJava passes to the error consumer, so the screen
     * simply does not open.
     */
    private fun openShareScreen() {
        Single.create<Bundle> { showerCall ->
            var data = Bundle()

            var bonus = RemoteConfigManager.getInstance().getBonus()!!

            data.putDouble(
                "KEY_VALOR_BONUS_CLIENTE",
                bonus.valorBonusCliente!!
            )
            data.putDouble(
                "KEY_VALOR_BONUS_COMPARTILHADO",
                bonus.valorBonusCompartilhado!!
            )
            data.putString("KEY_ID_CLIENTE", appConfiguration.clientCode)

            showerCall.onSuccess(data)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ data ->
                try {
                    val intent = Intent(requireContext(), ShareActivity::class.java)
                    intent.putExtras(data)
                    startActivity(intent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }, { error -> error.printStackTrace() })
    }

    /**
     * Same pattern as openShareScreen, but only the client bonus goes into the Bundle and
     * WithoutRegistrationActivity is started.
     */
    private fun openWithoutRegistration() {
        Single.create<Bundle> { showerCall ->
            var data = Bundle()

            var bonus = RemoteConfigManager.getInstance().getBonus()!!

            data.putDouble(
                "KEY_VALOR_BONUS_CLIENTE",
                bonus.valorBonusCliente!!
            )
            showerCall.onSuccess(data)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ data ->
                try {
                    val intent = Intent(requireContext(), WithoutRegistrationActivity::class.java)
                    intent.putExtras(data)
                    startActivity(intent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }, { error -> error.printStackTrace() })
    }

    /**
     * Every button event here except the WhatsApp one goes through this method; with no
     * RevendasActivity host the event is dropped.
     */
    private fun sendTrackingEvent(eventName: String, event: AnalyticsEvent) {
        activityView?.sendNewEvent(eventName, event)
    }

    // Método para exibir o POPUP
    private fun showSortPopup(anchorView: View?, context: Context?) {
        // Inflates the sort menu into a 500 px wide PopupWindow and fills its list with a
        // SortAdapter whose second argument is the negation of isLoading. Selecting an option
        // applies it and closes the popup.
        if (context == null) {
            return
        }
        if (anchorView == null) {
            return
        }
        // Inflar o layout do POPUP
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater

        val popupView =
            inflater?.inflate(R.layout.layout_menu_revendas_filter, null)

        val popupFilter = PopupWindow(popupView, 500, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Configurar o RecyclerView dentro do POPUP
        val recyclerView = popupView?.findViewById<RecyclerView>(R.id.rv_options)
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = SortAdapter(
            { option ->
                onSortOptionSelected(option, popupFilter)
            },
            !(presenter?.isLoading == true)
        )

        // Focusable plus outside-touchable lets a tap outside close the popup; the negative y
        // offset equal to the anchor's height lines the popup's top up with the filter button,
        // aligned to its end edge.
        popupFilter.apply {
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(null)

            // Exibir o POPUP próximo ao botão
            showAsDropDown(
                anchorView,
                0,
                -anchorView.height,
                Gravity.END
            )
        }
    }

    /**
     * Applies the chosen sort before closing the popup.
     */
    private fun onSortOptionSelected(optionSort: SortType, popupWindow: PopupWindow) {
        val params = HashMap<String, String>()
        val sort = getString(optionSort.description)
        params["opcaoFiltro"] = sort

        applySortType(optionSort)

        popupWindow.dismiss()
    }

    /**
     * Returns true for a logged-in user; otherwise it shows the registration dialog and returns
     * false.
     */
    private fun checkLoggedIn(): Boolean {
        return if (AppConfigurationManager.getAppConfiguration().isLoggedIn) {
            true
        } else {
            ServiceUtils.showRegistrationDialog(
                childFragmentManager,
                requireActivity()
            )
            false
        }
    }

    /**
     * On each resume it checks the inactive-resale setting and, when the activity has
     * dialogEnabled, reloads the last order so OrderDataCallback can offer an evaluation. With no
     * order id, because the dialog is off or the id is missing or empty, it tries the
     * shop-evaluation dialog directly. A pending isClickBlockFav flag triggers one refresh and is
     * then cleared.
     */
    override fun onResume() {
        super.onResume()
        observeInactiveResale()
        var orderId: String? = null
        if ((getActivity() as RevendasActivity).dialogEnabled) {
            orderId = (getActivity() as RevendasActivity).getLastOrderText()
            orderId?.let {
                var request = OrderRequest()
                request.setOrderId(it)
                (getActivity() as RevendasActivity).getOrderData(request, OrderDataCallback())
            }
        }

        if (orderId == null || orderId.isEmpty()) {
            showEvaluateShopDialog()
        }

        if (AppConfigurationManager.getAppConfiguration().isClickBlockFav) {
            presenter?.onRefresh()
        }
        AppConfigurationManager.getAppConfiguration().isClickBlockFav = false
    }

    /**
     * Receives the order fetched in onResume or reloadOrderData. onSuccess stores the order, then
     * either opens the order evaluation or falls back to the shop-evaluation dialog; a null result
     * is ignored.
     */
    inner class OrderDataCallback : ResultCallback<Any> {

        override fun onSuccess(data: Any?) {
            if (data == null) return
            val orderData = data as OrderData
            // The order is stored on the adapter and the fragment only when the adapter exists.
            if (resaleAdapter != null) {
                resaleAdapter?.setOrder(orderData)
                setOrderData(orderData)
            }
            val sharedPrefs = MyApplication.getInstance().getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE)
            // Evaluation opens only for a confirmed order whose client data is present with no
            // avaliacao yet, and only when none of the three "evaluate later" preference keys,
            // each suffixed with the order id, is true. Every other case tries the shop-evaluation
            // dialog instead.
            if (orderData.dadosPedido?.situacao.equals(OrderStatus.CONFIRMED.description, true) &&
                orderData.dadosCliente != null &&
                orderData.dadosCliente!!.avaliacao == null &&
                !sharedPrefs.getBoolean("avaliar_depois_fogaslog_${orderData.dadosPedido?.idPedido!!}", false) &&
                !sharedPrefs.getBoolean("avaliar_depois_cancelado_${orderData.dadosPedido?.idPedido!!}", false) &&
                !sharedPrefs.getBoolean("avaliar_depois_${orderData.dadosPedido?.idPedido!!}", false)
            ) {
                try {
                    (requireActivity() as RevendasActivity).openEvaluationIfClosed(orderData.dadosPedido?.idPedido.toString())
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                showEvaluateShopDialog()
            }
        }

        override fun onError() {
        }

        override fun onFinish() {
        }

        /**
         * Shows the unauthorized alert only for a logged-in user; failures such as a fragment no
         * longer attached are caught.
         */
        override fun onUnauthorized() {
            try {
                if (AppConfigurationManager.getAppConfiguration().isLoggedIn) {
                    (requireActivity() as AbstractActivity).showAlertDialogUnauthorization()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        refreshDelay = 500
    }

    fun setArguments2(arguments: Bundle?) {
        arguments2 = arguments
    }

    fun getArguments3(): Bundle? {
        return arguments2
    }

    fun getAppConfiguration3(): AppConfiguration {
        return appConfiguration
    }

    fun getFavoriteReceiver(): ListaRevendasFavoritarReceiver {
        return favoriteReceiver
    }

    fun setActivityView(newActivity: RevendasActivity?) {
        activityView = newActivity
    }

    fun getActivityView(): RevendasActivity? {
        return activityView
    }

    /**
     * Written by the pickup availability check in registerDeliverOptionListener.
     */
    fun setRetiradaMode(retirada: Boolean) {
        retiradaMode = retirada
    }

    fun hasRetiradaMode(): Boolean {
        return retiradaMode
    }

    fun setOrderData(orderData: OrderData?) {
        this.orderData = orderData
    }

    fun getOrderData3(): OrderData? {
        return orderData
    }

    /**
     * Mostrar o popup para avaliar o atendimento da revenda se houver o id do pedido na preferencia.
     */
    private fun showEvaluateShopDialog() {
        // The tag lookup stops a second dialog from opening, since both onResume and
        // OrderDataCallback call this method; an idOrderEvaluateShop must also exist. Failures to
        // show the dialog are logged, not rethrown.
        if (AppConfigurationManager.getAppConfiguration().idOrderEvaluateShop != null &&
            childFragmentManager.findFragmentByTag(EvaluateShopDialog::class.java.simpleName) == null
        ) {
            try {
                val dialog = EvaluateShopDialog()
                dialog.configureEvaluate(
                    ServiceUtils.getStringByRes(R.string.dialog_title_evaluate_shop),
                    ServiceUtils.getStringByRes(R.string.dialog_desc_evaluate_shop),
                    null,
                    ServiceUtils.getStringByRes(R.string.dialog_cancel_evaluate_shop),
                    ServiceUtils.getStringByRes(R.string.dialog_confirm_evaluate_shop),
                    EvaluateShopCallback()
                )
                dialog.show(childFragmentManager, EvaluateShopDialog::class.java.simpleName)
            } catch (e: Exception) {
                Logger.logError(e.toString(), ListaRevendasFragment::class.java, "onResume")
            }
        }
    }

    /**
     * Opens the chat only when the arguments carry an origin string equal to the literal checked
     * here; missing arguments or any other origin do nothing.
     */
    private fun checkHelpshiftOrigin() {
        if (arguments2 != null) {
            if (arguments2?.getString("origin") != null && arguments2?.getString("origin") == "helpshift") {
                openChat2()
            }
        }
    }

    /**
     * Result listener that EvaluateShopCallback hands to the activity's evaluateShop. A negative
     * result (isLike false) requests the in-app review flow; onEvaluated clears
     * idOrderEvaluateShop and saves the configuration, so showEvaluateShopDialog no longer finds
     * an order to ask about.
     */
    private val otherProductsListener = object : OtherProductsListener {
        override fun onEvaluateResult(isLike: Boolean) {
            if (!isLike) {
                try {
                    ReviewFlow.requestReview(requireActivity())
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        override fun onEvaluated() {
            AppConfigurationManager.getAppConfiguration().idOrderEvaluateShop = null
            AppConfigurationManager.saveAllConfiguration()
        }

        override fun onComplete() {
        }

        override fun onUnauthorized() {
            if (AppConfigurationManager.getAppConfiguration().isLoggedIn) {
                (activity as AbstractActivity).showAlertDialogUnauthorization()
            }
        }
    }

    /**
     * Callback para avaliar o atendimento da revenda.
     */
    inner class EvaluateShopCallback : DialogCallback<Any> {
        /**
         * obj carries the user's answer: false switches the text to the quick-submit string, and
         * anything else keeps the default. It is then cast to Boolean for evaluateShop, so a
         * non-Boolean obj throws ClassCastException.
         */
        override fun onConfirm(obj: Any) {
            var text: String = ServiceUtils.getStringByRes(R.string.after_evaluate_shop)

            if (obj is Boolean && !obj) {
                text = ServiceUtils.getStringByRes(R.string.submit_quickly_evaluate_shop)
            }

            val appConfig = AppConfigurationManager.getAppConfiguration()
            getActivityView()?.evaluateShop(
                appConfig.clientCode,
                appConfig.idOrderEvaluateShop,
                text,
                obj as Boolean,
                otherProductsListener
            )
        }
    }

    private fun openChat2() {
        openChat()
    }

    /**
     * Inflates the screen layout without attaching it; the lists and listeners are wired up in
     * onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lista_revendas, container, false)
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, as
     * when no activity was present in onCreate; that case is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            activity?.unregisterReceiver(favoriteReceiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Clearing activityView here means callbacks that arrive later find no host through the
     * activityView?. calls.
     */
    override fun onDetach() {
        super.onDetach()
        activityView = null
    }
}
