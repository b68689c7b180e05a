/*
 * Lazily builds and caches three Retrofit services. ApiService uses AppEnvironment.getBaseUrl(),
 * and KmsService and MapsService use fixed hosts passed through AppEnvironment.resolveUrl. Each
 * getter and resetService are static synchronized, so concurrent first calls produce a single
 * instance, and a reset cannot interleave with a build. Both builders use the same Gson date
 * pattern and an HTTP logger whose level is read once, at build time.
 */
package br.com.evdelin.service.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import br.com.evdelin.service.util.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

import br.com.evdelin.service.app.AppEnvironment;

public class RetrofitClient {

    public static final String DOCUSIGN_BASE_URL = "https://account-d.docusign.com/";
    private static final String KMS_BASE_URL = "https://cloudkms.googleapis.com/";
    private static final String MAPS_BASE_URL = "https://maps.googleapis.com/maps/";

    /**
     * Null until the first getService call and again after resetService; the other two fields
     * follow the same rule.
     */
    private static ApiService service = null;
    private static KmsService kmsService = null;
    private static MapsService mapsService = null;

    /**
     * The services are dropped; the next getService call builds a new one and reads
     * AppEnvironment.getBaseUrl() at that moment (the KMS and Maps services resolve their hosts
     * again too), so call this after the environment changes.
     */
    public static synchronized void resetService() {
        service = null;
        kmsService = null;
        mapsService = null;
    }

    public static synchronized ApiService getService() {
        if (service == null) {
            service = buildService();
        }
        return service;
    }

    public static synchronized KmsService getKmsService() {
        if (kmsService == null) {
            kmsService = createService(KMS_BASE_URL, KmsService.class, "EVDELIN_KMS");
        }
        return kmsService;
    }

    public static synchronized MapsService getMapsService() {
        if (mapsService == null) {
            mapsService = createService(MAPS_BASE_URL, MapsService.class, "GOOGLE_MAPS");
        }
        return mapsService;
    }

    /**
     * No timeouts are set here, so the KMS and Maps clients keep OkHttp's defaults of 10 seconds
     * each, unlike the main service.
     */
    private static <T> T createService(String baseUrl, Class<T> serviceClass, String apiKey) {
        // Dates are written with this pattern, with no time zone and no milliseconds.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss")
                .create();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Read only when the client is built, so a later change to debug mode takes effect only
        // after resetService.
        interceptor.setLevel(
                Logger.isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE
        );

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        httpClientBuilder.addInterceptor(interceptor);

        // Retrofit requires a base URL with a path to end in a slash, so the trailing slash of
        // MAPS_BASE_URL must stay or the builder throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppEnvironment.resolveUrl(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClientBuilder.build())
                // callbacks on the main thread, Retrofit's Android default (the Robolectric host is not seen as Android)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();

        return retrofit.create(serviceClass);
    }

    private static ApiService buildService() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss")
                .create();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(
                Logger.isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE
        );
        // Connect and read wait 15 seconds, while writes get 60 seconds, which leaves more time to
        // upload large request bodies.
        httpClientBuilder
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppEnvironment.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClientBuilder.build())
                // callbacks on the main thread, Retrofit's Android default (the Robolectric host is not seen as Android)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
        // registers the handler that logs errors raised after initialisation
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(RetrofitClient::onInitError);
        service = retrofit.create(ApiService.class);
        return service;
    }

    private static void onInitError(Throwable throwable) {
        Logger.logError(throwable.getMessage(), RetrofitClient.class, "initClient");
    }

}
