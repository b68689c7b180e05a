/*
 * Throwable handler that writes each error to the Android error log.
 */
package br.com.evdelin.service.ui.main.listaRevendas

import android.util.Log

internal object LogThrowableHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e("log_tag", "erro", e)
    }
}
