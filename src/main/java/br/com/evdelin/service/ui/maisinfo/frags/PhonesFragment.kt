/*
 * Shows a resale's phone numbers in a vertical list under a toolbar with a close icon.
 * onViewCreated reads the serialized RevendaMaisInfoResp from the arguments before it calls
 * initView. initView sets up the toolbar, binds PhonesAdapter to the list and passes it the
 * phones. Views found through findViewCached stay in viewCache until onDestroyView clears it.
 */
package br.com.evdelin.service.ui.maisinfo.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp
import br.com.evdelin.service.ui.maisinfo.adapter.PhonesAdapter

class PhonesFragment : AbstractFragment() {

    private var revendaInfo: RevendaMaisInfoResp? = null
    /**
     * Created with the fragment, so it outlives a recreated view and is attached again in
     * initView.
     */
    private val adapter = PhonesAdapter()

    override fun initView(view: View) {
        var showBack = false
        try {
            // requireArguments throws when no arguments were set; the catch leaves showBack false.
            showBack = requireArguments().getBoolean("SHOW_BACK", false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.string_phones_more_info)
        setUpActionBar(toolbar, showBack, true)


        // Only an AbstractActivity host has its up icon replaced here; other hosts keep their
        // default icon.
        if (requireActivity() is AbstractActivity) {
            (requireActivity() as AbstractActivity).supportActionBar?.let {
                it.setHomeAsUpIndicator(R.drawable.ic_global_close)
            }
        }
        val phonesList: RecyclerView = findViewCached(ViewIds.rvPhones) as RecyclerView
        phonesList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        phonesList.adapter = adapter

        revendaInfo?.let {
            // A non-null opening-hours value hides the alert block; otherwise the block keeps the
            // visibility the layout gives it.
            if (it.horarioAtendimentoPlace != null) {
                val alert: ConstraintLayout =
                    findViewCached(ViewIds.constraintAlert) as ConstraintLayout
                alert.visibility = View.GONE
            }
        }

        revendaInfo?.let {
            // With a null response or an empty phone list, the adapter is given no phones and no
            // response.
            if (!it.telefoneRevenda.isNullOrEmpty()) {
                adapter.setPhones(revendaInfo?.telefoneRevenda!!)
                adapter.setRevendaInfo(revendaInfo)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_phones_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // This must run before initView, which reads revendaInfo; the key is the
            // RevendaMaisInfoResp class name.
            revendaInfo = (it.getSerializable(RevendaMaisInfoBundleKeys.revendaMaisInfoResp) as RevendaMaisInfoResp?)
        }
        initView(view)
    }

    // Views looked up by id, kept until the view is destroyed
    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * When there is no view or no match, the lambda returns null from the function itself, so
     * nothing is stored and the next call searches again.
     */
    fun findViewCached(id: Int): View? = viewCache.getOrPut(id) {
        view?.findViewById(id) ?: return null
    }


    /**
     * Clearing here drops references to the old view tree, so a recreated view is looked up
     * afresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


}
