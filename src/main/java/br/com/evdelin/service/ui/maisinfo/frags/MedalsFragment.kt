/*
 * Sets up the toolbar, reads the resale details from the arguments, shows the resale name and
 * hands the medal information to MedalsAdapter. It then attaches that adapter to a vertical list.
 * Missing arguments leave the name empty and pass null to the adapter.
 */
package br.com.evdelin.service.ui.maisinfo.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp
import br.com.evdelin.service.ui.maisinfo.adapter.MedalsAdapter

/**
 * The medals a resale has earned, from the RevendaMaisInfoResp handed in by MaisInfoFragment.
 */
class MedalsFragment : AbstractFragment() {

    private val adapter = MedalsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_medals_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun initView(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Medalhas"
        setUpActionBar(toolbar, true, true)

        // The same key MaisInfoFragment.open puts on the intent it starts.
        val info = arguments?.getSerializable(RevendaMaisInfoBundleKeys.revendaMaisInfoResp) as RevendaMaisInfoResp?
        view.findViewById<TextView>(R.id.resaleMedalsTxt).text = info?.nomeFantasia ?: ""
        // Null when either the details or their medal block is missing.
        adapter.setMedals(info?.medalhaRevenda?.informacaoMedalha)

        val list = view.findViewById<RecyclerView>(R.id.rvMedals)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
    }
}
