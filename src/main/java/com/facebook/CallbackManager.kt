package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * An interface for managing callbacks for Android activity results.
 *
 * [CallbackManager.Factory] for creating an instance of this interface's default impl.
 */
interface CallbackManager {
    /**
     * Call this from your activity's onActivityResult method.
     * @param requestCode the activity request code
     * @param resultCode the activity result code
     * @param data the activity result data Intent
     * @return true if the result has been handled
     */
    public fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * A convenience object used to create a new CallbackManager.
     */
    public object Factory {
        /**
         * Lets Java callers write CallbackManager.Factory.create() without going through INSTANCE.
         * Each call returns a new, separate manager.
         */
        @JvmStatic
        public fun create(): CallbackManager = CallbackManagerImpl()
    }

    /**
     * Bundles the three onActivityResult arguments. Being a data class, equality and hashCode
     * cover all three fields.
     */
    public data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )
}
