/*
 * Screen fragment that shows the configured Evdelin message and body, then fills in the client's
 * matching address once the remote list arrives. initView subscribes to RemoteService, and
 * AddressListCallback writes the address text and sets the address property. The update-address
 * tap reads that property when it happens, and onDestroyView disposes the subscription. The back
 * and postpone buttons delegate to EvdelinNotifyActivity, so the fragment assumes that activity
 * hosts it.
 */
package br.com.evdelin.service.ui.fogasnotify.frags

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddress
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyActivity
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyDetail
import br.com.evdelin.service.rest.UnauthorizedException
import io.reactivex.disposables.Disposable

/**
 * Shows the message for the configured Evdelin id and the client's address for that id. The address
 * is filled in once the remote list arrives.
 */
class EvdelinNotifyOutFragment : AbstractFragment() {

    private var rootView: View? = null
    /**
     * This holds the live address subscription. It is disposed before resubscribing and when the
     * view is destroyed, so callbacks stop touching views after onDestroyView.
     */
    private var addressDisposable: Disposable? = null
    /**
     * Starts as an empty EvdelinNotifyAddress. Until AddressListCallback replaces it, tapping update
     * address sends this empty object to the detail screen.
     */
    var address = EvdelinNotifyAddress()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_evdelin_notify_out, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView starts the address request before the button listeners are attached.
        initView(view)

        // Read once per view. The postpone button uses the idEvdelin captured here.
        val appConfiguration = AppConfigurationManager.getAppConfiguration()
        requireView().findViewById<Button>(ViewIds.addressButtonEvdelin).setOnClickListener {
            (activity as EvdelinNotifyActivity).onBackPressed()
        }
        // address is read at tap time. Before the first emission it is still the empty object.
        requireView().findViewById<TextView>(ViewIds.updateAddress).setOnClickListener {
            val intent = Intent(view.context, EvdelinNotifyDetail::class.java)
            val bundle = Bundle().apply {
                this.putSerializable("evdelinAvisa", address)
            }
            intent.putExtras(bundle)
            view.context.startActivity(intent)
        }
        // The id passed here is the one captured when the view was created.
        requireView().findViewById<Button>(ViewIds.postponeButton).setOnClickListener {
            (activity as EvdelinNotifyActivity).deactivateById(appConfiguration.idEvdelin)
        }
        requireView().findViewById<TextView>(ViewIds.textBodyEvdelin).text = appConfiguration.bodyEvdelin
        requireView().findViewById<TextView>(ViewIds.textMsgEvdelin).text = appConfiguration.msgEvdelin

    }

    override fun initView(view: View) {
        rootView = view
        //Reference to the toolbar
        val toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar
        //We update title
        toolbar.setTitle(R.string.string_label_evdelin_notify)
        setUpActionBar(toolbar, true, true)
        // The close icon replaces the up arrow only when the host is an AbstractActivity with a
        // support action bar.
        if (activity is AbstractActivity) {
            val actionBar = (activity as AbstractActivity).supportActionBar
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_global_close)
            }
        }
        //We retrieve the notify addresses of the client
        val list = AppConfigurationManager.getAppConfiguration()
        // This disposes any earlier subscription so two requests never update the same view.
        addressDisposable?.dispose()
        // Subscription happens on Schedulers.io(). Emissions, and with them AddressListCallback's
        // view writes, move to the main-thread scheduler.
        addressDisposable = RemoteService.observeNotifyAddresses(list.clientCode)
            .observeOn(app.scheduler.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnNext(AddressListCallback(list, this)::invoke)
            .doOnError { error: Throwable ->
                if (error is UnauthorizedException) {
                    // The configuration is re-read here so the login state is current when the
                    // error arrives. Other error types are ignored.
                    if (AppConfigurationManager.getAppConfiguration().isLoggedIn) {
                        (activity as AbstractActivity).showAlertDialogUnauthorization()
                    }
                }
            }.subscribe({ }, { })
    }

    /**
     * This screen shows no hint toast.
     */
    override fun showHintToast() {
        return
    }

    override fun onDestroyView() {
        // This runs before super so the callback cannot reach a view being torn down.
        addressDisposable?.dispose()
        addressDisposable = null
        super.onDestroyView()
    }

}
