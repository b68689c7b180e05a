/*
 * Contract for submitting a client's new phone number and emitting whether it succeeded.
 */
package br.com.evdelin.service.ui.share.changephone

import app.payload.ClientPhone
import io.reactivex.Observable

interface ChangePhoneInteractor {
    fun updatePhone(request: ClientPhone): Observable<Boolean>
}
