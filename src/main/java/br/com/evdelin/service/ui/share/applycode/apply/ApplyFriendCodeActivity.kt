/*
 * Hosts the apply-friend-code fragment and handles leaving the flow. onCreate passes the launching
 * intent's extras to ApplyFriendCodeFragment. Pressing back either goes back normally on first
 * access, or loads the notify addresses and restarts on EvdelinNotifyDetail. A terms flag is set
 * on create and cleared on pause and destroy, and a map caches view lookups.
 */
package br.com.evdelin.service.ui.share.applycode.apply

import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddress
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyDetail
import br.com.evdelin.service.ui.share.applycode.apply.frags.ApplyFriendCodeFragment
import br.com.evdelin.service.ui.webview.WebViewActivity
import br.com.evdelin.service.util.IntentKeys
import types.TermsType

class ApplyFriendCodeActivity : AbstractActivity() {
    /**
     * Cache for findViewCached, keyed by view id. Only successful lookups are stored, and
     * clearViews empties it.
     */
    val views: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Loads the client's notify addresses, keeps the one whose id matches the configured address,
     * and opens EvdelinNotifyDetail with it.
     */
    fun openNotifyDetail() {
        val appConfiguration = AppConfigurationManager.getAppConfiguration()

        // The request runs on the io scheduler, and navigation happens in doOnNext on the
        // main-thread scheduler. Every emitted list therefore starts the detail screen, and the
        // empty subscribe only starts the chain.
        RemoteService.observeNotifyAddresses(appConfiguration.clientCode)
            .observeOn(app.scheduler.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnNext {
                // If the list is empty or nothing matches, this empty EvdelinNotifyAddress is still
                // sent on.
                val evdelinNotifyAddress = EvdelinNotifyAddress()

                for (item in it) {
                    val address: String? = item.endereco
                    val sellerId: Int? = item.idCliente
                    val addressId: Int? = item.idEndereco
                    val evdelinId: Int? = item.idEvdelin
                    val theReason: String? = item.motivo
                    val qtyPeople: Int? = item.qtdePessoas
                    val qtyMeals: Int? = item.qtdeRefeicoes
                    val status: String? = item.situacao
                    val duration: Int? = item.tempoDuracaoBotija

                    // Ids are compared as strings: a null idEndereco becomes "null" through the
                    // template, so it matches only a configured idAddress with that same text.
                    if ("$addressId" == AppConfigurationManager.getAppConfiguration().address.idAddress) {
                        evdelinNotifyAddress.apply {
                            endereco = address
                            idCliente = sellerId
                            idEvdelin = evdelinId
                            motivo = theReason
                            idEndereco = addressId
                            situacao = status
                            tempoDuracaoBotija = duration
                            qtdePessoas = qtyPeople
                            qtdeRefeicoes = qtyMeals
                        }
                        // The loop stops at the first match, so when several items share the id,
                        // the earliest one in the list is used.
                        break
                    }
                }

                val bundle = Bundle().apply {
                    putSerializable("evdelinAvisa", evdelinNotifyAddress)
                }

                val intent = Intent(this@ApplyFriendCodeActivity, EvdelinNotifyDetail::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // Together with NEW_TASK, CLEAR_TASK clears the existing task, so the detail
                    // screen starts as its root.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtras(bundle)
                }

                startActivity(intent)
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity.
                androidx.core.app.ActivityCompat.finishAffinity(this@ApplyFriendCodeActivity)
            }
            .subscribe({ }, { })
    }

    /**
     * Each argument may be null and is still put as an extra under its IntentKeys name.
     */
    fun openWebView(url: String?, title: String?, subtitle: String?, termsType: TermsType?) {
        val intent = Intent(this, WebViewActivity::class.java).apply {
            putExtra(IntentKeys.URL, url)
            putExtra(IntentKeys.TITLE, title)
            putExtra(IntentKeys.SUBTITLE, subtitle)
            putExtra(IntentKeys.TERMS_TYPE, termsType)
        }

        startActivity(intent)
    }

    override fun onBackPressed() {
        val appConfiguration = AppConfigurationManager.getAppConfiguration()
        val isFirstAccess = appConfiguration.isFirstAccess1

        // isFirstAccess1 is read fresh on each press. On first access the default back behaviour
        // runs; otherwise back leads to the notify detail screen instead of closing.
        if (isFirstAccess) super.onBackPressed()
        else openNotifyDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Set to true here and back to false in onPause and onDestroy.
        setToGetTerms(true)

        val intent = intent
        val bundle = intent?.extras
        // The launching intent's extras, or null when there are none, become the fragment's
        // arguments.
        add(ApplyFriendCodeFragment::class.java, false, bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        setToGetTerms(false)
    }

    override fun onPause() {
        super.onPause()
        setToGetTerms(false)
    }

    fun clearViews() {
        views.clear()
    }

    fun findViewCached(id: Int): View? {
        var view = views[id]
        // A null result is not cached, so an id missing from the layout is looked up again on
        // every call.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }
}
