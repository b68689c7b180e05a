/*
 * Lists the client's notice addresses in a RecyclerView while the screen is resumed. onResume
 * subscribes to RemoteService for the client code from the configuration, copies each received
 * entry into a new EvdelinNotifyAddress and passes the list to AddressAdapter. onPause disposes
 * that subscription, so updates stop when the screen leaves the foreground. Views are found
 * through a per-fragment cache that is emptied when the view is destroyed.
 */
package br.com.evdelin.service.ui.fogasnotify.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddress
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.rest.UnauthorizedException
import io.reactivex.disposables.Disposable
import java.util.LinkedHashMap

class EvdelinNotifiyAdressListFragment : AbstractFragment() {

    /**
     * Starts at 1 and is replaced in onCreate by the ARG_COLUMN_COUNT argument, so a fragment
     * built with newInstance(3) holds 3.
     */
    private var columnCount = 1
    private var adapter: AddressAdapter? = null
    /**
     * Holds the live address subscription between onResume and onPause.
     */
    private var subscription: Disposable? = null

    // Views looked up by id, kept until the fragment's view is destroyed
    val viewCache: MutableMap<Int, View> = LinkedHashMap()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }


    override fun initView(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.string_label_evdelin_notify_activation)
        setUpActionBar(toolbar, true, true)
        (activity as? AbstractActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_global_close)

        // The hard cast throws if the host activity is not an AbstractActivity.
        adapter = AddressAdapter(activity as AbstractActivity)
        (findCachedView(ViewIds.rvNotifyAddress) as RecyclerView)
                .layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (findCachedView(ViewIds.rvNotifyAddress) as RecyclerView).adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fogasnotifiyadresslist_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onResume() {
        super.onResume()

        // clientCode.toInt() throws NumberFormatException when the stored code is not a plain
        // integer, before any subscription exists.
        val disposable = RemoteService.observeNotifyAddresses(AppConfigurationManager.getAppConfiguration().clientCode.toInt())
                .let {
                    it.observeOn(app.scheduler.AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .doOnNext {
                                it.map {
                                    // Each entry becomes a new EvdelinNotifyAddress with the same
                                    // nine fields before it reaches the adapter.
                                    EvdelinNotifyAddress().apply {
                                        endereco = it.endereco
                                        idCliente = it.idCliente
                                        idEndereco = it.idEndereco
                                        idEvdelin = it.idEvdelin
                                        motivo = it.motivo
                                        qtdePessoas = it.qtdePessoas
                                        qtdeRefeicoes = it.qtdeRefeicoes
                                        situacao = it.situacao
                                        tempoDuracaoBotija = it.tempoDuracaoBotija
                                    }
                                }
                                        .let {
                                            adapter?.updateItems(it)
                                        }
                            }.doOnError { if (it is UnauthorizedException && AppConfigurationManager.getAppConfiguration().isLoggedIn ) (activity as AbstractActivity).showAlertDialogUnauthorization() }
                }

        // Both handlers are empty. Items are already handled in doOnNext, and an error ends the
        // stream, with the unauthorization dialog as its only visible effect.
        subscription = disposable.subscribe({}, {})
    }

    override fun onPause() {
        // Disposing here stops adapter updates while paused. The field is cleared so that the
        // subscription started by the next onResume is the only one held.
        subscription?.dispose()
        subscription = null
        super.onPause()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // A hit returns the stored view, and a miss searches the fragment's view and stores the
        // result. It returns null and caches nothing when the fragment has no view or the id is
        // not in it.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy. Without clearing, a view recreated
        // from the back stack would be handed the old, detached views.
        clearViewCache()
    }

    companion object {
        const val ARG_COLUMN_COUNT = "column-count"

        @JvmStatic
        fun newInstance(columnCount: Int) = EvdelinNotifiyAdressListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_COLUMN_COUNT, columnCount)
            }
        }
    }
}
