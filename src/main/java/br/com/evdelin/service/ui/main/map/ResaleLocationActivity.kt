/*
 * Shows where a resale is located. The toolbar title comes from the ResaleCard extra, falling back
 * to the map string when that extra is missing or of another type. The toolbar becomes the action
 * bar with a close icon. On first creation only, it adds ResaleLocationFragment, passing on the
 * intent's extras.
 */
package br.com.evdelin.service.ui.main.map

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.util.IntentExtras

class ResaleLocationActivity : AbstractActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default)

        val data = intent?.extras?.get(IntentExtras.RESALE_CARD)
        if (data is ResaleCard) {
            findViewById<Toolbar>(R.id.toolbar)?.apply {
                // Uses the app name when the card has no info or that info has no nomeFantasia.
                title = data.info?.nomeFantasia ?: getString(R.string.app_name)
            }
        } else {
            findViewById<Toolbar>(R.id.toolbar)?.apply {
                title = getString(R.string.mapa)
            }
        }

        setUpActionBar(findViewById(R.id.toolbar), true, true)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_global_close)

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would show two copies.
        if(savedInstanceState != null){
            return
        }

        add(ResaleLocationFragment::class.java,false, intent?.extras)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button, drawn as a close icon, leaves the screen the same way the back key
        // does.
        if (item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
