/*
 * Hosts WithoutRegistrationFragment in the base layout, handing it the launch intent's extras, and
 * switches setToGetTerms on at creation and off again on pause and destroy.
 */
package br.com.evdelin.service.ui.share.registration

import android.os.Bundle

import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.ui.share.registration.frags.WithoutRegistrationFragment

class WithoutRegistrationActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        setToGetTerms(true)
        add(WithoutRegistrationFragment::class.java, false, intent?.extras)
    }

    override fun onDestroy() {
        super.onDestroy()
        setToGetTerms(false)
    }

    override fun onPause() {
        super.onPause()
        // Cleared on every pause as well as on destroy; since onCreate is not rerun on resume, a
        // resumed instance keeps it false.
        setToGetTerms(false)
    }
}
