package br.com.evdelin.service.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson that turns the app's objects into JSON and back (stored columns, preferences).
 */
public final class GsonFactory {

    private static final GsonFactory INSTANCE = new GsonFactory();

    private final Gson gson = new GsonBuilder().create();

    private GsonFactory() {
    }

    public static GsonFactory getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
