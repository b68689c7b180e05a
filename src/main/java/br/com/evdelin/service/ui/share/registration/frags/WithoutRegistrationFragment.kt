/*
 * Shows the share-and-earn screen to a user without registration and routes each action to another
 * screen. onCreate stores the arguments, then onViewCreated calls initView, which reads the client
 * bonus from them to build a BonusPresenter (which reports the value back through showBonusValue)
 * and wires the three buttons. Quick registration opens LoginActivity; when the fragment resumes
 * with the user logged in, openShareScreen builds a bundle from the remote bonus and the config
 * and replaces this screen with ShareActivity. Applying a friend's code first requires login, then
 * builds a similar bundle for ApplyFriendCodeActivity; the terms button opens a WebViewActivity.
 */
package br.com.evdelin.service.ui.share.registration.frags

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
import br.com.evdelin.service.data.entities.Bonus
import br.com.evdelin.service.fcm.RemoteConfigManager
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.ui.login.LoginActivity
import br.com.evdelin.service.ui.share.ShareActivity
import br.com.evdelin.service.ui.share.applycode.apply.ApplyFriendCodeActivity
import br.com.evdelin.service.ui.share.registration.BonusPresenter
import br.com.evdelin.service.ui.share.registration.BonusProvider
import br.com.evdelin.service.ui.share.registration.ShareRegistrationView
import br.com.evdelin.service.ui.webview.WebViewActivity
import br.com.evdelin.service.util.IntentExtras
import br.com.evdelin.service.util.ServiceUtils

import app.scheduler.AndroidSchedulers as MainScheduler

import io.reactivex.Single
import io.reactivex.SingleEmitter

import types.TermsType

class WithoutRegistrationFragment : AbstractFragment(), ShareRegistrationView {

    /**
     * Stays null until the first initView and is then kept, so the presenter is built once per
     * fragment instance even if the view is recreated.
     */
    var presenter: BonusProvider? = null

