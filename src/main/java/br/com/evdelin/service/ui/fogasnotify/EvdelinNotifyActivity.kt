/*
 * Hosts the notice screens: onCreate picks the opt-out or the main fragment from the
 * idEvdelinAvisa extra, and those fragments call back into this activity to open the address list
 * or to deactivate a notice. Deactivation goes through the one NotifyService instance, either by
 * saving a DTO marked "Inativo" or by disabling a notice id. Each RxJava subscription is handed to
 * addDisposable, so the base activity owns its lifetime.
 */
package br.com.evdelin.service.ui.fogasnotify

import android.annotation.SuppressLint
import android.os.Bundle
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddress
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddressDTO
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.ui.fogasnotify.frags.EvdelinNotifiyAdressListFragment
import br.com.evdelin.service.ui.fogasnotify.frags.EvdelinNotifyFragment
import br.com.evdelin.service.ui.fogasnotify.frags.EvdelinNotifyOutFragment
import br.com.evdelin.service.util.EvdelinNotifyAddressHelper
import br.com.evdelin.service.util.ServiceUtils
import br.com.evdelin.service.manager.ResultCallback
import br.com.evdelin.service.rest.UnauthorizedException
import br.com.evdelin.service.ui.fogasnotify.NotifyService as FogasNotifyService

class EvdelinNotifyActivity : AbstractActivity() {

    private val notifyService = FogasNotifyService()

    fun showAddressList() {
        // The tag lookup stops a second tap from stacking another list. The list is added only
        // when no fragment with that tag exists, and it goes on the back stack so Back returns to
        // the previous fragment.
        var f = supportFragmentManager.findFragmentByTag(EvdelinNotifiyAdressListFragment::class.java.name)

        if (f == null) {
            f = EvdelinNotifiyAdressListFragment.newInstance(1)
            supportFragmentManager.beginTransaction()
                    .addToBackStack(EvdelinNotifiyAdressListFragment::class.java.name)
                    .replace(R.id.content, f, EvdelinNotifiyAdressListFragment::class.java.name)
                    .commit()
        }
    }

    fun updateAddress(item: EvdelinNotifyAddress, updateListener: ResultCallback<Boolean>) {
        // Forwards to the helper's deactivate with this activity as context, so the caller learns
        // the outcome only through updateListener.
        EvdelinNotifyAddressHelper.deactivate(item, this, updateListener)
    }

    fun deactivateAddress(evdelinAvisa: EvdelinNotifyAddress, reason: String) {
        // The DTO takes only the client and address ids from the item. The counts are fixed at one
        // person, zero meals and zero duration, and the situation is set to "Inativo".
        val evdelinNotifyAddressDTO = EvdelinNotifyAddressDTO().apply {
            idCliente = evdelinAvisa.idCliente
            idEndereco = evdelinAvisa.idEndereco
            motivo = reason
            qtdePessoas = 1
            qtdeRefeicoes = 0
            tempoDuracaoBotija = 0
            situacao = "Inativo"
        }

        // Success and most errors reach empty handlers. Only an UnauthorizedException while logged
        // in has a visible effect, which is the unauthorization dialog.
        val disposable = notifyService
                .save(evdelinNotifyAddressDTO)
                .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError { if (AppConfigurationManager.getAppConfiguration().isLoggedIn &&it is UnauthorizedException) showAlertDialogUnauthorization() }
                .subscribe({ }, { })

        addDisposable(disposable)
    }

    fun deactivateById(idEvdelinAvisa: String) {
        // The activity finishes only when the disable call succeeds; a failure leaves it open with
        // nothing shown.
        val disposable = notifyService.disableNotify(idEvdelinAvisa)
                .observeOn(app.scheduler.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ finish() }, { })

        addDisposable(disposable)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // After a recreation the fragment manager restores the earlier fragment itself, so adding
        // one here would stack a duplicate.
        if (savedInstanceState != null) return

        // A non-blank idEvdelinAvisa extra opens the opt-out fragment, and an absent or blank one
        // opens the main fragment. A non-String value makes the cast throw.
        if (ServiceUtils.isNotBlankText(intent?.extras?.get("idEvdelinAvisa") as String?)) {
            // the opt-out screen reads the notice's id from the configuration
            AppConfigurationManager.getAppConfiguration().idEvdelin = intent.extras!!.getString("idEvdelinAvisa")
            this.add(EvdelinNotifyOutFragment::class.java, false, intent.extras)
        } else {
            this.add(EvdelinNotifyFragment::class.java, false, intent.extras)
        }
    }
}
