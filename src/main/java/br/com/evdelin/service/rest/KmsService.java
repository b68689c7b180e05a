package br.com.evdelin.service.rest;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Google Cloud KMS, under RetrofitClient's KMS base URL: encrypts with the named key
 * ("projects/.../cryptoKeys/..."). The body carries the base64 "plaintext"; the answer its
 * "ciphertext".
 */
public interface KmsService {

    @POST("v1/{keyName}:encrypt")
    Call<JsonObject> encrypt(@Path(value = "keyName", encoded = true) String keyName, @Body Map<String, String> body);
}
