// Stand-in for the support chat SDK (Helpshift, not served): it logs the user the app identifies to the chat.
package br.com.evdelin.service.app;

import android.content.Context;
import android.util.Log;

/**
 * Identifies the current user to the in-app support chat, so a conversation opened later carries
 * who is asking. The chat itself is not rebuilt: the identification is logged.
 */
public final class ChatSupport {

    private static final String TAG = "ChatSupport";

    private ChatSupport() {
    }

    /** Names the user of the next conversations; a signed-out user (no client code) is anonymous. */
    public static void identifyUser(Context context, String clientCode, String name, String ddd, String phone,
                                    String email) {
        Log.i(TAG, clientCode == null || clientCode.isEmpty() ? "anonymous user" : "user " + clientCode + " " + name);
    }

    /** Registers the user with the chat, as identifyUser does. */
    public static void registerUser(Context context, String clientCode, String name, String ddd, String phone,
                                    String email) {
        identifyUser(context, clientCode, name, ddd, phone, email);
    }
}
