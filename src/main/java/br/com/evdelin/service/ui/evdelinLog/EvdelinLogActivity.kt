/*
 * Hosts the deliveryman info screen by inflating the base layout and adding InfoEntregadorFragment
 * on a fresh start, passing along the activity's intent extras.
 */
package br.com.evdelin.service.ui.evdelinLog

import android.os.Bundle
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.ui.evdelinLog.infoEntregador.InfoEntregadorFragment

class EvdelinLogActivity : AbstractActivity() {

    fun showInfoEntregador() {
        add(InfoEntregadorFragment::class.java, false, intent.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // After recreation the fragment manager restores the fragment already added, so adding it
        // again here would stack a second copy.
        if (savedInstanceState != null) return
        showInfoEntregador()
    }
}
