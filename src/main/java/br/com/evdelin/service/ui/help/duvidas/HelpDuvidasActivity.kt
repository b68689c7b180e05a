/*
 * Hosts the help-questions screen by setting the base layout and adding HelpDuvidasFragment with
 * the extras the activity was started with. It also offers openWebView, which opens
 * WebViewActivity with a title, description, link and terms type.
 */
package br.com.evdelin.service.ui.help.duvidas

import android.content.Intent
import android.os.Bundle
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.ui.help.frags.HelpDuvidasFragment
import br.com.evdelin.service.ui.webview.WebViewActivity
import br.com.evdelin.service.util.IntentExtras
import types.TermsType

class HelpDuvidasActivity : AbstractActivity() {

    fun openWebView(toolbar: String, description: String, link: String, type: TermsType) {
        // Inside apply, this is the Intent, so startActivity receives the intent that was just
        // filled with extras.
        Intent(this, WebViewActivity::class.java).apply {
            putExtra(IntentExtras.EXTRA_TOOLBAR, toolbar)
            putExtra(IntentExtras.EXTRA_DESCRIPTION, description)
            putExtra(IntentExtras.EXTRA_LINK, link)
            putExtra(IntentExtras.EXTRA_TYPE, type)
            startActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        // The fragment gets the launch extras, also after recreation.
        val bundle = intent.extras

        add(HelpDuvidasFragment::class.java, false, bundle)
    }
}
