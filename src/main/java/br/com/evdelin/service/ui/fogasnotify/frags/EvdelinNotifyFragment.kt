/*
 * Shows the main notice screen with a toolbar, a back indicator and one button. The button logs an
 * analytics event and then asks EvdelinNotifyActivity to open the address list. Views are looked
 * up through a cache that lives as long as the fragment's view.
 */
package br.com.evdelin.service.ui.fogasnotify.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import br.com.evdelin.service.inngage.AnalyticsEvent
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyActivity
import java.util.LinkedHashMap

class EvdelinNotifyFragment : AbstractFragment() {

    private var rootView : View? = null

    // Views looked up by id, kept until the fragment's view is destroyed
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun initView(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.string_label_evdelin_notify)
        rootView = view
        setUpActionBar(toolbar, true, true)
        (activity as? AbstractActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_evdelin_notify, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button below logs its analytics event before opening the address list. Its hard
        // casts throw if the host is not EvdelinNotifyActivity.
        initView(view)
        (findCachedView(ViewIds.adressButton) as Button).setOnClickListener {
            (activity as EvdelinNotifyActivity).sendNewEvent("BTN_EVDELIN_NOTIFY_SHOW_ADDRESS", AnalyticsEvent())
            (activity as EvdelinNotifyActivity).showAddressList()
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view for id, or looks it up once in the fragment's view. A missing view
     * or id gives null and is not cached, and the cast in onViewCreated then throws.
     */
    fun findCachedView(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache drops the views of the destroyed hierarchy, so a recreated view is
        // looked up afresh.
        clearViewCache()
    }


    /**
     * The empty body means this fragment shows nothing when showHintToast is called.
     */
    override fun showHintToast() {
        // does nothing
    }
}
