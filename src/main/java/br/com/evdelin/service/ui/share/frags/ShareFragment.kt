/*
 * Runs the share-and-earn screen, where the user sees their friend code and phone, copies or
 * shares the code, and reaches the change-phone, apply-code, terms and bonus screens. onCreate
 * keeps the launch arguments, and initView later uses them to build the presenter, so that order
 * must hold. Button clicks go either to the presenter or to the host activity. The presenter calls
 * back through the ShareView methods, which switch loading and content views, fill the invitation
 * rows and start share intents or other activities. Bonus programs picked on the ShareActivity
 * side come back through onSuccess and onUnauthorized, because this fragment hands itself over as
 * the ResultCallback.
 */
package br.com.evdelin.service.ui.share.frags

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.AppConfiguration
import br.com.evdelin.service.data.entities.FidelityProgram
import br.com.evdelin.service.data.entities.release.FriendCodeActiveReponse
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO
import br.com.evdelin.service.fcm.RemoteConfigManager
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.ui.fidelity.FidelityActivity
import br.com.evdelin.service.ui.share.FriendCodePresenter
import br.com.evdelin.service.ui.share.FriendCodeView
import br.com.evdelin.service.ui.share.ShareActivity
import br.com.evdelin.service.ui.share.ShareView
import br.com.evdelin.service.ui.share.applycode.apply.ApplyFriendCodeActivity
import br.com.evdelin.service.ui.share.changephone.ChangePhoneActivity
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.util.dialog.GenericDialog
import br.com.evdelin.service.util.FormatUtils.setEnabledDimmed as setButtonEnableDimmed

import br.com.evdelin.service.BackPressListener
import br.com.evdelin.service.manager.ResultCallback

import types.TermsType


import io.reactivex.schedulers.Schedulers

import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Plays three roles: ShareView receives presenter callbacks, ResultCallback<Any> receives the
 * program picked through ShareActivity, and BackPressListener is registered in initView.
 */
class ShareFragment: AbstractFragment(), ShareView, ResultCallback<Any>, BackPressListener {

    /**
     * Created only in initView and only while null, so a recreated view on the same fragment
     * instance keeps the existing presenter and its state.
     */
    var presenter: FriendCodeView? = null
    /**
     * Set in onCreate and read once when the presenter is built; it stays null when the fragment
     * was started without arguments.
     */
    var savedArguments: Bundle? = null

    /**
     * Read once when the fragment is constructed, so openApplyFriendCode uses this snapshot;
     * onUnauthorized reads the configuration again instead.
     */
    val config: AppConfiguration = AppConfigurationManager.getAppConfiguration()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // The launch arguments are kept across recreation, so they are used on restore too.
            // requireArguments throws when there are none; that is caught here and savedArguments
            // stays null, so the presenter gets "" and 0.0.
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
        // rootView is kept because showConnectionError, showNoInvitationMessage and
        // showShareMessage pass it to ServiceUtils as the anchor view.
        rootView = inflater.inflate(R.layout.fragment_share, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView needs a view to exist, because every method after this point looks widgets up
        // through requireView(), which throws before onCreateView returns.
        initView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(view: View) {
        if (presenter == null) {
            // Bundle.getDouble returns 0.0 for a missing key and getString uses the "" default
            // given here, so a bundle without these keys builds the same presenter as a null
            // bundle.
            presenter = FriendCodePresenter(
                6,
                this,
                savedArguments?.getString("KEY_ID_CLIENTE", "") ?: "",
                savedArguments?.getDouble("KEY_VALOR_BONUS_CLIENTE") ?: 0.0,
                savedArguments?.getDouble("KEY_VALOR_BONUS_COMPARTILHADO") ?: 0.0
            )
        }

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.app_compartilhe_ganhe)
        setUpActionBar(toolbar, true, true)

        registerOnBackPressed(this)

        // The six click handlers only delegate: three call the presenter or reset it, and the rest
        // copy text or open another screen.
        requireView().findViewById<Button>(ViewIds.btnCompartilharAgora).setOnClickListener {
            presenter?.onLoad()
        }

        requireView().findViewById<TextView>(ViewIds.btnCopiar).setOnClickListener {
            copyCodeToClipboard()
        }

        // The change-phone button does not open ChangePhoneActivity itself; it calls
        // presenter.refresh, and the presenter may answer through openChangePhone or
        // showPhoneChangeAlert.
        requireView().findViewById<Button>(ViewIds.btnChangePhoneNumber).setOnClickListener {
            presenter?.refresh()
        }

        requireView().findViewById<TextView>(ViewIds.tvAplicarCodigoDele).setOnClickListener {
            openApplyFriendCode()
        }

        // Goes through requestFriendCodes, whose whole effect is presenter.reset().
        requireView().findViewById<Button>(ViewIds.btnTermosCondicoes).setOnClickListener {
            requestFriendCodes()
        }

        // Hands this fragment to ShareActivity as its result callback, so later results arrive in
        // onSuccess or onUnauthorized.
        requireView().findViewById<Button>(ViewIds.btnChangeSituacaBonus).setOnClickListener {
            openShareActivity()
        }
    }

