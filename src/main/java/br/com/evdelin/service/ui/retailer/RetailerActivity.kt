/*
 * Shows an invitation to become a resale and adds a button in code. The button opens the sign-up
 * link from a string resource with an ACTION_VIEW intent.
 */
package br.com.evdelin.service.ui.retailer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R

/**
 * "Seja um revendedor": invites a resale to join and opens the sign-up page in the browser.
 */
class RetailerActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_retailer)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Seja um revendedor"
        setUpActionBar(toolbar, true, true)

        val signUp = Button(this).apply {
            text = "Quero ser um revendedor"
            setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.string_prospect_link_one))))
            }
        }
        (toolbar.parent as LinearLayout).addView(signUp)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes the activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
