/*
 * Loads the resale cards for the client, keeps them in one list that the inner adapter reads by
 * position, and redraws from it after each answer. The first load starts when the view is created,
 * and pull to refresh and the retry button run the same load. show is the single place where a
 * load ends. It hides the progress, stops the refresh, chooses between the empty note and the
 * retry button, and replaces the list. A tap hands the chosen resale's code and the whole list to
 * MainActivity.
 */
package br.com.evdelin.service.ui.main.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.payload.ResaleRequest
import app.scheduler.AndroidSchedulers
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.ui.main.MainActivity
import br.com.evdelin.service.util.ServiceUtils
import io.reactivex.schedulers.Schedulers

/**
 * Content of the legacy home (MainActivity): the resales that serve the current address; a tap
 * opens the product choice of that resale. Pull to refresh reloads the list.
 */
class MainFragment : AbstractFragment() {

    /**
     * Written only by show and read by the adapter.
     */
    private val resales = mutableListOf<ResaleCard>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun initView(view: View) {
        val list = view.findViewById<RecyclerView>(R.id.rv_resales)
        list.layoutManager = LinearLayoutManager(requireContext())
        // The adapter holds no data of its own, so it always reflects resales.
        list.adapter = ResaleNames()
        view.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener { load(view) }
        view.findViewById<View>(R.id.btn_update_connection).setOnClickListener { load(view) }
        load(view)
    }

    private fun load(view: View) {
        view.findViewById<View>(R.id.progress_bar_resale).visibility = View.VISIBLE
        // The client data is built again for each load.
        val request = ResaleRequest().apply { client = ServiceUtils.buildBasicClientData() }
        // The subscription goes to the base class through addDisposable.
        addDisposable(
            RemoteService.getRevendas(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ revenda ->
                    show(view, revenda.cardRelease ?: emptyList(), false)
                }, { e ->
                    e.printStackTrace()
                    // A failure empties the list and shows the retry button instead of the empty
                    // note.
                    show(view, emptyList(), true)
                })
        )
    }

    private fun show(view: View, cards: List<ResaleCard>, failed: Boolean) {
        view.findViewById<View>(R.id.progress_bar_resale).visibility = View.GONE
        view.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
        view.findViewById<View>(R.id.btn_update_connection).visibility = if (failed) View.VISIBLE else View.GONE
        // The empty note shows only after a successful empty answer; a failure with no cards shows
        // only retry.
        view.findViewById<View>(R.id.tv_empty_resale_list).visibility =
            if (cards.isEmpty() && !failed) View.VISIBLE else View.GONE
        // The list is replaced rather than appended, so repeated loads never duplicate cards.
        resales.clear()
        resales.addAll(cards)
        view.findViewById<RecyclerView>(R.id.rv_resales).adapter?.notifyDataSetChanged()
    }

    private inner class ResaleNames : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val card = resales[position]
            (holder.itemView as TextView).text = card.info?.nomeFantasia
            holder.itemView.setOnClickListener {
                (requireActivity() as MainActivity).showChooseProducts(card.info?.codigoRevenda, resales)
            }
        }

        override fun getItemCount() = resales.size
    }
}
