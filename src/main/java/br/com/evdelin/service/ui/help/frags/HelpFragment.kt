/*
 * Drives the main help screen: a list of technical-assistance entries, a search box, a list
 * button, a chat button and a terms-of-use menu item, with each action routed to another screen.
 * initView creates the presenter once, wires the listeners and identifies the user to ChatSupport
 * from the stored configuration. Each onResume shows the progress bar and asks the presenter for
 * assistance data. The presenter answers through the HelpView callbacks, which fill the list, open
 * the dialer or start the FAQ, question, phone-list or more-info activities with their extras. The
 * list and chat buttons first send a tracking event through the hosting AbstractActivity.
 */
package br.com.evdelin.service.ui.help.frags

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.inngage.AnalyticsEvent
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.app.ChatSupport
import br.com.evdelin.service.data.AppConfiguration
import br.com.evdelin.service.data.entities.release.AjudaAssistenciaDTO
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.ui.help.HelpActivity
import br.com.evdelin.service.ui.help.HelpContract
import br.com.evdelin.service.ui.help.HelpPresenterImpl
import br.com.evdelin.service.ui.help.adapter.AjudaAssistenciaAdapter
import br.com.evdelin.service.ui.help.duvidas.HelpDuvidasActivity
import br.com.evdelin.service.ui.help.faq.HelpFAQActivity
import br.com.evdelin.service.ui.maisinfo.MaisInfoActivity
import br.com.evdelin.service.ui.maisinfo.PhonesActivity
import br.com.evdelin.service.util.FormatUtils
import br.com.evdelin.service.util.ServiceUtils
import com.google.gson.Gson
import br.com.evdelin.service.util.ListUtils
import types.TermsType
import java.util.Locale

