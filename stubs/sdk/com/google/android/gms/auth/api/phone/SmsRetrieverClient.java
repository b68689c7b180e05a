// Stand-in for Play services' SmsRetrieverClient (needs Google Play services and a SIM): no SMS reaches this machine, so a started retriever times out after five minutes.
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

public final class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Starts listening; after five minutes SMS_RETRIEVED_ACTION is broadcast to this app with a TIMEOUT status.
     */
    public Task<Void> startSmsRetriever() {
        Intent timeout = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .setPackage(context.getPackageName())
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.TIMEOUT));
        new Handler(Looper.getMainLooper()).postDelayed(() -> context.sendBroadcast(timeout), TimeUnit.MINUTES.toMillis(5));
        return Tasks.forResult(null);
    }
}
