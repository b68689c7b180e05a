/*
 * Runs the frequent-questions search screen. initView creates a HelpDuvidasPresenterImpl once and
 * wires the toolbar, search box and send-question button. A non-blank text change, an IME search
 * with text, and every onResume call presenter.searchQuestions with the box's current text.
 * Results come back through showQuestions, showQuestionCount and showEmptyState. Tapping a
 * question opens its content through HelpDuvidasActivity. The send button shows a dialog that can
 * start a support email.
 */
package br.com.evdelin.service.ui.help.frags

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.AppConfiguration
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.ui.help.HelpTopic
import br.com.evdelin.service.ui.help.adapter.QuestoesAjudaAdapter
import br.com.evdelin.service.ui.help.duvidas.HelpDuvidasActivity
import br.com.evdelin.service.ui.help.duvidas.HelpDuvidasContract
import br.com.evdelin.service.ui.help.duvidas.HelpDuvidasPresenterImpl
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.util.dialog.GenericDialog
import types.TermsType

class HelpDuvidasFragment : AbstractFragment(), HelpDuvidasContract.HelpDuvidasView,
    QuestoesAjudaAdapter.QuestoesAjudaListener {

    /**
     * Set in onCreate from the fragment arguments; if no arguments exist it stays null and the
     * search box starts empty.
     */
    var savedArguments: Bundle? = null
    private val origemDigital = 6
    /**
     * Read once when the fragment is constructed; its clientCode decides the id passed to the
     * presenter.
     */
    val config: AppConfiguration = AppConfigurationManager.getAppConfiguration()
    /**
     * Created only when null in initView, so the same instance survives view recreation; the
     * null-safe calls skip searches before it exists.
     */
    var presenter: HelpDuvidasContract.HelpDuvidasPresenter? = null


    /**
     * Builds a new adapter for each result list and resets the RecyclerView's layout manager and
     * animator, replacing earlier results; failures are printed.
     */
    override fun showQuestions(ajudaEvdelin: List<QuestoesAjudaDTO>) {

        try {
            val adapter = QuestoesAjudaAdapter(requireContext(), ajudaEvdelin, this)
            requireView().findViewById<RecyclerView>(ViewIds.rcvDuvidas).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(ViewIds.rcvDuvidas).layoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(ViewIds.rcvDuvidas).itemAnimator = DefaultItemAnimator()
            requireView().findViewById<RecyclerView>(ViewIds.rcvDuvidas).adapter = adapter
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Only the result label changes; the current list stays as it is.
     */
    override fun showEmptyState() {
        requireView().findViewById<TextView>(ViewIds.lblResultado).text =
            resources?.getString(R.string.app_nenhum_resultado)
    }

    /**
     * Shows a GenericDialog asking whether to send a question; the send button's click listener
     * calls this.
     */
    override fun hideLoading() {

        try {
            val dialog = GenericDialog()
            dialog.configureAll(
                ServiceUtils.getStringByRes(R.string.app_enviar_sua_duvida),
                resources?.getString(R.string.app_voce_desja_enviar_duvida),
                null,
                resources?.getString(R.string.app_voltar),
                resources?.getString(R.string.app_enviar_duvida),
                { choice ->
                    if (choice.toString() == "false") {
                        // Only a choice whose string form is "false" reaches here; the support
                        // email gets the context and the fragment's current view.
                        try {
                            ServiceUtils.sendSupportEmail(requireContext(), view)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                },
                false
            )
            dialog.show(childFragmentManager, dialog.javaClass.simpleName)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun initView(view: View) {

        // A null or empty clientCode gives -1, the no-login value; otherwise toInt parses it, e.g.
        // "42" gives 42, and non-numeric text throws NumberFormatException.
        if (presenter == null) {

            presenter = HelpDuvidasPresenterImpl(
                tipoAjuda = HelpTopic.DUVIDAS_FREQUENTE.id,
                origemDigital = origemDigital,
                idCliente = if (config.clientCode.isNullOrEmpty()) -1 else config.clientCode.toInt(),
                view = this
            )
        }

        view.findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.menu_help)
        setUpActionBar(view.findViewById(R.id.toolbar), true, true)
        // The back icon is set only when the host is an AbstractActivity that has a support action
        // bar.
        if ((requireActivity() is AbstractActivity) && ((requireActivity() as AbstractActivity).supportActionBar) != null) {
            (requireActivity() as AbstractActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        }

        // requireView works here because initView runs from onViewCreated, after onCreateView
        // returned the root.
        requireView().findViewById<Button>(ViewIds.btnEnviarDuvida).setOnClickListener {
            hideLoading()
        }

        // Prefilling happens before the text watcher is added, so it triggers no search by itself;
        // onResume runs that search.
        requireView().findViewById<EditText>(ViewIds.edtPesquisa).setText(savedArguments?.getString("KEY_DUVIDA") ?: "")
        requireView().findViewById<EditText>(ViewIds.edtPesquisa).setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Only the IME search action is consumed. An empty box is consumed without a
                    // search, and whitespace-only text such as "  " is still searched here.
                    if (requireView().findViewById<EditText>(ViewIds.edtPesquisa).text.isNullOrEmpty()) {
                    } else {
                        //Chamada do serviço de pesquisa de dúvidas
                        presenter?.searchQuestions(requireView().findViewById<EditText>(ViewIds.edtPesquisa).text.toString())
                    }
                    return@OnEditorActionListener true
                }
                false
            }
        )
        requireView().findViewById<EditText>(ViewIds.edtPesquisa).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Blank text, such as spaces or a cleared box, starts no search, so the previous
                // results stay shown.
                if (requireView().findViewById<EditText>(ViewIds.edtPesquisa).text.isBlank()) {

                } else {
                    //Chamada do serviço de pesquisa de dúvidas
                    presenter?.searchQuestions(requireView().findViewById<EditText>(ViewIds.edtPesquisa).text.toString())
                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // The arguments are used even when a state bundle is restored; requireArguments() throws
            // when none were set, which leaves savedArguments null.
            savedArguments = requireArguments()

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout is stored in rootView as well as returned.
        rootView = inflater.inflate(R.layout.fragment_help_duvidas, container, false)
        return rootView
    }

    /**
     * Runs after onViewCreated, so the presenter exists. Unlike the listeners, it searches even
     * when the box is empty.
     */
    override fun onResume() {
        super.onResume()

        // Refaz a pesquisa com o texto atual.
        presenter?.searchQuestions(requireView().findViewById<EditText>(ViewIds.edtPesquisa).text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun showQuestionCount(count: Int) {
        // Only counts above 1 use the plural text with the number, e.g. 3 gives the plural with
        // "3"; 0 and 1 both show the singular text.
        if (count > 1) {
            requireView().findViewById<TextView>(ViewIds.lblResultado).text =
                resources?.getString(R.string.app_resultados_encontrados, count.toString())
        } else {
            requireView().findViewById<TextView>(ViewIds.lblResultado).text =
                resources?.getString(R.string.app_resultado_encontrado)
        }
    }

    /**
     * The cast requires HelpDuvidasActivity as host; any other host throws ClassCastException,
     * which is printed, and nothing opens.
     */
    override fun onQuestionClick(entity: QuestoesAjudaDTO) {
        try {
            val toolbarTitle = ServiceUtils.getStringByRes(R.string.string_help_title_tool_bar)
            (requireActivity() as HelpDuvidasActivity).openWebView(toolbarTitle, entity.descricao, entity.linkConteudo, TermsType.QUESTIONS)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
