package br.com.evdelin.service.ui.redoorder

import android.content.Intent
import android.os.Bundle
import br.com.evdelin.service.AbstractActivity
import br.com.evdelin.service.R
import br.com.evdelin.service.data.entities.release.ResaleCard
import br.com.evdelin.service.ui.payment.PaymentActivity

/**
 * Repeats the last order: hosts RedoOrderActivityFragment, which reads the "resale" and "values"
 * extras of this activity's intent, and hands the cart on to the payment screen.
 */
class RedoOrderActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState != null) return
        add(RedoOrderActivityFragment::class.java, false, intent.extras)
    }

    /**
     * Opens the checkout with the repeated cart (product code -> quantity as JSON), the same
     * extras RevendasActivity.startPayment sends.
     */
    fun startPayment(valuesJson: String, isDelivery: Boolean) {
        val resale = RedoOrderState.resaleCard ?: return
        val intent = Intent(this, PaymentActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable(ResaleCard::class.java.name, resale)
        bundle.putSerializable(MutableMap::class.java.name, valuesJson)
        bundle.putBoolean("hasUser", true)
        bundle.putBoolean("isDeliver", isDelivery)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }
}
