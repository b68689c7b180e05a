/*
 * Lists the resale's phones, with its WhatsApp number appended as one more row, and asks
 * afterwards whether contact was made. Arguments are read in onViewCreated before initView uses
 * them. Tapping a phone sets phoneTapped, and on the next onResume the yes/no buttons appear
 * unless dismissed is set. Yes finishes the activity, and No swaps the buttons for the
 * not-contacted layout, whose Ok button also finishes it.
 */
package br.com.evdelin.service.ui.detail.frags

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp
import br.com.evdelin.service.data.entities.release.TelefoneRevenda
import br.com.evdelin.service.ui.detail.adapter.ClickHandlerWrapper
import br.com.evdelin.service.ui.detail.adapter.PhonesAdapter

class CancelPhonesFragment : AbstractFragment() {

    /**
     * Stays null when there are no arguments; then the phone list is left empty but the three
     * buttons are still wired.
     */
    private var revendaInfo: RevendaMaisInfoResp? = null
    /**
     * Set by the adapter's click handler and never cleared, so once any row is tapped every later
     * resume may show the buttons.
     */
    private var phoneTapped = false
    /**
     * Set by Yes or No so that onResume stops showing the buttons after an answer.
     */
    private var dismissed = false


    override fun initView(view: View) {
        // Rows are built only when telefoneRevenda is neither null nor empty; with two phones the
        // list gets three rows, WhatsApp last.
        revendaInfo?.let { revenda ->
            if (revenda.telefoneRevenda.isNullOrEmpty().not()) {
                // The WhatsApp number is listed as one more phone entry
                val telefones = revendaInfo?.telefoneRevenda?.plus(
                    listOf(
                        TelefoneRevenda(
                            "WHATSAPP", revendaInfo!!.whatsApp
                        )
                    )
                )
                requireView().findViewById<RecyclerView>(R.id.rvPhones).apply {
                    layoutManager = LinearLayoutManager(
                        this@CancelPhonesFragment.context, LinearLayoutManager.VERTICAL, false
                    )
                    adapter = PhonesAdapter(revendaInfo?.chat ?: "", telefones!!, ClickHandlerWrapper {
                        phoneTapped = true
                    })
                }
            }
        }
        requireView().findViewById<Button>(R.id.btNope).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.layout_not_contact_resale).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.layout_buttons).visibility = View.GONE
            dismissed = true
        }
        requireView().findViewById<Button>(R.id.btYes).setOnClickListener {
            activity?.finish()
            dismissed = true
        }
        requireView().findViewById<Button>(R.id.btOk).setOnClickListener {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_phones, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Ask for an answer once a phone was tapped and none was given yet
        if (phoneTapped && dismissed.not()) {
            requireView().findViewById<ConstraintLayout>(R.id.layout_buttons).visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // getSerializable with a class argument exists from API 33; older versions use the
            // untyped call and a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                revendaInfo = it.getSerializable(revendaInfoClassName, RevendaMaisInfoResp::class.java)
            } else {
                revendaInfo = it.getSerializable(revendaInfoClassName) as RevendaMaisInfoResp?
            }
        }
        // Must run after revendaInfo is assigned, since initView reads it.
        initView(view)
    }
}
