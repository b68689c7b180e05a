package br.com.evdelin.service.ui.payment;

import android.content.Intent;
import android.os.Bundle;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.ui.payment.frags.PaymentAppFragment;

/**
 * Card entry for "card via app" payments: hosts PaymentAppFragment with the "payment" extra
 * (CardPayment) that PaymentActivity.startPaymentApp sends, and returns the entered card as the
 * JSON "jsonCard" extra (request code 2 of PaymentActivity).
 */
public class PaymentAppActvity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        if (savedInstanceState != null) {
            return;
        }
        add(PaymentAppFragment.class, false, getIntent().getExtras());
    }

    public void receivePaymentData(String jsonCard) {
        Intent data = new Intent();
        data.putExtra("jsonCard", jsonCard);
        setResult(RESULT_OK, data);
        finish();
    }
}
