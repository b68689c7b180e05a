/*
 * Shows the frequently asked questions of the help area and lets the user send a new question by
 * email. onCreate keeps the fragment arguments. onViewCreated builds the presenter once and wires
 * the toolbar and the send button. Each onResume asks the presenter to load the help entries, and
 * they come back through showQuestions. A tap on an entry goes to the hosting HelpFAQActivity to
 * open a web view, and the send button opens a confirmation dialog whose callback starts the
 * support email.
 */
package br.com.evdelin.service.ui.help.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.data.AppConfiguration
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.ui.help.HelpTopic
import br.com.evdelin.service.ui.help.adapter.QuestoesAjudaAdapter
import br.com.evdelin.service.ui.help.faq.FaqContract
import br.com.evdelin.service.ui.help.faq.FaqPresenterImpl
import br.com.evdelin.service.ui.help.faq.HelpFAQActivity
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.util.dialog.GenericDialog
import types.TermsType

/**
 * Serves both as the view that the FAQ presenter reports back to and as the listener for taps in
 * the question list.
 */
class HelpFAQFragment : AbstractFragment(), FaqContract.FaqView,
    QuestoesAjudaAdapter.QuestoesAjudaListener {
    var savedArguments: Bundle? = null

    /**
     * Holds 6, which is handed to the presenter as origemDigital rather than being used for paging
     * in this fragment.
     */
    private val pageSize: Int = 6
    /**
     * Both getters look the view up again through requireView on every access, so they throw if
     * read before onCreateView or after the view is destroyed.
     */
    private val btnEnviarDuvida get() = requireView().findViewById<View>(R.id.btnEnviarDuvida)
    private val rcvQuestoesFrequentes get() = requireView().findViewById<RecyclerView>(R.id.rcvQuestoesFrequentes)

    /**
     * Created in initView only while null, so a recreated view keeps the presenter that was first
     * bound to this fragment.
     */
    var presenter: FaqContract.FaqPresenter? = null
    /**
     * Fetched once when the fragment is constructed and held for its lifetime.
     */
    val config: AppConfiguration = AppConfigurationManager.getAppConfiguration()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The fragment arguments are used even when a state bundle is restored. requireArguments
            // throws when no arguments were set, and the catch below then leaves savedArguments null.
            savedArguments = requireArguments()
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_help_faq, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the web view asks for the list again;
        // initView has already created the presenter by this point.
        presenter?.loadHelp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun initView(view: View) {
        if (presenter == null) {
            val clientCode =
                if (config.clientCode.isNullOrEmpty()) -1 else config.clientCode.toInt()
            // tipoAjuda selects the frequent-questions topic and origemDigital receives pageSize
            // (6).
            presenter = FaqPresenterImpl(
                tipoAjuda = HelpTopic.DUVIDAS_FREQUENTE.id,
                origemDigital = pageSize,
                idCliente = clientCode,
                view = this
            )
        }

        // set up toolbar
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.menu_help)
        setUpActionBar(toolbar, true, true)
        // The up indicator is swapped only when the host is an AbstractActivity; any other host
        // keeps whatever indicator it had.
        if (requireActivity() is AbstractActivity) {
            val actionBar = (requireActivity() as AbstractActivity).supportActionBar
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        }

        btnEnviarDuvida.setOnClickListener {
            showEmptyState()
        }
    }

    override fun showQuestions(ajudaEvdelin: List<QuestoesAjudaDTO>) {
        try {
            // A new adapter is built for each result, so every load replaces the whole list.
            val mAdapter = QuestoesAjudaAdapter(requireContext(), ajudaEvdelin, this)
            rcvQuestoesFrequentes.setHasFixedSize(true)
            rcvQuestoesFrequentes.layoutManager = LinearLayoutManager(requireContext())
            // The divider is added only once, because showQuestions runs after every resume and
            // each call would otherwise stack another divider.
            if (rcvQuestoesFrequentes.itemDecorationCount == 0) {
                rcvQuestoesFrequentes.addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
            rcvQuestoesFrequentes.adapter = mAdapter
        } catch (thr: Throwable) {
            // Any failure, such as the view being gone when a late result arrives, is only
            // printed.
            thr.printStackTrace()
        }

    }

    override fun showEmptyState() {
        try {
            val dialog = GenericDialog()
            dialog.configureAll(
                ServiceUtils.getStringByRes(R.string.app_enviar_sua_duvida),
                getString(R.string.app_voce_desja_enviar_duvida),
                null,
                getString(R.string.app_voltar),
                getString(R.string.app_enviar_duvida),
                {
                    // The email is sent only when the string form of the callback value is
                    // "false"; any other value does nothing here.
                    if (it.toString() == "false") {
                        try {
                            // view is the fragment's nullable view property and can be null if the
                            // answer arrives after the view is destroyed.
                            ServiceUtils.sendSupportEmail(
                                requireContext(),
                                view
                            )
                        } catch (thr: Throwable) {
                            thr.printStackTrace()
                        }
                    }
                },
                false
            )
            // Shown through childFragmentManager so that the dialog belongs to this fragment
            // rather than to the activity.
            dialog.show(childFragmentManager, GenericDialog::class.java.simpleName)
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    override fun onQuestionClick(entity: QuestoesAjudaDTO) {
        try {
            (requireActivity() as HelpFAQActivity).openWebView(
                ServiceUtils.getStringByRes(R.string.string_help_title_tool_bar),
                entity.descricao,
                entity.linkConteudo,
                type = TermsType.QUESTIONS
            )
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

}
