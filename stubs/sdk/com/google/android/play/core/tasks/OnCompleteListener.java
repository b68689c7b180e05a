// Stand-in for Play Core's com.google.android.play.core.tasks.OnCompleteListener (in-app review needs the Play Store).
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
