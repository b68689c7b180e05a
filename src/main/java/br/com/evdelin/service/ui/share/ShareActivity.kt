/*
 * Hosts the sharing screen. onCreate inflates the base layout, turns terms fetching on and adds
 * ShareFragment with the launch extras. Fragments call back into the activity to fetch the
 * fidelity program or bonuses through RemoteService, to push BonusesSituationFragment with a
 * program, or to open WebViewActivity. Terms fetching is switched off in onPause and in onDestroy.
 */
package br.com.evdelin.service.ui.share

import android.content.Intent
import android.os.Bundle
import android.util.Log
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.FidelityProgram
import br.com.evdelin.service.manager.RemoteService
import br.com.evdelin.service.ui.fidelity.frags.BonusesSituationFragment
import br.com.evdelin.service.ui.fidelity.frags.StatementFragment
import br.com.evdelin.service.ui.share.frags.ShareFragment
import br.com.evdelin.service.ui.webview.WebViewActivity
import br.com.evdelin.service.util.IntentExtras
import com.google.gson.Gson
import types.TermsType
import br.com.evdelin.service.manager.ResultCallback

class ShareActivity : AbstractActivity() {

    // Logs the last path segment of a link opened through ACTION_VIEW.
    private fun handleIntent(intent: Intent?) {
        val action = intent?.action
        val data = intent?.data

        if (Intent.ACTION_VIEW == action && data != null) {
            val recipeId = data.lastPathSegment

            if (recipeId != null)
                Log.i("ShareActivity", recipeId)
        }
    }

    /**
     * Both fetch helpers pass RemoteService the R.id.content view and the caller's callback, which
     * may be null.
     */
    fun attachContentCallback(callback: ResultCallback<Any>?) = RemoteService.fetchFidelityProgram(findViewById(R.id.content), callback)

    fun fetchBonuses(callback: ResultCallback<Any>?) = RemoteService.fetchBonuses(findViewById(R.id.content), callback)


    fun openBonusesWithProgram(program: FidelityProgram?) {
        val bundle = Bundle()
        // The program is stored as Gson JSON under StatementFragment's class name, not
        // BonusesSituationFragment's. A null program becomes the text null.
        bundle.putCharSequence(StatementFragment::class.java.name, Gson().toJson(program))

        // Passes true, where onCreate passes false when it adds the first fragment.
        add(BonusesSituationFragment::class.java, true, bundle)
    }

    fun openWebView(toolbar: String, channelName: String?, link: String, type: TermsType) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(IntentExtras.EXTRA_TOOLBAR, toolbar)
        intent.putExtra(IntentExtras.EXTRA_CHANNEL_NAME, channelName)
        intent.putExtra(IntentExtras.EXTRA_LINK, link)
        intent.putExtra(IntentExtras.EXTRA_TYPE, type)

        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_base)

        // Set before the fragment is added, so the flag is already on when ShareFragment starts.
        setToGetTerms(true)

        add(ShareFragment::class.java, false, intent?.extras)

        // The launch intent goes through the same handler that onNewIntent uses for later intents.
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()

        setToGetTerms(false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()

        setToGetTerms(false)
    }
}
