/*
 * Hosts the phone-change screen: it inflates activity_base and adds a ChangePhoneFragment, passing
 * the launching intent's extras on as that fragment's arguments, where the client id is read.
 */
package br.com.evdelin.service.ui.share.changephone

import android.os.Bundle
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.ui.share.changephone.frags.ChangePhoneFragment

class ChangePhoneActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        val args = intent?.extras
        add(ChangePhoneFragment::class.java, false, args)
    }
}
