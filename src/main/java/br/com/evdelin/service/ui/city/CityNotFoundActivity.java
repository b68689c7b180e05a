/*
 * Hosts the city-not-found flow: it opens with CityNotFoundFragment, showSuggestionSuccess adds
 * CitySuggestionSuccessFragment, and sendCity posts the suggested city to the backend, reporting
 * the outcome through the callback.
 */
package br.com.evdelin.service.ui.city;

import android.os.Bundle;

import app.payload.LocationInfo;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.manager.ResultCallback;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.ui.city.frags.CityNotFoundFragment;
import br.com.evdelin.service.ui.city.frags.CitySuggestionSuccessFragment;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityNotFoundActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        add(CityNotFoundFragment.class, false);
    }

    public void showSuggestionSuccess() {
        add(CitySuggestionSuccessFragment.class, false);
    }

    /**
     * Suggests a city that is not in the list (the state's code and the name as typed); the
     * callback hears how the request ended.
     */
    public void sendCity(String stateCode, CharSequence city, ResultCallback<Object> callback) {
        LocationInfo request = new LocationInfo();
        // The typed city is trimmed, so "  Foo " is sent as "Foo".
        request.setCity(city.toString().trim());
        request.setStateCode(stateCode);
        // Fixed app version and digital-origin values go with every suggestion.
        request.setAppVersion("4.10.4");
        request.setDigitalOrigin("6");
        // Unlike deleteUser in ChooseCityActivity, this method never null-checks the callback, so
        // it must be non-null.
        callback.onRequestStart();
        RetrofitClient.getService().reportUnlistedCity(request, AppEnvironment.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Exactly one of onSuccess, onUnauthorized or onError runs, then onFinish.
                if (response.isSuccessful()) callback.onSuccess(response.body());
                else if (response.code() == 401) callback.onUnauthorized();
                else callback.onError();
                callback.onFinish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onError();
                callback.onFinish();
            }
        });
    }
}
