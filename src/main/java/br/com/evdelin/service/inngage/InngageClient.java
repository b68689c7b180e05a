/*
 * Builds and caches one Retrofit proxy for the events API, with Gson date formatting, fixed
 * timeouts and debug-only body logging. getClient creates it lazily under the class lock.
 * clearClient drops it, so the next getClient rebuilds it with the current base URL and debug
 * flag.
 */
package br.com.evdelin.service.inngage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.util.Logger;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class InngageClient {

    private static InngageApi client;

    public synchronized static void clearClient() {
        client = null;
    }

    public synchronized static InngageApi getClient() {
        if (client == null) {
            client = createClient();
        }
        return client;
    }

    private static InngageApi createClient() {

        // Date fields are written as local date-time text to the second, with no zone or
        // milliseconds.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss")
                .create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();

        // Full request/response logging only when debug logging is enabled
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(
                Logger.isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE
        );


        // Writes get the longest window, 60 s, against 15 s to connect and 30 s to read.
        clientBuilder
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor);


        // The base URL passes through AppEnvironment.resolveUrl, so the host actually used is
        // decided there. The literal ends in a slash, as Retrofit requires of a base URL that
        // relative paths are appended to.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppEnvironment.resolveUrl("https://api.inngage.com.br/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(clientBuilder.build())
                .build();

        // Also assigns the cache field; getClient then assigns it again with the same value.
        client = retrofit.create(InngageApi.class);
        return client;
    }
}
