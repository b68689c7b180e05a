package br.com.evdelin.service.util;

import android.util.Base64;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import br.com.evdelin.service.rest.RetrofitClient;
import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Encrypts the client code for a re-login with Cloud KMS (RetrofitClient's KMS service): emits the
 * base64 ciphertext, or fails when KMS does not answer.
 */
public class CryptUtil {

    /** The KMS key of the app's login tokens. */
    static final String KEY_NAME = "projects/evdelin/locations/global/keyRings/app/cryptoKeys/login";

    public static Observable<String> encrypt(String text) {
        return Observable.fromCallable(() -> {
            Map<String, String> body = new HashMap<>();
            body.put("plaintext", Base64.encodeToString(
                    (text == null ? "" : text).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            Response<JsonObject> response = RetrofitClient.getKmsService().encrypt(KEY_NAME, body).execute();
            JsonObject answer = response.body();
            if (!response.isSuccessful() || answer == null || !answer.has("ciphertext")) {
                throw new IllegalStateException("KMS encrypt failed: " + response.code());
            }
            return answer.get("ciphertext").getAsString();
        });
    }
}
