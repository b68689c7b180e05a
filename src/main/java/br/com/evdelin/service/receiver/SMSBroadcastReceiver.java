package br.com.evdelin.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS that the SMS Retriever hands on (SMS_RETRIEVED_ACTION) and passes the
 * three-digit confirmation code in it to the listener.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{3}(?!\\d)");

    private SmsListener smsListener;

    public void setSmsListener(SmsListener smsListener) {
        this.smsListener = smsListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (smsListener == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        String message = extras == null ? null : extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message == null) {
            // The retriever gives up without a message once its wait is over.
            smsListener.onSmsTimeout();
            return;
        }
        Matcher matcher = CODE.matcher(message);
        if (matcher.find()) {
            smsListener.onCodeReceived(matcher.group());
        } else {
            smsListener.onSmsError();
        }
    }

    public interface SmsListener {
        void onCodeReceived(String code);

        void onSmsTimeout();

        void onSmsError();
    }
}
