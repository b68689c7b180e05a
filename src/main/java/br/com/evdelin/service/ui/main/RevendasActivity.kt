/*
 * Hosts the resale-list screen: it shows the list and product-choice fragments, routes
 * notification and deep-link intents, tracks the customer's last order and opens the other screens
 * of the ordering flow. onCreate wires the buttons and creates the presenter. It then calls
 * handleNotificationIntent, which picks the last order id, and ends with requestLastOrder, which
 * asks the presenter for that order's status. The RevendasView callbacks (onLoadingStart,
 * onOrderStatus, onOrderConcluded, onOrderFinished) then show or hide the last-order section and
 * open the detail or evaluation screen. UserCallback fills values and revendaCode from the
 * refreshed client, and openRedoOrder later reads them.
 */
package br.com.evdelin.service.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.evdelin.service.inngage.EventProperties
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.app.AppEnvironment
import br.com.evdelin.service.app.ChatSupport
import br.com.evdelin.service.app.MyApplication
import br.com.evdelin.service.data.entities.User
import br.com.evdelin.service.data.entities.order.ItensPedido
import br.com.evdelin.service.data.entities.order.OrderData
import br.com.evdelin.service.data.entities.release.InformacaoPromocional
import br.com.evdelin.service.data.entities.release.OutrosProdutos
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.RevendasPlace
import br.com.evdelin.service.data.entities.release.SaleCard
import br.com.evdelin.service.fcm.RemoteConfigManager
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.rest.RetrofitClient
import br.com.evdelin.service.ui.main.adapter.OtherProductsListener
import br.com.evdelin.service.ui.address.AllAddressActivity
import br.com.evdelin.service.ui.detail.DetailActivity
import br.com.evdelin.service.ui.evaluation.EvaluationActivity
import br.com.evdelin.service.ui.fidelity.FidelityActivity
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyActivity
import br.com.evdelin.service.ui.main.dialog.PromoVideoDialog
import br.com.evdelin.service.ui.main.frags.ChooseProductsFragment
import br.com.evdelin.service.ui.main.listaRevendas.ListaRevendasFragment
import br.com.evdelin.service.ui.main.map.ResaleLocationActivity
import br.com.evdelin.service.ui.maisinfo.MaisInfoActivity
import br.com.evdelin.service.ui.menu.MenuActivity
import br.com.evdelin.service.ui.payment.PaymentActivity
import br.com.evdelin.service.ui.profile.ProfileActivity
import br.com.evdelin.service.ui.redoorder.RedoOrderActivity
import br.com.evdelin.service.ui.safekitchen.SafeKitchenActivity
import br.com.evdelin.service.util.FormatUtils
import br.com.evdelin.service.util.IntentKeys
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.manager.ResultCallback
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import br.com.evdelin.service.inngage.AnalyticsEvent
import br.com.evdelin.service.ui.main.RevendasEventListener
import java.io.Serializable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import enums.OrderSituation

/**
 * Implements RevendasView and RevendasEventListener, and keeps the screen's order and dialog state
 * in the mutable fields below, which are shared across those callbacks and the fragment-facing
 * open methods.
 */
class RevendasActivity : AbstractActivity(), RevendasView, RevendasEventListener {
    /**
     * Assigned in onCreate before handleNotificationIntent runs, because that method can already
     * call fetchOrderDetail; the click listeners that use it can only fire after onCreate has
     * finished.
     */
    private lateinit var mPresenter: RevendasPresenter

