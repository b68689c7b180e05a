/*
 * Hosts the FAQ screen. onCreate sets the shared base layout and adds HelpFAQFragment with the
 * launch extras. openWebView starts WebViewActivity with a toolbar title, description, link and
 * terms type.
 */
package br.com.evdelin.service.ui.help.faq

import android.content.Intent
import android.os.Bundle
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.ui.help.frags.HelpFAQFragment
import br.com.evdelin.service.ui.webview.WebViewActivity
import br.com.evdelin.service.util.IntentKeys
import types.TermsType

class HelpFAQActivity : AbstractActivity() {

    fun openWebView(
        toolbar: String,
        description: String,
        link: String,
        type: TermsType
    ) {
        // Each call builds a fresh intent, so every call starts a new WebViewActivity; the
        // IntentKeys keys must match the ones WebViewActivity reads.
        val it = Intent(this, WebViewActivity::class.java)
        it.putExtra(IntentKeys.EXTRA_TOOLBAR, toolbar)
        it.putExtra(IntentKeys.EXTRA_DESCRIPTION, description)
        it.putExtra(IntentKeys.EXTRA_LINK, link)
        it.putExtra(IntentKeys.EXTRA_TYPE, type)
        startActivity(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_base)

        // The fragment gets the launch extras, also after recreation.
        val args = intent.extras
        // If the activity was started without extras, args is null and the fragment is added with
        // no arguments.
        add(HelpFAQFragment::class.java, false, args)
    }
}
