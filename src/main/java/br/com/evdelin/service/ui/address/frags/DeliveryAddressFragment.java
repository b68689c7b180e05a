/*
 * Runs the manual delivery-address screen: it seeds the temporary address from the saved one,
 * builds a street form controller and a postal-code controller over the inflated layout, and
 * routes their callbacks (one match, several matches, not found, number entry, state edit) to the
 * host activity, a city chooser or a dialog inside this fragment. A local broadcast of the
 * address-changed action re-expands the street form. Each onResume rebuilds the state/city label
 * from the app configuration. The receiver is registered in onCreate and unregistered in
 * onDestroy, which also disposes the cities subscription. Most callbacks cast the host activity
 * and catch and print any exception.
 */
package br.com.evdelin.service.ui.address.frags;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.City;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.ui.address.DeliveryAddressActivity;
import br.com.evdelin.service.ui.address.controller.PostalCodeController;
import br.com.evdelin.service.ui.address.controller.StreetAddressController;
import br.com.evdelin.service.ui.city.ChooseCityActivity;
import br.com.evdelin.service.util.IntentExtras;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.GenericDialog;

import com.google.gson.Gson;

import br.com.evdelin.service.ui.address.AddressEventListener;

import java.util.List;

import br.com.evdelin.service.rest.geocode.AddressResult;

import clearViewCache.AddressField;

import br.com.evdelin.service.ui.address.AddressFragmentListener;
import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.util.ItemClickListener;