    /**
     * JSON of the last purchase's items, set by UserCallback only for a positively rated purchase
     * from an available resale; openRedoOrder passes it on and it stays null until then.
     */
    var values: String? = null
    /**
     * Set together with values, from the same first entry of the client's last-purchase list.
     */
    var revendaCode: String? = null
    /**
     * Order id chosen by handleNotificationIntent; null when neither the intent nor the stored
     * configuration holds one, since -1 is used there to mean none.
     */
    private var lastOrder: Int? = null
    /**
     * Read from the intent extras; the value "atendimento" makes handleNotificationIntent fetch
     * the order detail at once and makes onOrderConcluded open the detail instead of the
     * evaluation, after which it is cleared.
     */
    var origin: String? = null
    /**
     * Stored only when onOrderStatus sees a situation outside the active ones.
     */
    var orderData: OrderData? = null
    /**
     * False while the first-access instruction dialog replaces the list; onLoadList sets it back
     * to true.
     */
    var listEnabled = true
    /**
     * Set to false by showPromoDialog and back to true only by enableDialog.
     */
    var dialogEnabled = true

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires. Both more-info screens launch through it, and an OK result opens
     * product choice with the codRevenda and revendasLista extras from the returned data.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val intent = it.data
                val fragment = supportFragmentManager.findFragmentByTag(
                        ChooseProductsFragment::class.java.name
                )
                // The tag lookup keeps a second ChooseProductsFragment from being stacked;
                // commitAllowingStateLoss avoids the exception that a plain commit throws if the
                // result arrives after state was saved.
                if(fragment == null) {
                    val f = ChooseProductsFragment.newInstance(
                            intent?.getStringExtra("codRevenda"),
                            intent?.getStringExtra("revendasLista"), true
                    )
                    supportFragmentManager.beginTransaction()
                            .addToBackStack(ChooseProductsFragment::class.java.name)
                            .replace(R.id.content, f, ChooseProductsFragment::class.java.name).commitAllowingStateLoss()
                }
            }
        }

    /**
     * Loads the promo image at the view's measured width and a height of width / 4.5, for example
     * 900 px wide gives 200 px high, cropped to fill. An unmeasured view has width 0, which cannot
     * be used for resize, so the load is retried once after 500 ms. Either way the container is
     * made visible and clicks pass the possibly null promo data.
     */
    private fun bindSpecialCard(
        card: SaleCard,
        onClickSpecialCard: (InformacaoPromocional?) -> Unit,
        container: View
    ) {
        val promoData: InformacaoPromocional? = card.informacaoPromocional
        val image = container.findViewById<ImageView>(R.id.imagePromo)
        // If the container has no imagePromo view, only visibility and the click listener are set.
        image?.let { img ->
            img.background = null
            if (img.width > 0) {
                Picasso.get()
                    .load(promoData?.urlImagem)
                    .resize(img.width, (img.width / 4.5).toInt())
                    .centerCrop()
                    .into(img)
            } else {
                // Width is not measured yet; retry once the layout has run
                Handler(Looper.getMainLooper()).postDelayed({
                    loadPromoImage(img, promoData)
                }, 500)
            }
        }
        FormatUtils.setVisibleOrGone(container, true)
        container.setOnClickListener { onClickSpecialCard(promoData) }
    }


    /**
     * Second attempt from bindSpecialCard; if the width is still zero the image is loaded without
     * resizing, so it still appears at its natural size.
     */
    private fun loadPromoImage(img: ImageView, promoData: InformacaoPromocional?) {
        if (img.width > 0)
            Picasso.get()
                .load(promoData?.urlImagem)
                .resize(img.width, (img.width / 4.5).toInt())
                .centerCrop()
                .into(img)
        else
            Picasso.get()
                .load(promoData?.urlImagem)
                .into(img)
    }

    private fun showLastOrderSection() {
        val container = findViewById<View>(R.id.contentUltimoPedido)
        FormatUtils.setVisibleOrGone(container, true)
    }

    /**
     * The order id goes to DetailActivity as a string under "orderId".
     */
    private fun openOrderDetail(orderData: OrderData) {
        val intent = Intent(this, DetailActivity::class.java)
        intent.putExtra(
            "orderId", orderData.dadosPedido?.idPedido.toString()
        )
        startActivity(intent)
    }

    private fun openEvaluation(orderId: String) {
        val intent = Intent(this, EvaluationActivity::class.java)
        intent.putExtra("orderId", orderId)
        startActivity(intent)
    }

    /**
     * Finds the special promo card layout in this activity and binds the given card into it.
     */
    fun showSpecialPromoCard(
        item: SaleCard,
        onClickSpecialCard: (InformacaoPromocional?) -> Unit
    ) {
        val container = findViewById<View>(R.id.layoutSpecialPromoCard)
        bindSpecialCard(item, onClickSpecialCard, container)
    }

    /**
     * Hides the last-order section together with both special card layouts, so no card stays on
     * screen without its section.
     */
    fun hideLastOrderSection() {
        val container = findViewById<View>(R.id.contentUltimoPedido)
        FormatUtils.setVisibleOrGone(container, false)
        val layoutSpecialPromoCard = findViewById<View>(R.id.layoutSpecialPromoCard)
        FormatUtils.setVisibleOrGone(layoutSpecialPromoCard, false)
        val layoutSpecialCard = findViewById<View>(R.id.layoutSpecialCard)
        FormatUtils.setVisibleOrGone(layoutSpecialCard, false)
    }

    /**
     * A non-OK result for request code 1001 closes this screen; every other request and result is
     * left to the base class.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        if(requestCode == 1001 &&
            resultCode != RESULT_OK){
            finish()
        }
    }

    /**
     * Order matters here: the presenter must exist before handleNotificationIntent, and lastOrder
     * must be set by it before requestLastOrder at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_revendas)

        activateInAppMessage()

        findViewById<View>(R.id.contentEndereco)?.setOnClickListener {
            sendNewEvent("BTN_HOME_ADDRESS", EventProperties())
            startActivityOf(AllAddressActivity::class.java)
        }

        // Both detail buttons do the same thing and do nothing while no last order is known.
        findViewById<View>(R.id.relativeBtnDetalhe)?.setOnClickListener {
            if (lastOrder != null) mPresenter.fetchOrderDetail(lastOrder.toString())
        }

        findViewById<View>(R.id.contentBtnDetalhe)?.setOnClickListener {
            if (lastOrder != null) mPresenter.fetchOrderDetail(lastOrder.toString())
        }



        // The fidelity screen does not open at all when the address is not covered; the click is
        // silently ignored.
        findViewById<View>(R.id.btFidelity).setOnClickListener {
            if (!AppConfigurationManager.getAppConfiguration().isAddressNotCovered) {
                sendNewEvent("BTN_HOME_FIDELITY", EventProperties())
                MyApplication.logEvent(
                    AnalyticsEvent("programa_fidelidade_lista_revendas"),
                    this@RevendasActivity
                )
                startActivityOf(FidelityActivity::class.java)
            }
        }


        // When the remote flag is off, the help button is dimmed to 0.4 alpha and disabled, so
        // openChat is never attached.
        if (!RemoteConfigManager.getInstance().isMostrarHelpshift) {
            findViewById<LinearLayoutCompat>(R.id.btnHelp).alpha = 0.4f
            FormatUtils.setEnabledDimmed(findViewById<LinearLayoutCompat>(R.id.btnHelp), false)
        } else {
            findViewById<View>(R.id.btnHelp)?.setOnClickListener { openChat() }
        }

        MyApplication.initialize()
        mPresenter = RevendasPresenterImpl(this, RevendasModel())
        handleNotificationIntent(intent)

        val configuration = AppConfigurationManager.getAppConfiguration()

        // On a first access the list fragment is not added; the instruction dialog is shown
        // instead and listEnabled stays false until onLoadList adds the list.
        if (!configuration.isFirstAccess1) {
            listEnabled = false
            showInitialInstructionDialog(this)
        } else {
            add(ListaRevendasFragment::class.java, false, intent.extras)
        }


        DeliveryAddressStyler.style(findViewById<TextView>(R.id.tvEnderecoEntrega))

        ChatSupport.identifyUser(
            this,
            configuration.clientCode,
            configuration.name,
            configuration.directDistanceDialing,
            configuration.phoneNumber,
            configuration.email
        )

        findViewById<View>(R.id.menuOpcoes)?.setOnClickListener {
            sendNewEvent("BTN_HOME_OPTIONS", EventProperties())
            startActivityOf(MenuActivity::class.java)
        }
        registerConfigListener()

        // Runs only on a fresh start, because on recreation the fragment manager restores the
        // fragments itself. When "initial_item_pos" is present, "initial_item_value" must be
        // present too, or the !! throws.
        if (savedInstanceState == null) {
            intent.extras?.let { bundle ->
                if (bundle.getString("initial_item_pos") != null) {
                    val initialItemPos = bundle.getString("initial_item_pos")
                    val initialItemValue = bundle.getString("initial_item_value")
                    showProductsFragment(initialItemPos!!, initialItemValue!!)
                }
            }
        }
        // These run on every create: subscription setup for the client code, logging of deep-link
        // data, badge refresh, then the status request for the lastOrder just chosen.
        handleSubscription(AppConfigurationManager.getAppConfiguration().clientCode)
        logIntentAction(intent)
        updateLoyaltyBadge()
        requestLastOrder()
    }

    /**
     * Opens product choice for an item coming from the launch extras, unless one is already shown;
     * it uses a plain commit because it runs during onCreate.
     */
    private fun showProductsFragment(
        itemPos: String,
        itemValue: String
    ) {
        val fragment = supportFragmentManager.findFragmentByTag(
            ChooseProductsFragment::class.java.name
        )
        if (fragment == null) {

            val f = ChooseProductsFragment.newInstance(itemPos, itemValue, true)
            supportFragmentManager.beginTransaction()
                .addToBackStack(ChooseProductsFragment::class.java.name)
                .replace(R.id.content, f, ChooseProductsFragment::class.java.name).commit()
        }
    }

    /**
     * Checks the extras in a fixed priority: a notice id opens EvdelinNotifyActivity, a type
     * containing "cozinhasegura" opens SafeKitchenActivity, and extraInfo containing
     * "BONUS_CELULAR" opens MenuActivity. Each of these returns early, so lastOrder keeps its
     * earlier value, although origin has already been overwritten.
     */
    private fun handleNotificationIntent(intent: Intent?) {
        val idEvdelinAvisa = intent?.extras?.getString("idEvdelinAvisa", "")
        origin = intent?.extras?.getString("origin", "")
        if (RemoteConfigManager.getInstance().isMostrarEvdelinAvisa && ServiceUtils.isNotBlankText(idEvdelinAvisa)) {
            val i = Intent(this, EvdelinNotifyActivity::class.java)
            i.putExtra("idEvdelinAvisa", idEvdelinAvisa)
            i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(i)
            return
        }


        val type = intent?.extras?.getString("type", "")
        if (ServiceUtils.isNotBlankText(type) && type?.contains("cozinhasegura") == true) {
            val i = Intent(this, SafeKitchenActivity::class.java)
            i.putExtra("notify", true)
            i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(i)
            return
        }

        val extraInfo = intent?.extras?.getString("extraInfo", "")
        if (ServiceUtils.isNotBlankText(extraInfo)) {
            if (extraInfo?.contains("BONUS_CELULAR") == true) {
                val i = Intent(this, MenuActivity::class.java)
                i.putExtra("notify", true)
                i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(i)
                return
            }
        }

        // The push id wins over the stored one and is saved. For example, orderId 123 in the
        // extras is written to the configuration and becomes lastOrder; with no extra and no
        // stored value the result is -1, so lastOrder becomes null.
        val orderIdPush = intent?.extras?.getInt("orderId", -1) ?: -1
        val isLastOrderStorageEmpty = orderIdPush == -1
        val lastOrderStorage = AppConfigurationManager.getAppConfiguration().lastOrder

        val orderId =
            if (isLastOrderStorageEmpty) lastOrderStorage ?: -1 else {
                AppConfigurationManager.getAppConfiguration().lastOrder = orderIdPush
                AppConfigurationManager.saveAllConfiguration()
                orderIdPush
            }

        if (orderId == -1) {
            lastOrder = null
        } else {
            lastOrder = orderId
            // An "atendimento" origin shows the section and the loading overlay, then fetches the
            // detail at once; the reply goes through onOrderConcluded.
            if (ServiceUtils.isNotBlankText(origin) && origin == "atendimento") {
                showLastOrderSection()
                this.showLoading()
                mPresenter.fetchOrderDetail(lastOrder.toString())
            }
        }
    }

    /**
     * Only ACTION_VIEW intents with data are looked at, and only the last path segment is written
     * to the log.
     */
    private fun logIntentAction(intent: Intent?) {
        val intentAction = intent?.action
        val appLinkData: Uri? = intent?.data
        if (Intent.ACTION_VIEW == intentAction && appLinkData != null) {
            val recipeId = appLinkData.lastPathSegment
            if (recipeId != null) {
                Log.d("RevendasActivity ", recipeId)
            }
        }
    }


    /**
     * Repeats the notification routing for intents delivered to the running instance; getIntent()
     * still returns the launching intent because setIntent is not called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
        logIntentAction(intent)
    }

    /**
     * The version check runs on every resume, so the dialog reappears each time the screen returns
     * while the check fails.
     */
    override fun onResume() {
        super.onResume()
        if (!checkVersion()) showAppVersionDialog()
    }

    /**
     * Undoes onLoadingStart at once, but keeps the full-screen overlay for another 3 seconds
     * before hiding it.
     */
    override fun onOrderFinished() {
        findViewById<ConstraintLayout>(R.id.contentBtnDetalhe).isEnabled = true
        findViewById<ProgressBar>(R.id.progressDetUltimoPedido).visibility = View.GONE
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ hideLoading() }, 3000)
    }

    /**
     * A concluded order opens the evaluation, unless origin is "atendimento", in which case, as
     * with any other situation, it sets isUpdateResaleList to false and opens the detail. For
     * example, CONCLUIDO with origin "atendimento" goes to the detail. origin is then cleared so
     * later button taps follow the normal rule.
     */
    override fun onOrderConcluded(orderData: OrderData) {
        val situacao = OrderSituation.getBySituacao(orderData.dadosPedido?.situacao)
        if (situacao == OrderSituation.CONCLUIDO &&
            (!ServiceUtils.isNotBlankText(origin) || origin != "atendimento")
        ) {
            openEvaluation(orderData.dadosPedido?.idPedido.toString())
        } else {
            AppConfigurationManager.getAppConfiguration().isUpdateResaleList = false
            openOrderDetail(orderData)
        }
        origin = null
    }

    /**
     * The six in-progress situations keep the last-order section visible; any other situation
     * hides it together with the promo cards and keeps the order in orderData.
     */
    override fun onOrderStatus(orderData: OrderData) {
        val situacao = OrderSituation.getBySituacao(orderData.dadosPedido?.situacao)
        if (situacao == OrderSituation.AGUARDANDO_SER_ACEITO ||
            situacao == OrderSituation.ACEITO ||
            situacao == OrderSituation.ACAMINHO ||
            situacao == OrderSituation.CHEGOU_CLIENTE ||
            situacao == OrderSituation.CAMINHO_REVENDA ||
            situacao == OrderSituation.AGUARDANDO_RETIRADA
        ) {
            showLastOrderSection()
        } else {
            hideLastOrderSection()
            this.orderData = orderData
        }
    }

    /**
     * The unauthorized dialog is shown only for a logged-in user; otherwise the call does nothing.
     */
    override fun onUnauthorized() {
        if (AppConfigurationManager.getAppConfiguration().isLoggedIn)
            showAlertDialogUnauthorization()
    }

    /**
     * Disables the detail button and shows its spinner; onOrderFinished reverses both.
     */
    override fun onLoadingStart() {
        findViewById<ConstraintLayout>(R.id.contentBtnDetalhe).isEnabled = false
        findViewById<ProgressBar>(R.id.progressDetUltimoPedido).visibility = View.VISIBLE
    }

    fun startActivityOf(activityClass: Class<out AbstractActivity>) {
        startActivity(Intent(this, activityClass))
    }

    /**
     * Bundles everything PaymentActivity reads; note that values goes under the MutableMap class
     * name as key. The items are copied into an ArrayList because ArrayList is Serializable and
     * the List interface type is not. A blank idLastOrder leaves that key out entirely.
     */
    fun startPayment(
        resale: ResaleCard,
        values: String,
        hasUser: Boolean,
        idLastOrder: String,
        produtos: OutrosProdutos? = null,
        otherProducts: Boolean = false,
        itensPedido: List<ItensPedido> = emptyList(),
        isDeliver: Boolean = true
    ) {
        val intent = Intent(this, PaymentActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable(ResaleCard::class.java.name, resale)
        bundle.putSerializable(MutableMap::class.java.name, values)
        bundle.putBoolean("hasUser", hasUser)
        bundle.putSerializable("otherProductsObject", produtos)
        bundle.putBoolean("otherProducts", otherProducts)
        val items = ArrayList(itensPedido)
        bundle.putSerializable("itensPedido", items as Serializable)
        bundle.putBoolean("isDeliver", isDeliver)
        if (!idLastOrder.isBlank())
            bundle.putSerializable("idLastOrder", idLastOrder)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun startPaymentSimple(
        resale: ResaleCard,
        values: String,
        hasUser: Boolean,
        isDeliver: Boolean
    ) {
        // Passing "" as idLastOrder means no last-order id is sent, with no other products and an
        // empty item list.
        startPayment(resale, values, hasUser, "", isDeliver = isDeliver)
    }


    /**
     * position must be a valid index into revendas; the whole list is sent as JSON, and the launch
     * goes through resultLauncher so an OK result opens product choice.
     */
    fun openMoreInfoList(position: Int, revendas: List<ResaleCard>, isDelivery: Boolean) {
        val intent = Intent(this, MaisInfoActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable(ResaleCard::class.java.name, revendas[position])
        bundle.putString("revendasLista", Gson().toJson(revendas))
        intent.putExtra("isDelivery", isDelivery)
        intent.putExtras(bundle)
        resultLauncher.launch(intent)
    }

    /**
     * Same as openMoreInfoList but for a single place card, with no list JSON attached.
     */
    fun openMoreInfoPlace(revenda: RevendasPlace, isDelivery: Boolean) {
        val intent = Intent(this, MaisInfoActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable(RevendasPlace::class.java.name, revenda)
        intent.putExtra("isDelivery", isDelivery)
        intent.putExtras(bundle)
        resultLauncher.launch(intent)
    }

    /**
     * Adds product choice to the back stack only if one with the same tag is not already present,
     * so repeated taps open one copy.
     */
    fun openChooseProducts(codigoRevenda: String, revendas: List<ResaleCard>, isDelivery: Boolean) {
        val fragment = supportFragmentManager.findFragmentByTag(
            ChooseProductsFragment::class.java.name
        )
        if (fragment == null) {
            val f = ChooseProductsFragment.newInstance(
                codigoRevenda,
                Gson().toJson(revendas),
                isDelivery
            )

            supportFragmentManager.beginTransaction()
                .addToBackStack(ChooseProductsFragment::class.java.name)
                .replace(R.id.content, f, ChooseProductsFragment::class.java.name).commit()
        }
    }

    /**
     * Sends the values captured by UserCallback; they are null if the client refresh has not yet
     * produced a qualifying purchase.
     */
    fun openRedoOrder(resale: ResaleCard) {
        val intent = Intent(this, RedoOrderActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("resale", resale)
        bundle.putSerializable("values", values)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openProfile() {
        val intent = Intent(this, ProfileActivity::class.java)
        val bundle = Bundle()
        // The boolean is keyed by the ChooseProductsFragment class name and always true here.
        bundle.putBoolean(ChooseProductsFragment::class.java.name, true)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openResaleLocation(revenda: ResaleCard?, isDelivery: Boolean) {
        val intent = Intent(this, ResaleLocationActivity::class.java)
        intent.putExtra(IntentKeys.SALE_CARD, revenda)
        intent.putExtra("isDelivery", isDelivery)
        startActivity(intent)
    }

    fun openPlaceLocation(revenda: RevendasPlace?, isDelivery: Boolean) {
        val intent = Intent(this, ResaleLocationActivity::class.java)
        intent.putExtra(IntentKeys.PLACE_CARD, revenda)
        intent.putExtra("isDelivery", isDelivery)
        startActivity(intent)
    }

    /**
     * Opens the same screen as the "cozinhasegura" notification, but with notify set to false.
     */
    fun openSafeKitchen() {
        val intent = Intent(this, SafeKitchenActivity::class.java)
        intent.putExtra("notify", false)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * dialogEnabled is cleared even when a dialog with this tag already exists and no new one is
     * added.
     */
    fun showPromoDialog(card: InformacaoPromocional) {
        this.dialogEnabled = false
        val fragment =
            supportFragmentManager.findFragmentByTag(PromoVideoDialog::class.java.simpleName)
        if (fragment == null) {
            val videoDialog = PromoVideoDialog()
            videoDialog.setPromo(card)
            supportFragmentManager
                .beginTransaction()
                .add(videoDialog, PromoVideoDialog::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Three badge states: address not covered hides the icon and shows the no-coverage text; no
     * ranking shows the empty icon and no-points text; otherwise the configured icon and text are
     * used.
     */
    fun updateLoyaltyBadge() {
        val configuration = AppConfigurationManager.getAppConfiguration()
        if (configuration.isAddressNotCovered) {
            findViewById<View>(R.id.classificacaoFidelidade)?.visibility = View.GONE
            findViewById<TextView>(R.id.classificacaoFidelidadeText)?.setText(R.string.string_sem_cobertura_evdelin)
        } else {
            val ranking = configuration.rankingLoyalty
            if (ranking.isNullOrEmpty()) {
                findViewById<View>(R.id.classificacaoFidelidade)?.visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.classificacaoFidelidade)?.setBackgroundResource(R.drawable.class_pequena_sem)
                findViewById<TextView>(R.id.classificacaoFidelidadeText)?.setText(R.string.string_sem_pontos)
            } else {
                findViewById<View>(R.id.classificacaoFidelidade)?.visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.classificacaoFidelidade)?.setBackgroundResource(configuration.iconFidelidade)
                findViewById<TextView>(R.id.classificacaoFidelidadeText)?.setText(configuration.textFidelidade)
            }
        }
    }

    /**
     * Refreshes the client data; UserCallback receives the result and sets values and revendaCode.
     */
    fun registerConfigListener() {
        RemoteService.refreshClient(this, UserCallback())
    }

    fun showTopBarAddress() {
        findViewById<View>(R.id.topBarWithAddress).visibility = View.VISIBLE
    }

    fun hideTopBarAddress() {
        findViewById<View>(R.id.topBarWithAddress).visibility = View.GONE
    }

    fun showLoading() {
        findViewById<RelativeLayout>(R.id.load_lista_revenda).visibility = View.VISIBLE
    }

    /**
     * Opens the evaluation only when the configuration says no evaluation is open, so it does not
     * stack a second one.
     */
    fun openEvaluationIfClosed(orderId: String) {
        if (!AppConfigurationManager.getAppConfiguration().isAvaliacaoAberta) {
            val intent = Intent(this, EvaluationActivity::class.java)
            intent.putExtra("orderId", orderId)
            startActivity(intent)
        }
    }

    /**
     * Sends the client's answer to "rate the store" for the order; a sent answer is not asked
     * again, and a "no" goes on to the store review.
     */
    fun evaluateShop(
        clientCode: String?,
        orderId: String?,
        message: String,
        liked: Boolean,
        listener: OtherProductsListener
    ) {
        // A 401 reports unauthorized; a success marks the order evaluated, shows the message and
        // reports the answer; other codes do nothing extra. onComplete is called after every
        // response and on failure, so the listener can always end its loading state.
        RetrofitClient.getService().rateStore(
            clientCode, orderId, liked.toString(), AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization()
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.code() == 401) {
                    listener.onUnauthorized()
                } else if (response.isSuccessful) {
                    listener.onEvaluated()
                    showSnackToast(message)
                    listener.onEvaluateResult(liked)
                }
                listener.onComplete()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                listener.onComplete()
            }
        })
    }

    fun enableDialog() {
        this.dialogEnabled = true
    }

    /**
     * Returns the id as text, or null when no last order is known.
     */
    fun getLastOrderText(): String? {
        return lastOrder?.let { it.toString() }
    }

    /**
     * Does nothing while lastOrder is null; otherwise the status comes back through onOrderStatus.
     */
    fun requestLastOrder() {
        lastOrder?.let {
            mPresenter.fetchOrderStatus(lastOrder.toString())
        }
    }

    fun hideLoading() {
        findViewById<RelativeLayout>(R.id.load_lista_revenda).visibility = View.GONE
    }

    override fun isRegisterBroadcastInternet(): Boolean {
        return false
    }

    /**
     * Receives the refreshed client. The value must be a User, or the cast throws. values and
     * revendaCode are set only when the first last purchase is rated "Positivo" and its resale
     * availability is 1; otherwise they keep their earlier values.
     */
    inner class UserCallback : ResultCallback<Any> {
        override fun onSuccess(value: Any?) {
            value?.let { data ->
                val user = data as User
                val isEmpty = user.lastPurchaseList.isEmpty()
                if (!isEmpty) {

                    val lastPurchase = user.lastPurchaseList.firstOrNull()
                    if (lastPurchase?.avaliacao == "Positivo") {
                        val lastPurchase = user.lastPurchaseList.firstOrNull()
                        if (lastPurchase?.disponibilidadeRevenda == 1) {
                            values = Gson().toJson(user.lastPurchaseList[0].pedidoItem)
                            revendaCode = user.lastPurchaseList[0].codigoRevendaPrestadora
                        }
                    }
                }
            }
        }

        /**
         * A failed refresh is treated as unauthorized, which only shows a dialog for a logged-in
         * user.
         */
        override fun onError() {
            onUnauthorized()
        }

        override fun onRequestStart() {
            // Do nothing
        }

        override fun onFinish() {
            // Do nothing
        }
    }

    /**
     * Adds the list fragment with the launching extras, which is the step skipped on first access
     * in onCreate, then re-enables the list and shows the search hint.
     */
    override fun onLoadList() {
        this.add(ListaRevendasFragment::class.java, false, intent.extras)
        listEnabled = true
        searchHint()
    }
}
