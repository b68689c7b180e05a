package br.com.evdelin.service.inngage;

import android.util.Log;

import events.EventData;
import events.EventRequest;

import h6.f0_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All sends go through one API proxy taken when the class is first loaded.
 */
public class InngageManager {

    private static InngageApi apiService;

    static {
        // The proxy is fixed once here. A later InngageClient.clearClient does not reach this
        // field.
        apiService = InngageClient.getClient();
        Log.i("helloinngage", "instance initializer: " + apiService);
    }

    /**
     * The send is queued and returns at once. The outcome is only logged, with no retry and no
     * report back to the caller.
     */
    public static void sendEvent(EventData eventData) {

        Log.i("InngageManager", "requestNewEvent");

        EventRequest eventRequest = new EventRequest();
        eventRequest.setEventData(eventData);

        Call<f0_2> postEventRequest = apiService.postEvent(eventRequest);
        postEventRequest.enqueue(new Callback<f0_2>() {
            @Override
            public void onFailure(Call<f0_2> call, Throwable t) {
                call.cancel();
                Log.i("InngageManager", "onFailure");
            }

            @Override
            public void onResponse(Call<f0_2> call, Response<f0_2> response) {
                if(response.isSuccessful()) {
                    Log.i("InngageManager", "onResponse successful");
                } else {
                    Log.i("InngageManager", "onResponse failure");
                }
            }
        });
    }
}
