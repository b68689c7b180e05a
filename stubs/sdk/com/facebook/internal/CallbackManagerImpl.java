// Stand-in for the Facebook SDK's com.facebook.internal.CallbackManagerImpl (sign-in is not rebuilt): no callbacks are registered, so no activity result is handled.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public class CallbackManagerImpl implements CallbackManager {

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