    /**
     * Copies whatever tvCodigoAmigo shows at that moment, which is the code written by
     * showFriendCode; any failure, such as no attached activity, is printed and no toast appears.
     */
    private fun copyCodeToClipboard() {
        try {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val codeText = requireView().findViewById<TextView>(ViewIds.tvCodigoAmigo).text
            val clip = ClipData.newPlainText("códigoAmigo", codeText)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "Código copiado.", Toast.LENGTH_LONG).show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The cast fails when the host is not a ShareActivity; the exception is printed and no
     * callback is attached.
     */
    private fun openShareActivity() {
        try {
            (requireActivity() as ShareActivity).attachContentCallback(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * showLoading and hideLoading only forward to the content variants below, which also run the
     * base class behaviour.
     */
    override fun showLoading() {
        showContentLoading()
    }

    override fun hideLoading() {
        hideContentLoading()
    }

    override fun showContentLoading() {
        super.showContentLoading()
        // finishIfLoaded reads this progress container's visibility, so these two assignments also
        // decide whether a later finish request is honoured.
        requireView().findViewById<ConstraintLayout>(ViewIds.share_progress_bar).visibility = View.VISIBLE
        requireView().findViewById<ScrollView>(ViewIds.scrollView).visibility = View.GONE
    }

    override fun hideContentLoading() {
        super.hideContentLoading()
        requireView().findViewById<ConstraintLayout>(ViewIds.share_progress_bar).visibility = View.GONE
        requireView().findViewById<ScrollView>(ViewIds.scrollView).visibility = View.VISIBLE
    }

    override fun showConnectionError() {
        ServiceUtils.showSnackbar(rootView, R.string.string_error_internet_connection)
        // setLoadingState(true) hides the row spinners and enables both buttons; the two dimming
        // calls below run afterwards and disable those buttons again, so this order leaves the
        // rows visible and the buttons inactive.
        setLoadingState(true)
        requireView().findViewById<LinearLayout>(ViewIds.content_share_convite).visibility = View.GONE

        val btnCompartilharAgora = requireView().findViewById<Button>(ViewIds.btnCompartilharAgora)
        setButtonEnableDimmed(btnCompartilharAgora, false)

        val btnChangePhoneNumber = requireView().findViewById<Button>(ViewIds.btnChangePhoneNumber)
        setButtonEnableDimmed(btnChangePhoneNumber, false)
    }

    override fun showUnauthorizedDialog() {
        try {
            (requireActivity() as AbstractActivity).showAlertDialogUnauthorization()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun finishIfLoaded() {
        // Finishes the activity only while share_progress_bar is GONE, which hideContentLoading
        // sets; while showContentLoading is in effect the call does nothing.
        if (requireView().findViewById<ConstraintLayout>(ViewIds.share_progress_bar).visibility == View.GONE) {
            try {
                requireActivity().finish()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun showBonusValues(valorBonusCliente: Double) {
        // toInt truncates toward zero, so 12.9 becomes 12, and both invitation rows get the same
        // formatted label.
        val amount = valorBonusCliente.toInt()

        presenter?.let {
            it.populateList(
                requireView().findViewById<LinearLayout>(ViewIds.ly_convite1),
                getString(R.string.app_valor, amount)
            )
        }

        presenter?.let {
            it.populateList(
                requireView().findViewById<LinearLayout>(ViewIds.ly_convite2),
                getString(R.string.app_valor, amount)
            )
        }
    }

    override fun showFriendCodes(list: List<FriendCodeActiveReponse>, valorBonusCliente: Double) {
        val amount = valorBonusCliente.toInt()

        presenter?.let {
            // Each call gets its own copy from toMutableList, so changes the presenter makes to
            // one list do not reach the other call; the first container gets the numbers 0 and 5
            // and the second gets 5 and 10.
            it.fillFriendCodes(
                list.toMutableList(),

                requireView().findViewById<LinearLayout>(ViewIds.ly_convite1),
                0, 5,
                getString(R.string.app_valor, amount)
            )
        }

        presenter?.let {
            it.fillFriendCodes(
                list.toMutableList(),
                requireView().findViewById<LinearLayout>(ViewIds.ly_convite2),
                5, 10,
                getString(R.string.app_valor, amount))
        }
    }

    override fun showFriendCode(codigoAmigo: String, telefone: String) {
        // The code goes to two text views, and btnCopiar is enabled here to undo the disabling
        // done in onResume.
        requireView().findViewById<TextView>(ViewIds.tvCodigoAmigo).text = codigoAmigo
        requireView().findViewById<TextView>(ViewIds.txv_share_faca_assim_passo2_code).text = codigoAmigo
        val tvTelefone = requireView().findViewById<TextView>(ViewIds.tvTelefone)
        tvTelefone.text = presenter?.formatText(telefone)
        requireView().findViewById<TextView>(ViewIds.btnCopiar).isEnabled = true
    }

    override fun updateBonusAmounts(client: Double, shared: Double) {
    }

    override fun requestFriendCodes() {
        presenter?.reset()
    }

    override fun onSuccess(program: Any?) {
        // A null result is ignored, and a ClassCastException from either the activity cast or the
        // program cast is swallowed without logging.
        if (program == null) return
        try {
            (requireActivity() as ShareActivity).openBonusesWithProgram(program as FidelityProgram)
        } catch (e: ClassCastException) {
        }
    }

    override fun onUnauthorized() {
        // Reads the configuration fresh instead of the config snapshot, and the dialog comes from
        // a FidelityActivity cast; under any other host that cast fails and the error is only
        // printed.
        if (AppConfigurationManager.getAppConfiguration().isLoggedIn) {
            try {
                (requireActivity() as FidelityActivity).showAlertDialogUnauthorization()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onBonusStateChanged(isActive: Boolean) {
    }

    override fun openTermsOfUse(ajudaEvdelin: List<QuestoesAjudaDTO>) {
        // Only the first entry's linkConteudo is opened; an empty list does nothing.
        if (ajudaEvdelin.isNotEmpty()) {
            try {
                (requireActivity() as ShareActivity).openWebView(
                    ServiceUtils.getStringByRes(R.string.string_terms_title_tool_bar),
                    null,
                    ajudaEvdelin[0].linkConteudo,
                    TermsType.TERMS_OF_USE
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun setShareButtonsVisible(visible: Boolean) {
        // Only the direct children of R.id.content are scanned, and children without a tag are
        // left as they are.
        val container = requireView().findViewById<LinearLayout>(R.id.content)

        // With visible = true the copy button and the children tagged "1" are hidden and those
        // tagged "2" are shown; false does the reverse.
        requireView().findViewById<TextView>(ViewIds.btnCopiar).visibility =
            if (visible) View.GONE else View.VISIBLE

        requireView().findViewById<Button>(ViewIds.btnCompartilharAgora).text = getString(R.string.app_compartilhar_agora)

        val childCount = container.childCount

        // Children tagged "1" and "2" are toggled in opposite directions
        var currentChild: View? = null
        for (i in 0 until childCount) {
            currentChild = container.getChildAt(i)
            if (currentChild.tag != null) {
                // equals is called on the tag object, so only String tags "1" and "2" match; an
                // Integer tag 1 would not.
                if (currentChild.tag!!.equals("1")) {
                    currentChild.visibility = if (visible) View.GONE else View.VISIBLE
                } else if (currentChild.tag!!.equals("2")) {
                    currentChild.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun showNoInvitationMessage() {
        try {
            ServiceUtils.shareText(
                requireActivity(),
                rootView,
                getString(R.string.app_mensagem_compartilhar_without_invitation)
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun openApplyFriendCode() {
        // The bundle is built inside a Single subscribed on Schedulers.io(), so the configuration
        // and remote-config reads run off the calling thread.
        Single.create { emitter: SingleEmitter<Bundle> ->
            val bundle = Bundle()
            // If the remote bonus or its valorBonusCompartilhado is null, the !! below throws, the
            // error consumer prints it, and no activity starts.
            val bonus = RemoteConfigManager.getInstance().bonus

            // Integer.valueOf turns "123" into 123; a code that is not numeric throws
            // NumberFormatException, which goes to the same error consumer.
            bundle.putInt("KEY_ID_AMIGO", Integer.valueOf(config.clientCode))
            // The phone is plain string concatenation, so "11" and "98765" become "1198765".
            bundle.putString("KEY_TELEFONE",
                config.directDistanceDialing + config.phoneNumber)
            bundle.putString("KEY_ORIGIN",
                "KEY_ORIGIN_OPTIONS")
            bundle.putDouble("KEY_VALOR_BONUS_COMPARTILHADO",
                bonus!!.valorBonusCompartilhado!!)

            emitter.onSuccess(bundle)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ arguments ->
                try {
                    // Runs only after the bundle was emitted; exceptions from starting the
                    // activity are caught here, apart from those the Single reports to its error
                    // consumer.
                    val intent = Intent(requireContext(), ApplyFriendCodeActivity::class.java)
                    intent.putExtras(arguments)
                    startActivity(intent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }, { e -> e.printStackTrace() })
    }

    /**
     * show = true means the content is ready: the three spinners go away, the rows, code, copy
     * button and phone appear, and both buttons are enabled; false flips every one of these.
     */
    override fun setLoadingState(show: Boolean) {
        if (show) {
            requireView().findViewById<ProgressBar>(ViewIds.progressBar1).visibility = View.GONE
            requireView().findViewById<ProgressBar>(ViewIds.progressBar2).visibility = View.GONE
            requireView().findViewById<ProgressBar>(ViewIds.progressBar3).visibility = View.GONE

            requireView().findViewById<LinearLayout>(ViewIds.ly_convite1).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(ViewIds.ly_convite2).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.tvCodigoAmigo).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.btnCopiar).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.tvTelefone).visibility = View.VISIBLE

            val vBtn1 = requireView().findViewById<Button>(ViewIds.btnCompartilharAgora)
            setButtonEnableDimmed(vBtn1, true)

            val vBtn2 = requireView().findViewById<Button>(ViewIds.btnChangePhoneNumber)
            setButtonEnableDimmed(vBtn2, true)
        } else {
            requireView().findViewById<ProgressBar>(ViewIds.progressBar1).visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(ViewIds.progressBar2).visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(ViewIds.progressBar3).visibility = View.VISIBLE

            requireView().findViewById<LinearLayout>(ViewIds.ly_convite1).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.ly_convite2).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.tvCodigoAmigo).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.btnCopiar).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.tvTelefone).visibility = View.GONE

            val vBtn = requireView().findViewById<Button>(ViewIds.btnCompartilharAgora)
            setButtonEnableDimmed(vBtn, false)

            val vBtn2 = requireView().findViewById<Button>(ViewIds.btnChangePhoneNumber)
            setButtonEnableDimmed(vBtn2, false)
        }
    }

    override fun openChangePhone(clientId: Int, telefone: String) {
        try {
            // Passes the client id as an Int extra and the phone under "KEY_ID_TELEFONE"; any
            // failure to start is printed.
            val intent = Intent(requireContext(), ChangePhoneActivity::class.java)
            intent.putExtra("KEY_ID_CLIENTE", clientId)
            intent.putExtra("KEY_ID_TELEFONE", telefone)
            startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun showShareMessage(codigoAmigo: String, value: Double) {
        try {
            // The remote message is a format template filled with the value as an int and then the
            // code, so 20.7 is passed as 20; a missing message or a template that does not match
            // is caught below.
            val mensagem = RemoteConfigManager.getInstance()
                .compartilheEGanheMessage
            ServiceUtils.shareText(
                requireActivity(),
                rootView,
                java.lang.String.format(mensagem.mensagem, value.toInt(), codigoAmigo)
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun showPhoneChangeAlert(dataUltimaAleracao: String) {
        try {
            val dialog = GenericDialog()
            // Title, message with the last-change date, two null arguments, and only the
            // acknowledgement button text.
            dialog.configure(
                ServiceUtils.getStringByRes(R.string.app_mudar_numero),
                getString(R.string.app_mudar_numero_alerta, dataUltimaAleracao),
                null, null, ServiceUtils.getStringByRes(R.string.app_ok_entendi)
            )
            dialog.show(childFragmentManager, GenericDialog::class.java.simpleName)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            // Copying stays off until showFriendCode runs again and re-enables the button.
            requireView().findViewById<TextView>(ViewIds.btnCopiar).isEnabled = false

            presenter?.let {
                // The presenter's code is parsed as an Int to set the selection; a code that is
                // not numeric throws NumberFormatException, which is swallowed, so the selection
                // stays as it was.
                it.setSelection(it.getCode()?.toInt()!!)
            }
        } catch (e: NumberFormatException) {
        }
    }
}