import br.com.evdelin.service.inngage.AnalyticsEvent;
import app.scheduler.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeliveryAddressFragment extends AbstractFragment
        implements AddressFragmentListener, AddressEventListener, BackPressListener,
        StreetAddressController.StateSelectionListener {

    /**
     * Captured in onCreate and read in initView for SHOW_BACK and HAS_CITY_EXTRA; it is null when
     * the fragment was created without arguments, and both reads guard for that.
     */
    private Bundle arguments;
    private StreetAddressController addressFormController;
    private PostalCodeController numberController;

    /**
     * When true, back finishes the activity; when false, back asks the host to show its GPS
     * fragment instead.
     */
    private boolean showBack = false;
    /**
     * Recomputed on every onResume; it sets the state edit mode and decides whether the city
     * chooser receives HAS_CITY_EXTRA.
     */
    private boolean hasCityAndState = false;
    /**
     * True whenever the arguments contain the key, whatever its value; it is passed on to
     * openMaps.
     */
    private boolean hasCityExtra;
    /**
     * Holds the live cities subscription so loadCities can cancel an earlier one and onDestroy can
     * release it.
     */
    private io.reactivex.disposables.Disposable citiesDisposable;

    /**
     * Reacts only to ADDRESS_CHANGED_ACTION; the refresh is posted to HANDLER, so it runs after
     * onReceive returns rather than inside it.
     */
    private final BroadcastReceiver addressReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction() != null) {
                    if (intent.getAction().equals(IntentExtras.ADDRESS_CHANGED_ACTION)) {
                        HANDLER.post(this::refreshAddress);
                    }
                }
            }
        }

        private void refreshAddress() {
            onAddressChanged();
        }
    };

    public DeliveryAddressFragment() {
        // Activity-result launchers must be registered before the fragment is created, so
        // registration happens in the constructor; results arrive in onChooseCityResult.
        chooseCityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onChooseCityResult
        );
    }

    ActivityResultLauncher<Intent> chooseCityLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_delivery_address, container, false);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Seeds the temporary address with the saved one; openNumberDialog and
        // AddressNumberCallback later read the temporary address, not the saved one.
        Address addr = AppConfigurationManager.getAppConfiguration().getAddress();

        AppConfigurationManager.getAppConfiguration().setTempAddress(addr);

        arguments = getArguments();

        // Registered here and unregistered in onDestroy, so broadcasts are received for the whole
        // fragment lifetime, even while its view is gone.
        registerAddressReceiver();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void initView(View view) {
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_delivery_address_title_tool_bar);
        setUpActionBar(toolbar, true, true);

        // The up indicator is replaced only when the host is an AbstractActivity that has an
        // action bar.
        if (requireActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }

        // The controllers need the inflated view, so they are built here rather than in onCreate;
        // onResume null-checks the street controller for the same reason.
        addressFormController = new StreetAddressController(view, this, this);
        numberController = new PostalCodeController(view, this);

        // If the key is missing, showBack keeps its default of false.
        if (arguments != null && arguments.containsKey("SHOW_BACK")) {
            showBack = arguments.getBoolean("SHOW_BACK", false);
        }

        if (arguments != null) {
            hasCityExtra = arguments.containsKey(IntentExtras.HAS_CITY_EXTRA);
        }

        registerOnBackPressed(this);

        // The street form starts expanded; onExpandRequested collapses both forms.
        addressFormController.setExpanded(true);

        // Both map links open the same screen and differ only in the tracked event key.
        view.findViewById(R.id.tv_maps_body)
                .setOnClickListener(this::onGpsStreetClicked);
        view.findViewById(R.id.tv_maps_body_cep)
                .setOnClickListener(this::onGpsCepClicked);

        loadCities();
    }

    private void onGpsStreetClicked(View v) {
        onTrackEvent("BTN_ADDRESS_SEARCH_GPS_STREET");
        openDeliveryAddress();
    }

    private void onGpsCepClicked(View v) {
        onTrackEvent("BTN_ADDRESS_SEARCH_GPS_CEP");
        openDeliveryAddress();
    }

    private void onChooseCityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result.getData();
            // The chooser closes this screen only when it returns RESULT_OK with didNotFind true;
            // any other result leaves the screen open.
            if (data != null && data.getExtras().getBoolean("didNotFind", false)) {
                requireActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onTrackEvent(String analyticsEventKey) {
        // The cast throws when the host is not an AbstractActivity; catching it keeps a tracking
        // failure from breaking the click that triggered it.
        try {
            ((AbstractActivity) requireActivity()).sendNewEvent(analyticsEventKey, new AnalyticsEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerAddressReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(addressReceiver,
                    new IntentFilter(IntentExtras.ADDRESS_CHANGED_ACTION));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disposing any earlier subscription first means a recreated view never leaves two city
     * requests running at once.
     */
    private void loadCities() {
        try {
            if (citiesDisposable != null) {
                citiesDisposable.dispose();
            }
            // The request is subscribed on the io scheduler and its results are delivered on the
            // Android main thread.
            citiesDisposable = RemoteService.observeCities((AbstractActivity) requireActivity())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(DeliveryAddressFragment::onCitiesSubscribed)
                    .subscribeWith(new io.reactivex.observers.DisposableObserver<List<City>>() {
                        @Override
                        public void onNext(List<City> value) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Subscription hook; nothing to do here.
    private static void onCitiesSubscribed(io.reactivex.disposables.Disposable subscription) {
    }

    /**
     * Starts a new DeliveryAddressActivity with SHOW_BACK set to true, then finishes the current
     * activity, so the new screen replaces this one instead of stacking on top of it.
     */
    private void openDeliveryAddress() {
        try {
            Intent intent = new Intent(requireContext(), DeliveryAddressActivity.class);
            intent.putExtra("SHOW_BACK", true);
            startActivity(intent);
            requireActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterAddressReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(addressReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is removed while the activity is still reachable through requireActivity,
        // before super.onDestroy runs.
        unregisterAddressReceiver();
        if (citiesDisposable != null) {
            citiesDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        AppConfiguration appConfig = AppConfigurationManager.getAppConfiguration();

        // Both values must be non-null and non-blank after trimming; for example, a city of "  "
        // makes this false.
        hasCityAndState = appConfig.getCity() != null
                && appConfig.getState() != null
                && !appConfig.getCity().trim().isEmpty()
                && !appConfig.getState().trim().isEmpty();

        if (addressFormController != null) {

            if (hasCityAndState) {
                // The label is the state, a slash, then the city, each passed through
                // capitalizeWords.
                addressFormController.setStateText(
                        ServiceUtils.capitalizeWords(appConfig.getState()) + "/"
                                + ServiceUtils.capitalizeWords(appConfig.getCity())
                );
            }

            // Re-registered on every resume; the edit mode follows the latest city and state
            // check.
            addressFormController.registerStateObserver();
            addressFormController.setStateEditMode(hasCityAndState);
        }
    }

    /**
     * Collapses both forms through onExpandRequested, then re-expands only the street form.
     */
    private void onAddressChanged() {
        onExpandRequested();
        addressFormController.setExpanded(true);
    }

    @Override
    public void onBackRequested() {
        try {
            // showBack comes from the SHOW_BACK argument; the else branch assumes the host is a
            // DeliveryAddressActivity, and a failed cast is caught below.
            if (showBack) {
                requireActivity().finish();
            } else {
                ((DeliveryAddressActivity) requireActivity()).showGpsFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void registerOnRequestPermissions(AddressFragmentListener addressFragmentListener) {
        try {
            // Forwards the listener only when the host is a DeliveryAddressActivity; with any
            // other host, nothing is registered.
            if (requireActivity() instanceof DeliveryAddressActivity) {
                ((DeliveryAddressActivity) requireActivity())
                        .registerOnRequestPermissions(addressFragmentListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMultipleResults(String searchTerm, List<AddressResult> result,
                                  Address address) {
        try {
            // The candidate results are serialized to a JSON string with Gson so the host's
            // chooser receives them as a single string.
            String optionsJson = new Gson().toJson(result);
            ((DeliveryAddressActivity) requireActivity())
                    .openChooseAddress(searchTerm, optionsJson, address);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAddressFound(Address address, AddressField field) {
        // hasCityExtra from the fragment arguments travels with the found address to the map
        // screen.
        try {
            ((DeliveryAddressActivity) requireActivity()).openMaps(address, field, hasCityExtra);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStateEditRequested() {
        try {
            Intent intent = new Intent(requireActivity(), ChooseCityActivity.class);
            // The chooser is told that a city is already set only if the last onResume found both
            // city and state.
            if (hasCityAndState) {
                intent.putExtra(IntentExtras.HAS_CITY_EXTRA, true);
            }
            chooseCityLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotFound(AddressField field) {
        final String title = ServiceUtils.getStringByRes(R.string.string_address_not_found_title);

        // The message stays null for any field other than STREET or POSTAL_CODE, so the dialog
        // then shows only the title.
        String message = null;

        if (AddressField.STREET.equals(field)) {
            message = ServiceUtils.getStringByRes(R.string.string_address_not_found_body);
        } else if (AddressField.POSTAL_CODE.equals(field)) {
            message = ServiceUtils.getStringByRes(R.string.string_address_not_found_body_postal_code);
        }


        try {
            // A dialog already attached under the class-name tag is reconfigured instead of shown
            // again, so repeated not-found results do not stack dialogs.
            Fragment dialog = getChildFragmentManager().
                    findFragmentByTag(GenericDialog.class.getSimpleName());

            if (dialog instanceof GenericDialog) {
                ((GenericDialog) dialog).configure(
                        title,
                        message,
                        null,
                        null,
                        ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm)
                );
            } else {
                GenericDialog genericDialog = new GenericDialog();
                genericDialog.configure(
                        title,
                        message,
                        null,
                        null,
                        ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm)
                );
                genericDialog.show(getChildFragmentManager(),
                        GenericDialog.class.getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsResult(boolean isOk, int requestCode) {
        // Clears the permission listener after every result, whatever the values of isOk and
        // requestCode.
        registerOnRequestPermissions(null);
    }

    @Override
    public void onExpandRequested() {
        // Collapses both the street form and the postal-code form.
        addressFormController.setExpanded(false);
        numberController.setExpanded(false);
    }

    @Override
    public void onNothing() {
    }

    @Override
    public void openNumberDialog() {
        // The number dialog works on the temporary address seeded in onCreate.
        showNumberDialog(
                AppConfigurationManager
                        .getAppConfiguration()
                        .getTempAddress(),
                new AddressNumberCallback()
        );
    }

    @Override
    public void onMenuClosed(@NonNull Menu menu) {
        super.onMenuClosed(menu);
    }

    @Override
    public void onPrepareMenu(@NonNull Menu menu) {
        super.onPrepareMenu(menu);
    }

    /**
     * Receives the text from the number dialog, writes it into the temporary address, and hands
     * that address to the host.
     */
    public class AddressNumberCallback implements ItemClickListener<Object> {

        @Override
        public void onItemClick(Object data) {
            // Data that is not Editable is ignored, and the host is not called.
            if (data instanceof Editable) {
                Editable edt = (Editable) data;
                Address addr =
                        AppConfigurationManager.getAppConfiguration()
                                .getTempAddress();
                // The number is set only when a temporary address exists; openAddress is still
                // called afterwards, even with null.
                if (addr != null) {
                    addr.setNumber(edt.toString());
                }
                ((DeliveryAddressActivity) requireActivity()).openAddress(addr);
            }
        }
    }
}