class HelpFragment : AbstractFragment(), HelpContract.HelpView,
    AjudaAssistenciaAdapter.AjudaAssistenciaListener {
    /**
     * Holds 6, which is passed to the presenter as origemDigital.
     */
    private val pageSize: Int = 6
    /**
     * Each of these getters calls requireView on every access, so reading one before onCreateView
     * or after the view is destroyed throws IllegalStateException.
     */
    private val progressBar1 get() = requireView().findViewById<View>(R.id.progressBar1)
    private val tv_app_version get() = requireView().findViewById<TextView>(R.id.tv_app_version)
    private val btnLista get() = requireView().findViewById<View>(R.id.btnLista)
    private val edtPesquisa get() = requireView().findViewById<EditText>(R.id.edtPesquisa)
    private val atendimento_via_chat get() = requireView().findViewById<View>(R.id.atendimento_via_chat)
    private val rcvAssistenciaTecnica get() = requireView().findViewById<RecyclerView>(R.id.rcvAssistenciaTecnica)

    /**
     * Built in initView only while null, so a recreated view reuses the same presenter.
     */
    var presenter: HelpContract.HelpPresenter? = null

    val config: AppConfiguration = AppConfigurationManager.getAppConfiguration()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_help, container, false)
        return rootView
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_help, menu)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // Only the terms item is handled here. The super call still runs for every item, this one
        // included, and its result is what is returned.
        if (item.itemId == R.id.action_terms) {
            (requireActivity() as HelpActivity).openWebView(
                ServiceUtils.getStringByRes(R.string.string_help_title_tool_bar), null,
                config.termsOfUseUrl, TermsType.TERMS_OF_USE
            )
        }
        return super.onMenuItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The bar is shown on every resume and hidden again only in showAssistance, so it stays
        // visible if the assistance list never arrives.
        progressBar1.visibility = View.VISIBLE
        presenter?.loadAssistance()
        // Fills the string_version_pattern resource with the literal version text, using the
        // device's default locale.
        tv_app_version.text = String.format(
            Locale.getDefault(), ServiceUtils.getStringByRes
                (R.string.string_version_pattern), "4.10.4"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun initView(view: View) {
        if (presenter == null) {
            // A null or empty client code becomes -1; a non-numeric value makes toInt throw,
            // uncaught here.
            val clientCode =
                if (config.clientCode.isNullOrEmpty()) -1 else config.clientCode.toInt()
            presenter = HelpPresenterImpl(
                origemDigital = pageSize,
                idCliente = clientCode,
                view = this
            )
        }

        // set up toolbar
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.menu_help)
        setUpActionBar(toolbar, true, true)
        if (requireActivity() is AbstractActivity) {
            val actionBar = (requireActivity() as AbstractActivity).supportActionBar
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        }


        btnLista.setOnClickListener {
            sendTrackingEvent("BTN_HELP_SHOW_LIST")
            // Empty search text opens the FAQ screen through showEmptyState; any other text goes
            // to the question screen through showMessage.
            if (edtPesquisa.text.toString().isEmpty()) {
                showEmptyState()
            } else {
                showMessage(edtPesquisa.text.toString())
            }
        }

        atendimento_via_chat.setOnClickListener {
            // The chat button reuses showError, which only opens the chat.
            sendTrackingEvent("BTN_HELP_CHAT")
            showError()
        }

        edtPesquisa.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!edtPesquisa.text.isNullOrEmpty()) {
                    showMessage(edtPesquisa.text.toString())
                }
                true
            } else {
                false
            }
        }

        // Runs on every initView, so each recreated view identifies the user to ChatSupport again
        // from the current configuration fields.
        ChatSupport.identifyUser(
            requireActivity(),
            config.clientCode,
            config.name,
            config.directDistanceDialing,
            config.phoneNumber, config.email
        )

    }

    override fun showAssistance(assistenciaTecnica: List<AjudaAssistenciaDTO>) {
        try {
            // The bar is hidden first so that it disappears even if building the list then fails.
            progressBar1.visibility = View.GONE
            val mAdapter =
                AjudaAssistenciaAdapter(requireContext(), assistenciaTecnica, this)
            rcvAssistenciaTecnica.setHasFixedSize(true)
            rcvAssistenciaTecnica.layoutManager = LinearLayoutManager(requireActivity())
            rcvAssistenciaTecnica.adapter = mAdapter
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    /**
     * This screen lists only assistance entries, so question results from the presenter are
     * ignored.
     */
    override fun showQuestions(ajudaEvdelin: List<QuestoesAjudaDTO>) {
        // do nothing
    }

    override fun onInfoClick(entity: AjudaAssistenciaDTO) {
        try {
            (requireActivity() as HelpActivity).openMoreInfo(entity.codigoRevenda)
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    override fun onPhoneClick(entity: AjudaAssistenciaDTO) {
        try {
            // Without a resale code the presenter's general phone lookup is used; with one, that
            // resale's details are requested instead.
            if (entity.codigoRevenda.isNullOrEmpty())
                presenter?.loadPhone()
            else
                presenter?.loadResaleInfo(entity.codigoRevenda)
        } catch (e: Throwable) {
            // If either presenter call throws, the general phone lookup is tried again as a
            // fallback before the error is printed.
            presenter?.loadPhone()
            e.printStackTrace()
        }
    }

    override fun showError() {
        try {
            openChat()
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }
    /**
     * No feedback is shown when the presenter reports that no resale was found.
     */
    override fun showResaleNotFound() {
        // do nothing
    }

    override fun showEmptyState() {
        try {
            // Starts the FAQ activity, attaching an extras bundle that has no entries.
            val next = Intent(requireContext(), HelpFAQActivity::class.java)
            val bundle = Bundle()
            next.putExtras(bundle)
            startActivity(next)
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    override fun showMessage(duvida: String) {
        try {
            val next = Intent(requireContext(), HelpDuvidasActivity::class.java)
            val bundle = Bundle()
            // The search text travels under the KEY_DUVIDA extra.
            bundle.putString("KEY_DUVIDA", duvida)
            next.putExtras(bundle)
            startActivity(next)
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    fun sendTrackingEvent(nameEvent: String) {
        try {
            (requireActivity() as AbstractActivity).sendNewEvent(nameEvent, AnalyticsEvent())
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    override fun showPhone(telefone: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
            // place the call, so it needs no call permission.
            intent.data = Uri.parse("tel:$telefone")
            requireContext().startActivity(intent)
        } catch (thr: Throwable) {
            // Any failure to start the dialer, for example when no app handles ACTION_DIAL, shows
            // a long toast instead; if the toast fails too, the error is only printed.
            try {
                Toast.makeText(
                    requireContext(),
                    FormatUtils.getStringSafe(R.string.string_no_call_provider_installed),
                    Toast.LENGTH_LONG
                ).show()
            } catch (thr: Throwable) {
                thr.printStackTrace()
            }
        }
    }

    override fun showResaleInfo(revendaMaisInfoResp: RevendaMaisInfoResp) {
        try {
            val intent = Intent(
                requireContext(),
                PhonesActivity::class.java
            )
            val bundle = Bundle()
            // Stored under the class's fully qualified name, which is the key the receiving screen
            // has to use to read it back.
            bundle.putSerializable(
                RevendaMaisInfoResp::class.java.name,
                revendaMaisInfoResp
            )
            intent.putExtras(bundle)
            // SHOW_BACK is set to true as a separate extra next to the bundle.
            intent.putExtra("SHOW_BACK", true)
            startActivity(intent)
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    override fun showResaleCard(revendas: ResaleCard) {
        try {
            val next = Intent(requireContext(), MaisInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(
                ResaleCard::class.java.name,
                revendas
            )
            // The same card is also wrapped by ListUtils.listOf and serialized to JSON with Gson
            // under revendasLista, so the more-info screen receives it both as an object and as a
            // list.
            bundle.putString(
                "revendasLista",
                Gson().toJson(ListUtils.listOf(revendas))
            )
            // isDelivery is always true when the screen is opened from here.
            bundle.putBoolean("isDelivery", true)
            next.putExtras(bundle)
            startActivity(next)
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

}
