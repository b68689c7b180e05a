package br.com.evdelin.service.ui.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.scheduler.AndroidSchedulers
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.FriendCodeActiveReponse
import br.com.evdelin.service.data.entities.release.FriendCodeResponse
import br.com.evdelin.service.fcm.RemoteConfigManager
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.rest.UnauthorizedException
import br.com.evdelin.service.ui.help.HelpTopic
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Presenter of the share-and-earn screen: loads the client's friend code and invitations, fills
 * the invitation slots, shares the code, opens the phone change and the terms.
 */
class FriendCodePresenter(
    private val origemDigital: Int,
    private val view: ShareView,
    private var idCliente: String,
    private var valorBonusCliente: Double,
    private var valorBonusCompartilhado: Double,
    private val service: ShareService = ShareServiceImpl()
) : FriendCodeView {

    private var friendCode: FriendCodeResponse? = null
    private var selection = -1
    private var loading: Disposable? = null

    init {
        val bonus = RemoteConfigManager.getInstance().bonus
        if (valorBonusCliente == 0.0) valorBonusCliente = bonus?.valorBonusCliente ?: 0.0
        if (valorBonusCompartilhado == 0.0) valorBonusCompartilhado = bonus?.valorBonusCompartilhado ?: 0.0
    }

    /** The client whose code is shown: the one handed in, else the signed-in client. */
    override fun getCode(): String =
        idCliente.ifEmpty { AppConfigurationManager.getAppConfiguration().clientCode ?: "" }

    override fun setCode(code: String) {
        idCliente = code
    }

    /** Formats a phone of 10 or 11 digits as (11) 98765-4321; other texts stay as they are. */
    override fun formatText(text: String): String {
        val d = text.filter { it.isDigit() }
        if (d.length != 10 && d.length != 11) return text
        return "(" + d.substring(0, 2) + ") " + d.substring(2, d.length - 4) + "-" + d.substring(d.length - 4)
    }

    override fun getLabel(): String = friendCode?.codigoAmigo ?: ""

    override fun setFriendCode(result: FriendCodeResponse) {
        friendCode = result
        view.showFriendCode(result.codigoAmigo ?: "", result.telefone ?: "")
        view.showBonusValues(valorBonusCliente)
        view.showFriendCodes(result.cadastroAtivo ?: emptyList(), valorBonusCliente)
        view.updateBonusAmounts(getBalance(), valorBonusCompartilhado)
        view.setShareButtonsVisible(true)
        view.setLoadingState(true)
    }

    override fun isEnabled(): Boolean = friendCode != null

    /** What the active invitations have earned. */
    override fun getBalance(): Double =
        (friendCode?.cadastroAtivo ?: emptyList()).count { isActive(it) } * valorBonusCliente

    override fun getAmount(): Double = valorBonusCompartilhado

    override fun getCount(): Int = friendCode?.cadastroAtivo?.size ?: 0

    /** Loads the friend code of the given client (once per client). */
    override fun setSelection(position: Int) {
        if (position == selection && friendCode != null) return
        selection = position
        load(position)
    }

    /** Loads the terms of the programme and hands them to the view. */
    override fun reset() {
        val client = getCode().toIntOrNull() ?: -1
        val help = if (client < 0) service.getHelpNoLogin(HelpTopic.VER_TERMOS.id, origemDigital)
        else service.getHelpCliente2(HelpTopic.VER_TERMOS.id, origemDigital, client)
        help.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ view.openTermsOfUse(it.ajudaEvdelin ?: emptyList()) }, { onError(it) })
    }

    /** Opens the phone change, or tells when the phone was changed before. */
    override fun refresh() {
        val code = friendCode ?: return
        val changed = code.dataAltercao
        if (changed != null) {
            view.showPhoneChangeAlert(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(changed))
        } else {
            view.openChangePhone(getCode().toIntOrNull() ?: -1, code.telefone ?: "")
        }
    }

    override fun hasActiveFriends(friends: MutableList<FriendCodeActiveReponse>): Boolean = friends.any { isActive(it) }

    override fun hasInactiveFriends(friends: MutableList<FriendCodeActiveReponse>): Boolean = friends.any { !isActive(it) }

    /** Fills the slots of one row with the invitations from index status until amount (exclusive). */
    override fun fillFriendCodes(friends: MutableList<FriendCodeActiveReponse>, parent: ViewGroup, status: Int, amount: Int, start: String) {
        for (i in status until minOf(amount, friends.size)) {
            val slot = i - status
            if (slot >= parent.childCount) break
            parent.removeViewAt(slot)
            val friend = friends[i]
            val item = if (isActive(friend)) createBonusView(parent, start, friend.situacao ?: "")
            else createHeaderView(parent, formatText(friend.telefoneAmigo ?: ""))
            parent.addView(item, slot)
        }
    }

    /** Five empty invitation slots, each showing what an invitation is worth. */
    override fun populateList(parent: ViewGroup, status: String) {
        parent.removeAllViews()
        repeat(SLOTS) { parent.addView(createItemView(parent, status)) }
    }

    /** Shares the code, or a plain invitation when there is no code yet. */
    override fun onLoad() {
        val code = friendCode?.codigoAmigo
        if (code.isNullOrEmpty()) view.showNoInvitationMessage()
        else view.showShareMessage(code, valorBonusCompartilhado)
    }

    /** An active invitation: the friend registered and ordered. */
    override fun createBonusView(parent: ViewGroup, amount: String, status: String): View =
        slot(parent, R.layout.include_share_convites_active, amount)

    /** A waiting invitation: the friend registered, the bonus is not earned yet. */
    override fun createHeaderView(parent: ViewGroup, status: String): View =
        slot(parent, R.layout.include_share_convites_waiting, status)

    /** An empty slot. */
    override fun createItemView(parent: ViewGroup, status: String): View =
        slot(parent, R.layout.include_share_convites_empty, status)

    override fun createFooterView(parent: ViewGroup, message: String): View =
        TextView(parent.context).apply { text = message }

    private fun slot(parent: ViewGroup, layout: Int, label: String): View {
        val v = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        v.findViewById<TextView>(R.id.lblValor)?.text = label
        return v
    }

    private fun isActive(friend: FriendCodeActiveReponse) = "Ativo".equals(friend.situacao, ignoreCase = true)

    private fun load(client: Int) {
        loading?.dispose()
        view.setLoadingState(false)
        loading = service.getFriendCode(client)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ setFriendCode(it) }, { onError(it) })
    }

    private fun onError(e: Throwable) {
        e.printStackTrace()
        if (e is UnauthorizedException) view.showUnauthorizedDialog() else view.showConnectionError()
    }

    companion object {
        private const val SLOTS = 5
    }
}
