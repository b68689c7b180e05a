/*
 * Shows the friend code the user has applied and lets them confirm it, change it, or read the
 * terms. Arguments are read in onCreate. initView then builds the presenter from them in
 * onViewCreated and wires the buttons, and onResume has the presenter fill the texts and choose
 * which controls show. The presenter answers clicks by calling back into this fragment, which
 * either returns the code to the calling activity or opens the apply screen; both paths finish the
 * host activity.
 */
package br.com.evdelin.service.ui.share.applycode.success.frags

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.AbstractFragment
import br.com.evdelin.service.R.id as ViewIds
import br.com.evdelin.service.R
import br.com.evdelin.service.data.AppConfiguration
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.ui.share.applycode.apply.ApplyFriendCodeActivity
import br.com.evdelin.service.ui.share.applycode.success.ApplyCodeSuccessPresenter
import br.com.evdelin.service.ui.share.applycode.success.ApplyCodeSuccessPresenterImpl
import br.com.evdelin.service.ui.share.applycode.success.ApplyCodeSuccessView
import br.com.evdelin.service.ui.webview.WebViewActivity
import br.com.evdelin.service.util.IntentKeys
import br.com.evdelin.service.util.ServiceUtils
import types.TermsType

class ApplyFriendCodeSuccessFragment : AbstractFragment(), ApplyCodeSuccessView {
    /**
     * Read once when the fragment object is created; openTerms takes the terms URL from this copy.
     */
    val appConfiguration: AppConfiguration = AppConfigurationManager.getAppConfiguration()
    var args: Bundle? = null
    /**
     * Null until initView runs, and kept when the view is recreated, because initView builds it
     * only while it is still null.
     */
    var presenter: ApplyCodeSuccessPresenter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments survive recreation, so they are read on every create; requireArguments
        // throws when the fragment was added without extras.
        args = requireArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_share_apply_friend_code_success, container, false)
        return rootView
    }

    /**
     * Runs after onViewCreated, so the presenter and the views it writes to already exist;
     * repeating this on every resume refreshes the texts when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        presenter?.showCodeInfo()
        presenter?.updateButtons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * Hands the code back to whichever activity started the host: result code 10, with the friend
     * id, phone and code under the same keys the arguments use, and then the host closes. Any
     * failure, such as requireActivity throwing because the fragment is detached, is only printed.
     */
    override fun finishWithResult(friendId: Int, codigoAmigo: String, telefone: String) {
        try {
            val resultIntent = Intent()
            resultIntent.putExtra("KEY_ID_AMIGO", friendId)
            resultIntent.putExtra("KEY_TELEFONE", telefone)
            resultIntent.putExtra("KEY_CODIGO_AMIGO", codigoAmigo)
            requireActivity().setResult(10, resultIntent)
            requireActivity().finish()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun showFriendCode(codigoAmigo: String, telefone: String) {
        requireView().findViewById<TextView>(ViewIds.tvCodigoAmigo).text = codigoAmigo
        // The phone is inserted into the app_codigo_primeira_compra string resource as its format
        // argument.
        requireView().findViewById<TextView>(ViewIds.tvCodigoPrimeiraCompra).text = getString(
            R.string.app_codigo_primeira_compra,
            telefone
        )
    }

    /**
     * The apply button and the terms link never show together: from checkout the button shows and
     * the link hides, and from options it is the reverse.
     */
    override fun setApplyButtonVisible(visible: Boolean) {
        requireView().findViewById<Button>(ViewIds.btnAplicarCodigo).visibility =
            if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(ViewIds.tvLerTermosCondicoes).visibility =
            if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Reopens the apply screen with the current data and KEY_UPDATE set to true, then finishes the
     * host so that Back does not return to this success screen.
     */
    override fun openApplyScreen(
        friendId: Int,
        codigoAmigo: String,
        telefone: String,
        origin: String,
        bonusValue: Double
    ) {
        try {
            val applyIntent = Intent(requireContext(), ApplyFriendCodeActivity::class.java)
            applyIntent.putExtra("KEY_ORIGIN", origin)
            applyIntent.putExtra("KEY_ID_AMIGO", friendId)
            applyIntent.putExtra("KEY_TELEFONE", telefone)
            applyIntent.putExtra("KEY_CODIGO_AMIGO", codigoAmigo)
            applyIntent.putExtra("KEY_UPDATE", true)
            applyIntent.putExtra("KEY_VALOR_BONUS_COMPARTILHADO", bonusValue)
            startActivity(applyIntent)
            requireActivity().finish()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Opens the terms of use in the in-app web view; unlike the other exits, it leaves this screen
     * open underneath.
     */
    override fun openTerms() {
        try {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra(IntentKeys.EXTRA_TITLE, ServiceUtils.getStringByRes(R.string.string_terms_title_tool_bar))
            intent.putExtra(IntentKeys.EXTRA_URL, appConfiguration.termsOfUseUrl)
            intent.putExtra(IntentKeys.EXTRA_TERMS_TYPE, TermsType.TERMS_OF_USE)
            startActivity(intent)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Every argument read has a default, so a missing key yields an empty string, 0 or 0.0 rather
     * than an error; for example, with no KEY_ID_AMIGO the friend id becomes 0.
     */
    override fun initView(view: View) {
        var origin: String
        var codigoAmigo: String
        var friendId: Int
        var telefone: String
        var bonusValue: Double

        try {
            if (presenter == null) {
                origin = args?.getString("KEY_ORIGIN", "")!!
                codigoAmigo = args?.getString("KEY_CODIGO_AMIGO", "")!!
                friendId = args?.getInt("KEY_ID_AMIGO", 0)!!
                telefone = args?.getString("KEY_TELEFONE", "")!!
                bonusValue = args?.getDouble("KEY_VALOR_BONUS_COMPARTILHADO", 0.0)!!
                presenter = ApplyCodeSuccessPresenterImpl(this, origin, codigoAmigo, friendId, telefone, bonusValue)
            }
        } catch (e: Exception) {
            // Fall back to empty code data, keeping only the bonus value
            bonusValue = args?.getDouble("KEY_VALOR_BONUS_COMPARTILHADO", 0.0)!!
            presenter = ApplyCodeSuccessPresenterImpl(this, "", "", 0, "", bonusValue)
        }

        // Carregar a toolbar
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.app_codigo_amigo)
        setUpActionBar(toolbar, true, true)
        // The cast is guarded, so under any other host the up indicator is left as setUpActionBar
        // set it.
        if (requireActivity() is AbstractActivity) {
            (requireActivity() as AbstractActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_global_close)
        }

        // Clicks go through the presenter, which owns the code data; the terms link calls
        // openTerms directly because it needs none of that data.
        requireView().findViewById<Button>(ViewIds.btnAplicarCodigo).setOnClickListener { presenter?.onApplyClick() }
        requireView().findViewById<Button>(ViewIds.btnRemoverCodigo).setOnClickListener { presenter?.onEditClick() }
        requireView().findViewById<TextView>(ViewIds.tvLerTermosCondicoes).setOnClickListener { openTerms() }
    }
}
