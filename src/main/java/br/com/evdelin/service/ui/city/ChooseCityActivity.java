/*
 * Hosts ChooseCityFragment and decides which city stays saved when the user backs out. The
 * city-listing flag is switched on in onCreate and off in onPause and onDestroy. A back press runs
 * pickCityAndFinish, which checks on a new thread whether the configured state and city match a
 * stored address. If none matches, it saves the first address's city, then finishes.
 * returnNotFound hands over to CityNotFoundActivity, and deleteUser asks the backend to delete the
 * client.
 */
package br.com.evdelin.service.ui.city;

import android.content.Intent;
import android.os.Bundle;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.city.frags.ChooseCityFragment;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.manager.ResultCallback;
import br.com.evdelin.service.rest.RetrofitClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseCityActivity extends AbstractActivity {

    /**
     * Replaces the default back behaviour, so backing out always goes through pickCityAndFinish.
     */
    private final BackPressListener backPressCallback = new BackPressListener() {
        @Override
        public void onBackRequested() {
            pickCityAndFinish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        registerOnBackPressed(backPressCallback);
        // The flag is cleared in onPause and onDestroy, and nothing in this class sets it again on
        // resume.
        setToListCities(true);
        // The launching Intent's extras become the fragment's arguments.
        add(ChooseCityFragment.class, false, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setToListCities(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setToListCities(false);
    }

    /**
     * Opens CityNotFoundActivity, then finishes with RESULT_OK and didNotFind set to true so the
     * caller can tell this outcome apart.
     */
    public void returnNotFound() {
        Intent intent = new Intent();
        intent.putExtra("didNotFind", true);
        startActivity(new Intent(this, CityNotFoundActivity.class));
        setResult(RESULT_OK, intent);
        finish();
    }


    private void pickCityAndFinish() {
        // The address lookup runs on a new thread, and finish is called from that thread once the
        // check is done.
        new Thread() {
            @Override
            public void run() {
                final AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();
                final List<Address> addresses = getAddressViewModel().getAddressList();
                // With no stored addresses, or with a blank UF or city in the configuration,
                // nothing is saved and the activity just finishes.
                if (CollectionUtils.isNotEmpty(addresses)) {
                    if (StringUtils.isNoneBlank(appConfiguration.getUf(), appConfiguration.getCity())) {
                        boolean hasCity = false;
                        for (Address item : addresses) {
                            // Both the state UF and the city must match through
                            // ServiceUtils.equalsIgnoreAccents, and the loop stops at the first
                            // match.
                            hasCity = ServiceUtils.equalsIgnoreAccents(item.getStateUF(), appConfiguration.getUf()) &&
                                    ServiceUtils.equalsIgnoreAccents(item.getCity(), appConfiguration.getCity());
                            if (hasCity) break;
                        }
                        // When no stored address is in the configured city, the first address's
                        // state, city and service-city id become the saved city.
                        if (!hasCity) {
                            // save the first address of the list
                            final Address firstAddress = addresses.get(0);
                            ServiceUtils.saveCity(firstAddress.getStateUF(), firstAddress.getCity(), firstAddress.getIdCidadeAtendimento());
                        }
                    }
                }
                finish();
            }
        }.start();
    }

    /**
     * Deletes the signed-in client's account and, once the backend agrees, logs out. The callback,
     * when given, hears how the request ended.
     */
    public void deleteUser(ResultCallback<Object> callback) {
        // The callback is optional, so every use is null-checked, and onRequestStart fires before
        // the request is queued.
        if (callback != null) callback.onRequestStart();
        RetrofitClient.getService().deleteCliente(AppConfigurationManager.getAppConfiguration().getClientCode(),
                AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On success the callback hears first and then the user is logged out. A 401 shows
                // the unauthorized alert even when there is no callback. Other codes only reach
                // onError.
                if (response.isSuccessful()) {
                    if (callback != null) callback.onSuccess(response.body());
                    logout();
                } else if (response.code() == 401) {
                    if (callback != null) callback.onUnauthorized();
                    showAlertDialogUnauthorization();
                } else if (callback != null) {
                    callback.onError();
                }
                // onFinish follows whichever branch ran above.
                if (callback != null) callback.onFinish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure only the callback is told; there is no logout and no alert.
                if (callback != null) {
                    callback.onError();
                    callback.onFinish();
                }
            }
        });
    }
}
