// Stand-in for Play Core's com.google.android.play.core.tasks.Task (in-app review needs the Play Store): a task that has succeeded.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Listeners run on the main thread, after the caller's current work.
 */
public final class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public ResultT getResult() {
        return result;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
