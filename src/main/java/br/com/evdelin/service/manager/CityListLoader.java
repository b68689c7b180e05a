package br.com.evdelin.service.manager;

import android.os.Handler;

import br.com.evdelin.service.data.entities.City;

import java.util.List;

import br.com.evdelin.service.manager.ResultCallback;

public class CityListLoader {

    /**
     * The callback always receives null, never a list. The no-argument Handler requires that the
     * calling thread has a Looper, or construction throws.
     */
    public static void loadCities(final ResultCallback<List<City>> callback) {
        // Handler bound to the calling thread, used to deliver the result back to it
        final Handler handler = new Handler();
        // Start a new thread to do the work
        new Thread() {
            @Override
            public void run() {
                // Post an empty result back to the calling thread
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback is allowed and simply gets nothing.
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }
                });
            }
        }.start();
    }

    public static void clearCities() {
    }
}
