package br.com.evdelin.service.ui.share.applycode.apply

import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.FriendCode
import io.reactivex.Observable as o_2

/**
 * Server calls for the apply-code screen. The login-free help call takes no client id.
 */
interface ApplyCodeInteractor {
    fun getHelp(helpType: Int, digitalOrigin: Int, clientId: Int): o_2<AjudaClienteDTO>

    fun applyFriendCode(friendCode: FriendCode): o_2<String>

    fun getHelpWithoutLogin(helpType: Int, digitalOrigin: Int): o_2<AjudaClienteDTO>

    fun putFriendCode(friendCode: FriendCode): o_2<String>
}
