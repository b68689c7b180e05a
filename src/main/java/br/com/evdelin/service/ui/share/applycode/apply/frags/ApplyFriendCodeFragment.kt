/*
 * Runs the screen where the user types a friend code and applies it, acting as the view half of an
 * ApplyCodePresenter pair. onCreate keeps the fragment arguments, and onViewCreated calls
 * initView, which builds the presenter from those arguments and the app configuration and wires
 * the widgets. Clicks are forwarded to the presenter, which answers through the ApplyCodeView
 * callbacks below. Those callbacks either update text, start another activity, or finish the host
 * activity with a result code. The presenter is only created in initView, so onResume relies on
 * onViewCreated having run first, which the fragment lifecycle guarantees.
 */
package br.com.evdelin.service.ui.share.applycode.apply.frags

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.data.AppConfiguration
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.ui.share.applycode.apply.ApplyCodePresenter
import br.com.evdelin.service.ui.share.applycode.apply.ApplyCodePresenterImpl
import br.com.evdelin.service.ui.share.applycode.apply.ApplyCodeView
import br.com.evdelin.service.ui.share.applycode.apply.ApplyFriendCodeActivity
import br.com.evdelin.service.ui.share.applycode.success.ApplyFriendCodeSuccessActivity
import br.com.evdelin.service.ui.webview.WebViewActivity
import br.com.evdelin.service.util.IntentExtras
import br.com.evdelin.service.util.ServiceUtils

import com.helpshift.util.KeyboardUtil

import types.TermsType

class ApplyFriendCodeFragment : AbstractFragment(), ApplyCodeView {
    /**
     * Created once in initView and reused while this fragment instance lives, because initView
     * only builds it when the field is still null.
     */
    var presenter: ApplyCodePresenter? = null
    var args: Bundle? = null

    /**
     * Filled from AppConfigurationManager in initView; showLoading later reads termsOfUseUrl from
     * it.
     */
    var config: AppConfiguration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment arguments are used even when a state bundle is restored. initView reads the
        // keys from them.
        args = requireArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout is kept in rootView, which showError passes to the snackbar helper.
        rootView = inflater.inflate(
            R.layout.fragment_share_apply_friend_code,
            container,
            false
        )
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Uses safe calls, so nothing happens if the presenter is missing; normally initView has
        // already set it, because onViewCreated precedes onResume.
        presenter?.goBack()
        presenter?.showFormattedPhone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //region Functions implementations
    private fun onTermsClick(view: View) {
        presenter!!.loadTerms()
    }