    /**
     * Read once when the fragment is constructed; onResume, openTerms and both bundle builders use
     * this instance, while ensureLoggedIn fetches the configuration again.
     */
    val config: AppConfiguration = AppConfigurationManager.getAppConfiguration()
    var args: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are used even when a state bundle is restored; without them
        // requireArguments throws.
        args = requireArguments()
    }

    override fun initView(view: View) {
        if (presenter == null) {
            // args is set in onCreate, which runs before the view exists. A missing key yields the
            // Bundle default of 0.0.
            val bonusClientValue = args!!.getDouble("KEY_VALOR_BONUS_CLIENTE")
            presenter = BonusPresenter(this, bonusClientValue)
        }
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.app_compartilhe_ganhe)

        setUpActionBar(toolbar, true, true)

        // The cast is attempted only for AbstractActivity hosts, and the close icon is skipped
        // when there is no support action bar.
        if (requireActivity() is AbstractActivity) {
            (requireActivity() as AbstractActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_global_close)
        }

        view.findViewById<Button>(ViewIds.btnFazerCadastroRapido).setOnClickListener { onQuickRegisterClick() }
        view.findViewById<TextView>(ViewIds.tvAplicarCodigoDele).setOnClickListener { applyFriendCode() }
        view.findViewById<Button>(ViewIds.btnTermosCondicoes).setOnClickListener { openTerms() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stored in the inherited rootView as well as returned.
        rootView = inflater.inflate(
            R.layout.fragment_share_without_registration,
            container,
            false
        )
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the return from LoginActivity, so a user who has just
        // logged in is taken straight to the share screen.
        if (config.isLoggedIn) {
            openShareScreen(config.clientCode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun openLogin() {
        // Starts LoginActivity in a new task with QUICK_REGISTRATION set to true; any failure is
        // only printed.
        try {
            Intent(requireContext(), LoginActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(IntentExtras.QUICK_REGISTRATION, true)
                    startActivity(this)
                }
        }catch (t: Throwable){
            t.printStackTrace()
        }
    }

    override fun openShareScreen(idCliente: String) {
        // Single.create runs buildShareBundle on the subscribing thread. An exception thrown
        // there, such as one from a missing bonus, reaches the error callback instead, so no
        // navigation happens. The client code is read from config inside the builder.
        Single.create<Bundle> { buildShareBundle(it) }
            .observeOn(MainScheduler.mainThread())
            .subscribe({ bundle: Bundle ->
                try {
                    Intent(requireContext(), ShareActivity::class.java)
                        .apply {
                            putExtras(bundle)
                            startActivity(this)
                        }
                    // Finishing the host activity means that going back from ShareActivity does
                    // not return to this screen.
                    requireActivity().finish()
                }catch (t: Throwable){
                    t.printStackTrace()
                }
            }, { t: Throwable -> t.printStackTrace() })
    }

    /**
     * Called once from the BonusPresenter constructor during initView, with the client bonus.
     */
    override fun showBonusValue(value: Double) {

    }

    /**
     * Returns true at once for a logged-in user; otherwise it shows the registration dialog and
     * returns false, even if showing the dialog throws.
     */
    private fun ensureLoggedIn(): Boolean {
        if (AppConfigurationManager.getAppConfiguration()
                .isLoggedIn
        ) return true
        try {
            ServiceUtils.showRegistrationDialog(
                childFragmentManager, requireActivity()
            )
        }catch (t: Throwable){
            t.printStackTrace()
        }
        return false
    }

    override fun onQuickRegisterClick() {
        openLogin()
    }

    override fun openTerms() {
        try {
            // The page title comes from a string resource and the URL from config.termsOfUseUrl,
            // tagged as TERMS_OF_USE.
            Intent(requireContext(), WebViewActivity::class.java)
                .apply {
                    putExtra(IntentExtras.WEB_VIEW_TITLE, ServiceUtils.getStringByRes(R.string.string_terms_title_tool_bar))
                    putExtra(IntentExtras.WEB_VIEW_URL, this@WithoutRegistrationFragment.config.termsOfUseUrl)
                    putExtra(
                        IntentExtras.WEB_VIEW_TYPE,
                        TermsType.TERMS_OF_USE
                    )
                    startActivity(this)
                }
        }catch (t: Throwable){
            t.printStackTrace()
        }

    }

    override fun applyFriendCode() {
        // When logged out, nothing happens beyond the dialog. Unlike openShareScreen, success does
        // not finish the host activity, so going back returns here.
        if (ensureLoggedIn()) {
            Single.create<Bundle> { buildApplyCodeBundle(it) }
                .observeOn(MainScheduler.mainThread())
                .subscribe({ bundle: Bundle ->
                    try {
                        Intent(requireContext(), ApplyFriendCodeActivity::class.java)
                            .apply {
                                putExtras(bundle)
                                startActivity(this)
                            }
                    }catch (t: Throwable){
                        t.printStackTrace()
                    }
                }, { t: Throwable -> t.printStackTrace() })
        }
    }

    /**
     * Builds the bundle for sharing
     */
    private fun buildShareBundle(emitter: SingleEmitter<Bundle?>) {
        val bundle = Bundle()
        // Both bonus fields must be non-null; the !! checks throw NullPointerException, which
        // Single.create passes on as an error to openShareScreen.
        val bonus: Bonus? = RemoteConfigManager.getInstance().getBonus()
        val bonusCliente: Double = bonus!!.valorBonusCliente!!
        // Uses the same KEY_VALOR_BONUS_CLIENTE key that initView reads from the fragment
        // arguments.
        bundle.putDouble(
            "KEY_VALOR_BONUS_CLIENTE",
            bonusCliente
        )
        val bonusCompartilhado: Double =
            bonus.valorBonusCompartilhado!!
        bundle.putDouble(
            "KEY_VALOR_BONUS_COMPARTILHADO",
            bonusCompartilhado
        )

        val idCliente = config.clientCode

        bundle.putString("KEY_ID_CLIENTE", idCliente)

        emitter.onSuccess(bundle)
    }

    /**
     * Builds the bundle for applying a friend's code
     */
    private fun buildApplyCodeBundle(emitter: SingleEmitter<Bundle?>) {
        val bundle = Bundle()
        val bonus: Bonus? = RemoteConfigManager.getInstance().getBonus()
        // The client code must parse as a base-10 int: "1234" gives 1234, while a non-numeric code
        // throws NumberFormatException, which is reported through the error callback in
        // applyFriendCode.
        val idAmigo: Int = Integer.valueOf(config.clientCode)
        bundle.putInt("KEY_ID_AMIGO", idAmigo)
        // Plain concatenation with no separator: "11" and "5550000" give "115550000".
        val userPhone = "${config.directDistanceDialing}${config.phoneNumber}"
        bundle.putString("KEY_TELEFONE", userPhone)
        // The origin value is the literal string KEY_ORIGIN_OPTIONS.
        bundle.putString("KEY_ORIGIN", "KEY_ORIGIN_OPTIONS")
        // bonus is checked only here, after the client code has already been parsed.
        bundle.putDouble("KEY_VALOR_BONUS_COMPARTILHADO", bonus!!.valorBonusCompartilhado!!)

        emitter.onSuccess(bundle)
    }
}
