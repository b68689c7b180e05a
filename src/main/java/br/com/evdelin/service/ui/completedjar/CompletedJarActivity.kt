/*
 * Shows the completed-cylinders layout under a titled toolbar and wires its three buttons: chat
 * opens the activity's chat, e-mail passes the tapped view to ServiceUtils.sendSupportEmail, and
 * home closes the screen.
 */
package br.com.evdelin.service.ui.completedjar

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.util.ServiceUtils

/**
 * "Botijas completas": how to buy a cylinder with its gas; the user may ask by chat or e-mail,
 * or go back home.
 */
class CompletedJarActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_completed_jars)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Botijas completas"
        setUpActionBar(toolbar, true, true)

        findViewById<View>(R.id.btnChat).setOnClickListener { openChat() }
        findViewById<View>(R.id.btnEmail).setOnClickListener {
            ServiceUtils.sendSupportEmail(this, it)
        }
        findViewById<View>(R.id.btnHome).setOnClickListener { finish() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home; finishing returns to the screen
        // that opened this one, and true marks the tap as handled, while other items go to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