    private fun onApplyClick(view: View?) {
        // A failure while hiding the keyboard is only printed, so the code is still applied.
        try {
            KeyboardUtil.hideKeyboard(requireContext(), requireView().findViewById(ViewIds.tvCodigoAmigo))
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // The current EditText text is sent as typed, with no trimming.
        presenter?.applyCode(requireView().findViewById<EditText>(ViewIds.tvCodigoAmigo).text.toString())
    }

    /**
     * Behaves exactly like onApplyClick; only one of the two apply buttons is meant to be visible
     * at a time (see goBack).
     */
    private fun onApplyTransparentClick(view: View?) {
        try {
            KeyboardUtil.hideKeyboard(requireContext(), requireView().findViewById(ViewIds.tvCodigoAmigo))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        presenter?.applyCode(requireView().findViewById<EditText>(ViewIds.tvCodigoAmigo).text.toString())
    }

    private fun onContinueWithoutCodeClick(view: View) {
        presenter?.openOrigin()
    }
    //endregion

    override fun showOptionsResult(
        idAmigo: Int,
        telefone: String,
        codigoAmigo: String,
        origin: String,
        valorBonusCompartilhado: Double
    ) {
        try {
            val intent = Intent(
                requireContext(),
                ApplyFriendCodeSuccessActivity::class.java
            )
            // Uses the same keys that initView reads from the arguments, so the success screen
            // gets the values in the same shape.
            intent.putExtra("KEY_ORIGIN", origin)
            intent.putExtra("KEY_ID_AMIGO", idAmigo)
            intent.putExtra("KEY_TELEFONE", telefone)
            intent.putExtra("KEY_CODIGO_AMIGO", codigoAmigo)
            intent.putExtra("KEY_VALOR_BONUS_COMPARTILHADO", valorBonusCompartilhado)
            startActivity(intent)
            // Finishing the host activity keeps the back button from returning to this form.
            requireActivity().finish()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun showFirstAccessResult(
        idAmigo: Int,
        telefone: String,
        codigoAmigo: String,
        origin: String
    ) {
        try {
            (requireActivity() as ApplyFriendCodeActivity).openNotifyDetail()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun showFormattedPhone(telefone: String) {
        requireView().findViewById<TextView>(ViewIds.tvSubtitle).text = getString(
                R.string.app_aplicar_codigo_subtitulo,
                telefone
            )
    }

    override fun showError(httpStatusCodes: String) {
        // The string is shown as the snackbar text as it is.
        ServiceUtils.showSnackbarMessage(rootView, httpStatusCodes)
    }

    override fun showDuration(country: Int) {
        requireView().findViewById<TextView>(ViewIds.tvTitulo).text = getString(
                R.string.app_aplicar_codigo_titulo,
                country
            )
    }

    override fun showQuestions(ajudaEvdelin: List<QuestoesAjudaDTO>) {
        // Only the first help item's link is opened; an empty list does nothing.
        if (ajudaEvdelin.isNotEmpty()) {
            (requireActivity() as ApplyFriendCodeActivity).openWebView(
                ajudaEvdelin[0].linkConteudo,
                ServiceUtils.getStringByRes(R.string.string_terms_title_tool_bar),
                null,
                TermsType.TERMS_OF_USE
            )
        }
    }

    override fun showLoading() {
        // Opens the terms of use from the configuration; if config is null, the URL extra is null.
        val intent = Intent(
            activity,
            WebViewActivity::class.java
        )
        intent.putExtra(IntentExtras.EXTRA_TITLE, ServiceUtils.getStringByRes(R.string.string_terms_title_tool_bar))
        intent.putExtra(IntentExtras.EXTRA_URL, config?.termsOfUseUrl)
        intent.putExtra(IntentExtras.EXTRA_TERMS_TYPE, TermsType.TERMS_OF_USE)
        startActivity(intent)
    }

    override fun showNoAccessMessage() {
        try {
            (requireActivity() as AbstractActivity).showAlertDialogUnauthorization()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun showCheckoutResult(
        idAmigo: Int,
        telefone: String,
        codigoAmigo: String,
        origin: String,
        valorBonusCompartilhado: Double
    ) {
        try {
            val intent = Intent()
            intent.putExtra("KEY_ORIGIN", origin)
            intent.putExtra("KEY_ID_AMIGO", idAmigo)
            intent.putExtra("KEY_TELEFONE", telefone)
            intent.putExtra("KEY_CODIGO_AMIGO", codigoAmigo)
            intent.putExtra("KEY_VALOR_BONUS_COMPARTILHADO", valorBonusCompartilhado)
            // Result code 10 with data marks an applied code; openOrigin finishes with 11 and no
            // data, so the caller can tell the two outcomes apart.
            requireActivity().setResult(10, intent)
            requireActivity().finish()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun initView(view: View) {
        // initView requires a configuration with a non-null codigoAmigo; the !! operators below
        // throw otherwise.
        config = AppConfigurationManager.getAppConfiguration()

        if (presenter == null) {
            // Missing arguments fall back to defaults. For example, an absent KEY_ORIGIN gives "",
            // and an absent KEY_UPDATE reads as false, so isFirstAccess becomes true. clientId
            // comes from converting config.clientCode with toInt, which throws on non-numeric
            // text.
            presenter = ApplyCodePresenterImpl(
                view = this,
                origin = args!!.getString("KEY_ORIGIN", "")!!,
                clientCode = args!!.getInt("KEY_ID_AMIGO", 0),
                phone = args!!.getString("KEY_TELEFONE", "")!!,
                clientId = config!!.clientCode.toInt(),
                digitalOrigin = 6,
                duration = args!!.getDouble("KEY_VALOR_BONUS_COMPARTILHADO", 0.0),
                isFirstAccess = !args!!.getBoolean("KEY_UPDATE", false),
                loggedFriendCode = config?.codigoAmigo!!
            )
        }

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.app_codigo_amigo)
        setUpActionBar(
            toolbar,
            true,
            true
        )
        // Only a host of type AbstractActivity gets the close icon in place of the usual up arrow.
        if (requireActivity() is AbstractActivity) {
            val actionBar = (requireActivity() as AbstractActivity).supportActionBar
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_global_close)
        }
        requireView().findViewById<EditText>(ViewIds.tvCodigoAmigo)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                // Both apply buttons are enabled only when the field holds at least five
                // characters. For example, "ABCD" (4) disables them and "ABCDE" (5) enables them.
                // The length is read from the EditText rather than from s.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView().findViewById<Button>(ViewIds.btnAplicarCodigo)
                        .setEnabled(
                            requireView().findViewById<EditText>(ViewIds.tvCodigoAmigo)
                                .getText().length >= 5
                        )
                    requireView().findViewById<Button>(ViewIds.btnAplicarCodigoTransparent)
                        .setEnabled(
                            requireView().findViewById<EditText>(ViewIds.tvCodigoAmigo)
                                .getText().length >= 5
                        )
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        // Tapping the terms text asks the presenter to load the terms.
        requireView().findViewById<TextView>(ViewIds.tvLerTermosCondicoes).setOnClickListener {
            onTermsClick(
                it
            )
        }
        requireView().findViewById<Button>(ViewIds.btnAplicarCodigo)
            .setOnClickListener { this.onApplyClick(it) }
        requireView().findViewById<Button>(ViewIds.btnAplicarCodigoTransparent)
            .setOnClickListener { this.onApplyTransparentClick(it) }
        requireView().findViewById<Button>(ViewIds.btnContinuarSemCodigo)
            .setOnClickListener { this.onContinueWithoutCodeClick(it) }
    }

    override fun openOrigin(origin: String) {
        // For the first-access origin, leaving is a plain back press. Any other origin finishes
        // with result 11 and no data.
        if (origin == "KEY_ORIGIN_FIRST_ACCESS") {
            try {
                (requireActivity() as ApplyFriendCodeActivity).onBackPressed()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            try {
                requireActivity().setResult(11)
                requireActivity().finish()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the code formatted into the invalid-code message as a short toast.
     */
    override fun openApply(codigoAmigo: String) {
        try {
            Toast.makeText(
                requireContext(),
                getString(R.string.app_codigo_amigo_invalido, codigoAmigo),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun goBack(origin: String) {
        // The layout is visible for the checkout and first-access origins. The solid apply button
        // is visible only for the options origin. For example, "KEY_ORIGIN_CHECKOUT" shows the
        // layout and hides btnAplicarCodigo, and any other origin hides both.
        requireView().findViewById<LinearLayout>(ViewIds.ly_origin_checkout)
            .setVisibility(if (origin == "KEY_ORIGIN_CHECKOUT" || origin == "KEY_ORIGIN_FIRST_ACCESS") View.VISIBLE else View.GONE)
        requireView().findViewById<Button>(ViewIds.btnAplicarCodigo)
            .setVisibility(if (origin == "KEY_ORIGIN_OPTIONS") View.VISIBLE else View.GONE)
    }
}
