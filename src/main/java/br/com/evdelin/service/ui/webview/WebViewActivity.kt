/*
 * Builds an in-app page from the launching intent: a toolbar title, an optional description
 * header, and content that is either fetched by address or rendered as HTML. The progress bar
 * shows until the WebView reports the page finished, or is hidden at once when there is nothing to
 * load. The toolbar's up arrow closes the screen.
 */
package br.com.evdelin.service.ui.webview

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.util.IntentExtras
import br.com.evdelin.service.util.IntentKeys

/**
 * In-app browser for terms, help answers, tips and links. Its openers put the title, the address
 * (or the HTML content itself) and a description under several key names; the first one set wins.
 */
class WebViewActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_web_view)

        // Several of these constants share one value, so only "title" and then "toolbar" are
        // actually tried.
        val title = extra(IntentExtras.EXTRA_TITLE, IntentExtras.EXTRA_TOOLBAR, IntentExtras.WEB_VIEW_TITLE,
            IntentKeys.EXTRA_TITLE, IntentKeys.EXTRA_TOOLBAR, IntentKeys.TITLE)
        // Likewise only "url" and then "link" are tried: an intent with just "link" set to an
        // https address loads that address.
        val url = extra(IntentExtras.EXTRA_URL, IntentExtras.EXTRA_LINK, IntentExtras.WEB_VIEW_URL,
            IntentKeys.EXTRA_URL, IntentKeys.EXTRA_LINK, IntentKeys.URL)
        val description = extra(IntentExtras.EXTRA_DESCRIPTION, IntentKeys.EXTRA_DESCRIPTION,
            IntentKeys.EXTRA_SUBTITLE, IntentKeys.SUBTITLE)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = title ?: ""
        setUpActionBar(toolbar, true, true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)

        val header = findViewById<TextView>(R.id.tv_web_view_header)
        header.text = description ?: ""
        // Hidden for null or empty text so no blank band sits above the page.
        header.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE

        val progress = findViewById<ProgressBar>(R.id.progress_bar_web_view)
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, loaded: String?) {
                progress.visibility = View.GONE
            }
        }
        when {
            // No page will finish loading in this case, so the spinner is hidden directly.
            url.isNullOrEmpty() -> progress.visibility = View.GONE
            // The check is case-sensitive and needs the scheme; anything else, including an
            // address without one, goes to the HTML branch and is shown as text.
            url.startsWith("http://") || url.startsWith("https://") -> webView.loadUrl(url)
            // A tip or answer may carry its content as HTML instead of an address.
            else -> webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Tries each key lazily and stops at the first non-null string; an empty string counts as set
     * and ends the search.
     */
    private fun extra(vararg keys: String): String? =
        keys.asSequence().mapNotNull { intent.getStringExtra(it) }.firstOrNull()
}
