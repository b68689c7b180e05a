/*
 * Sends analytics events fire-and-forget. Each AnalyticsEvent is wrapped in an EventRequest and
 * posted asynchronously through the shared client. The outcome is only logged: callers get no
 * result, and failures are not retried.
 */
package br.com.evdelin.service.inngage;

import android.util.Log;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InngageManager {

    private static InngageApi apiService;

    static {
        // Runs once, on first use of the class. A later InngageClient.clearClient therefore does
        // not replace the proxy held here.
        apiService = InngageClient.getClient();
        Log.i("helloinngage", "instance initializer: " + apiService);
    }

    public static void sendEvent(AnalyticsEvent eventData) {

        Log.i("InngageManager", "requestNewEvent");

        EventRequest eventRequest = new EventRequest();
        eventRequest.setEventData(eventData);

        Call<ResponseBody> postEventRequest = apiService.postEvent(eventRequest);
        // enqueue returns immediately; Retrofit runs these callbacks later, on Android on the main
        // thread.
        postEventRequest.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                call.cancel();
                Log.i("InngageManager", "onFailure");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {
                    Log.i("InngageManager", "onResponse successful");
                } else {
                    Log.i("InngageManager", "onResponse failure");
                }
            }
        });
    }
}
