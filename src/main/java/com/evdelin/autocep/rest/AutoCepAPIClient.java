package com.evdelin.autocep.rest;

import br.com.evdelin.service.app.AppEnvironment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simpleframework.xml.Root;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Holds one lazily built AutoCepApi that all managers share.
 */
public class AutoCepAPIClient {

    private static AutoCepApi client = null;

    private static final String API_END_POINT = "https://www.autocep.com.br/";

    /**
     * Limpa a Instancia do client da API.
     */
    public static synchronized void clearInstance() {
        // The next getClient call builds a new client.
        client = null;
    }


    /**
     * Obtêm a instancia do client da API.
     *
     * @return Instancia do client da API.
     */
    public static synchronized AutoCepApi getClient() {
        // Built on first use. The method is synchronized so that concurrent first calls create
        // only one instance.
        if (client == null) {
            client = initClient();
        }
        return client;
    }


    /**
     * Inicializa o client da API.
     *
     * @return Instancia do client da API.
     */
    public static AutoCepApi initClient() {

        // The pattern has no zone or fraction, so parsed times use the device's default zone.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss")
                .create();

        // Certificates and host names are checked by the platform defaults
        final OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();

        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // NONE keeps the interceptor in the chain but logs nothing, including query-string
        // credentials.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        okhttpBuilder.addInterceptor(loggingInterceptor);

        // This also overwrites the cached field, so calling initClient directly replaces what
        // getClient returns.
        client = new Retrofit.Builder()
                .baseUrl(getApiEndPoint())
                .addConverterFactory(new SoapConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okhttpBuilder.build())
                // callbacks on the main thread, Retrofit's Android default (the Robolectric host is not seen as Android)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build()
                .create(AutoCepApi.class);
        return client;
    }

    /**
     * Obtêm o EndPoint para utilização da API.
     *
     * @return EndPoint para utilização da API.
     */
    private static String getApiEndPoint() {
        return AppEnvironment.resolveUrl(API_END_POINT);
    }

    /**
     * The SOAP call's classes (annotated {@link Root}) are written and read as XML; the rest is
     * left to Gson.
     */
    static final class SoapConverterFactory extends Converter.Factory {

        private final SimpleXmlConverterFactory xml = SimpleXmlConverterFactory.create();

        private static boolean isXml(Type type) {
            return type instanceof Class && ((Class<?>) type).isAnnotationPresent(Root.class);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return isXml(type) ? xml.responseBodyConverter(type, annotations, retrofit) : null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return isXml(type) ? xml.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit) : null;
        }
    }
}
