/*
 * Receives a broadcast holding a resale code and a favourite flag and passes both to the listener.
 * Broadcasts without the code are ignored, and a missing flag counts as false.
 */
package br.com.evdelin.service.ui.main.listaRevendas

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ListaRevendasFavoritarReceiver(private val listener: FavoriteListener) : BroadcastReceiver() {

    interface FavoriteListener {
        fun onFavoriteChanged(codigo: String, favorita: Boolean)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val codigo = intent.getStringExtra("KEY_CODIGO_REVENDA") ?: return
        val favorita = intent.getBooleanExtra("KEY_REVENDA_FAVORITA", false)
        listener.onFavoriteChanged(codigo, favorita)
    }
}
