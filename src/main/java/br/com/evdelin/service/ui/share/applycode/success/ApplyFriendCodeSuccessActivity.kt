/*
 * Hosts the success fragment in the base layout and hands it the launching intent's extras.
 */
package br.com.evdelin.service.ui.share.applycode.success

import android.os.Bundle
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.ui.share.applycode.success.frags.ApplyFriendCodeSuccessFragment

class ApplyFriendCodeSuccessActivity : AbstractActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // This is switched on only here and switched off on both pause and destroy, so it stays
        // off after the first pause.
        setToGetTerms(true)
        add(ApplyFriendCodeSuccessFragment::class.java, false, intent?.extras)
    }

    override fun onDestroy() {
        super.onDestroy()
        setToGetTerms(false)
    }

    override fun onPause() {
        super.onPause()
        setToGetTerms(false)
    }
}
