package br.com.evdelin.service.ui.share

import br.com.evdelin.service.data.entities.User
import br.com.evdelin.service.data.entities.release.AjudaClienteDTO
import br.com.evdelin.service.data.entities.release.FriendCodeResponse
import io.reactivex.Observable as o_2

interface ShareService {
    /**
     * getHelpNoLogin takes no client id, while getHelpCliente2 also takes one.
     */
    fun getHelpNoLogin(tipoAjuda: Int, origemDigital: Int): o_2<AjudaClienteDTO>

    fun getHelpCliente2(tipoAjuda: Int, origemDigital: Int, idCliente: Int): o_2<AjudaClienteDTO>

    fun getUser2(clientCode: String): o_2<User>

    fun getFriendCode(idCliente: Int): o_2<FriendCodeResponse>
}
