/*
 * Shows the notice detail fragment with the intent extras and changes what Back does. On first
 * access Back acts normally; otherwise it opens RevendasActivity in a fresh task and closes every
 * activity of this affinity.
 */
package br.com.evdelin.service.ui.fogasnotify

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.manager.AppConfigurationManager
import br.com.evdelin.service.ui.fogasnotify.frags.EvdelinNotifyDetailFragment
import br.com.evdelin.service.ui.main.RevendasActivity

class EvdelinNotifyDetail : AbstractActivity() {
    override fun onBackPressed() {
        if (AppConfigurationManager.getAppConfiguration().isFirstAccess1) {
            super.onBackPressed()
        }
        else {
            val returnToHomeIntent = Intent(this, RevendasActivity::class.java)
            // NEW_TASK together with CLEAR_TASK makes RevendasActivity the only activity in a new
            // task, and finishAffinity then closes this activity and the ones below it.
            returnToHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            returnToHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(returnToHomeIntent)
            ActivityCompat.finishAffinity(this)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState != null) return
        this.add(EvdelinNotifyDetailFragment::class.java, false, intent.extras)
    }
}
