/*
 * Locates the device, turns the first position fix into a delivery address and asks the user to
 * confirm it with a house number. initView calls requestLocationPermission, which shows a
 * rationale dialog, requests permissions (the answer comes back through onPermissionsResult) or
 * starts location updates. The first fix goes to loadAddressFromLocation, which reverse-geocodes
 * it with Retrofit, then loads the served cities and stores the chosen address as the temp address
 * in AppConfigurationManager. The Yes button reads that temp address back and passes it to the
 * number dialog, whose listener opens the covered or the not-covered screen. Every failure path
 * ends in showErrorView.
 */
package br.com.evdelin.service.ui.address.frags.delivery;

import br.com.evdelin.service.rest.geocode.AddressResult;
import br.com.evdelin.service.rest.geocode.GeocodeResponse;
import br.com.evdelin.service.rest.geocode.GeocodeResult;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.City;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.ui.address.DeliveryAddressActivity;
import br.com.evdelin.service.util.AddressValidator;
import br.com.evdelin.service.util.ImageLoader;
import br.com.evdelin.service.util.IntentExtras;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.GenericDialog;
import br.com.evdelin.service.util.dialog.InputDialog;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import clearViewCache.AddressField;
import enums.DialogType;

import br.com.evdelin.service.inngage.AnalyticsEvent;
import br.com.evdelin.service.inngage.EventParams;
import br.com.evdelin.service.inngage.AnalyticsEvent;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.ui.address.AddressFragmentListener;
import br.com.evdelin.service.util.ItemClickListener;
import app.scheduler.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeliveryAddressGpsFragment extends AbstractFragment implements AddressFragmentListener, BackPressListener, LocationListener, View.OnClickListener {

    /**
     * Obtained in initView and used both for provider checks and for receiving updates;
     * onDestroyView unregisters this fragment from it.
     */
    private LocationManager locationManager;
    private ImageView mapSnapshotView;
    private TextView permissionErrorText;
    private TextView bodyText;
    private View addressContent;
    private TextView addressText;
    private TextView questionText;
    private TextView searchingText;

    /**
     * True when the arguments contain EXTRA_EDIT_MODE, whatever its value; passed on to the map
     * screen when the user answers No.
     */
    private boolean editMode;
    private Bundle arguments;
    /**
     * Decides whether a back press finishes the host activity; it is false only when the arguments
     * contain EXTRA_KEEP_OPEN.
     */
    private boolean finishOnBack = true;
    /**
     * Set by the city check after each geocode; NumberConfirmListener reads it to choose between
     * the covered and the not-covered address screen.
     */
    private boolean addressCovered = true;
    /**
     * Holds the fix that is being resolved; while it is non-null, onLocationChanged ignores
     * further fixes. startLocationUpdates and showErrorView reset it to null.
     */
    private Location lastLocation = null;
    /**
     * The address built from the geocode results; it stays null until a lookup completes.
     */
    private Address address;
    /**
     * Subscription to the city list, kept so onDestroyView can dispose it.
     */
    private Disposable citiesDisposable;

    /**
     * Toggle that keeps requestLocationPermission from asking for permission on two calls in a row
     * (see the trace there).
     */
    boolean permissionPending = true;

    /**
     * Lets the Play services settings resolution dialog start at most once for this fragment
     * instance.
     */
    public boolean canResolveSettings = true;

    /**
     * Once a settings resolution has been started, a later check that still finds GPS disabled
     * shows the error view instead of asking again.
     */
    boolean resolutionStarted = false;

    @Override
    public void onPermissionsResult(boolean b, int requestCode) {

        // Unregisters first, so the result of this request is handled only once.
        this.registerOnRequestPermissions(null);

        // On a grant, the settings check runs first; when GPS is already on, it also calls
        // requestLocationPermission, which then finds the permission granted and starts updates.
        if (b) {
            checkLocationSettings2();
            requestLocationPermission();
        } else {

            showErrorView();
        }
    }

    @Override
    public void onBackRequested() {

        // The host is closed only when the fragment was not opened with EXTRA_KEEP_OPEN; otherwise
        // back does nothing here.
        if (finishOnBack) {

            try {
                requireActivity().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView(View view) {

        // Reads arguments cached in onCreate, so onCreate must have run before initView.
        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        // The back arrow shows by default on every access except the first; a SHOW_BACK argument
        // overrides this, and when the argument is missing the value becomes false.
        boolean showTitle = !AppConfigurationManager.getAppConfiguration().isFirstAccess1();

        if (getArguments() != null) {
            showTitle = getArguments().getBoolean("SHOW_BACK", false);
        }

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_delivery_address_title_tool_bar);

        setUpActionBar(toolbar, showTitle, true);

        try {

            // Swaps in the app's own back icon only when the host is an AbstractActivity that has
            // a support action bar.
            if (requireActivity() instanceof AbstractActivity) {

                ActionBar supportActionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
                if (supportActionBar != null)
                    supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }

        } catch (Exception ignored) {
        }

        // When arguments exist, the second block sets finishOnBack again from the same key, so it
        // ends up true exactly when EXTRA_KEEP_OPEN is absent.
        if (arguments != null && arguments.containsKey(IntentExtras.EXTRA_KEEP_OPEN)) {
            finishOnBack = false;
        }
        if (arguments != null) {
            editMode = arguments.containsKey(IntentExtras.EXTRA_EDIT_MODE);
            finishOnBack = !arguments.containsKey(IntentExtras.EXTRA_KEEP_OPEN);
        }

        // Views are looked up from rootView, which onCreateView assigned.
        mapSnapshotView = rootView.findViewById(R.id.imvMapSnapshot);

        bodyText = rootView.findViewById(R.id.txvMapsBody);

        searchingText = rootView.findViewById(R.id.txvMapsBuscando);

        permissionErrorText = rootView.findViewById(R.id.txvMapsErroPermissao);

        addressContent = rootView.findViewById(R.id.contentEnderecoEntrega);

        addressText = rootView.findViewById(R.id.txvGpsAddress);
        questionText = rootView.findViewById(R.id.tvGpsQuestion);

        rootView.findViewById(R.id.btnBuscarPorRuaCep).setOnClickListener(this);
        rootView.findViewById(R.id.btnEnderecoEntregaSim).setOnClickListener(this);
        rootView.findViewById(R.id.btnEnderecoEntregaNao).setOnClickListener(this);

        registerOnBackPressed(this);

        // Starts the permission, location and geocode chain as soon as the views exist.
        requestLocationPermission();
    }

    private void loadAddressFromLocation(Location location) {

        // A null fix goes straight to the error view.
        if (location == null) {

            onLocationLookupFailed();
            return;
        }

        // The same "lat,lng" text, for example "-23.5,-46.6", serves as the reverse-geocode query
        // and as the map center and marker.
        final String latLng = location.getLatitude() + "," + location.getLongitude();

        final String mapUrl = "https://maps.googleapis.com/maps/api/staticmap?"
                + "center=" + latLng +
                "&zoom=16&size=400x400&scale=2&markers=color:red|label:C|"
                + latLng +
                "&sensor=false&key=YOUR_API_KEY";

        // Enqueued asynchronously; the callback may arrive after the user has left, which is why
        // its body is wrapped in try/catch.
        RetrofitClient.getMapsService().reverseGeocode(latLng).enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {

                try {

                    if (!response.isSuccessful()) {
                        onLocationLookupFailed();
                        return;
                    }

                    GeocodeResponse geocodeResponse = response.body();

                    // A successful response with no body returns without touching the view, so the
                    // searching state stays on screen.
                    if (geocodeResponse == null) return;

                    List<GeocodeResult> results = geocodeResponse.getResults();

                    if (results.isEmpty()) {

                        onLocationLookupFailed();
                        return;
                    }

                    try {

                        // The city list is observed on the main thread, so onNext can update views
                        // directly; showContentLoading runs when the subscription starts.
                        citiesDisposable = RemoteService.observeCities((AbstractActivity) requireActivity())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable -> showContentLoading())
                                .subscribeWith(new DisposableObserver<List<City>>() {
                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                        // A failure to load the cities is shown the same way as a
                                        // failed location lookup.
                                        onLocationLookupFailed();
                                    }

                                    @Override
                                    public void onNext(List<City> cities) {

                                        mapSnapshotView.setVisibility(View.VISIBLE);

                                        searchingText.setVisibility(View.GONE);
                                        permissionErrorText.setVisibility(View.GONE);
                                        bodyText.setVisibility(View.GONE);

                                        // The map snapshot is centered on the fix;
                                        // R.color.color_EEEEEE is passed as the placeholder.
                                        ImageLoader.load(mapSnapshotView, mapUrl, R.color.color_EEEEEE);

                                        // results.get(0) is the fallback choice; the loop below
                                        // replaces it with the first result whose street
                                        // validateStreet accepts.
                                        AddressResult aux = ServiceUtils.buildAddress(results.get(0));

                                        address = ServiceUtils.toAddress(aux);

                                        // Prefer the first result whose street is recognised
                                        boolean first = true;
                                        // Example: if the street of results[0] fails validation
                                        // and that of results[1] passes, the address is built from
                                        // results[1], and first=false stops any later result from
                                        // overriding it.
                                        for (GeocodeResult result : results) {
                                            if (first) {

                                                // This local shadows the field, hence the qualified
                                                // DeliveryAddressGpsFragment.this.address on the
                                                // surrounding lines.
                                                AddressResult address = ServiceUtils.buildAddress(result);

                                                String ruaEncontrada = AddressValidator.validateStreet(address.getStreet());

                                                if (ruaEncontrada != null) {

                                                    DeliveryAddressGpsFragment.this.address = ServiceUtils.toAddress(address);
                                                    first = false;
                                                }
                                            }
                                        }

                                        DeliveryAddressGpsFragment.this.address.setTipoCadastro("GPS");

                                        // Saved as the temp address so that confirmGpsAddress and
                                        // NumberConfirmListener read this GPS result rather than
                                        // the saved address seeded in onCreate.
                                        AppConfigurationManager.getAppConfiguration().setTempAddress(DeliveryAddressGpsFragment.this.address);

                                        addressContent.setVisibility(View.VISIBLE);

                                        addressText.setText(ServiceUtils.buildAddressSpan(DeliveryAddressGpsFragment.this.address));

                                        questionText.setText(R.string.string_gps_hint);

                                        // List.contains relies on City.equals, so coverage depends
                                        // on how City defines equality for the address's city
                                        // entity.
                                        boolean isCovered = cities.contains(DeliveryAddressGpsFragment.this.address.getCityEntity());

                                        if (isCovered) {
                                            addressCovered = true;

                                            for (City city : cities) {

                                                // Names are compared with accents removed and case
                                                // ignored, so "São Paulo" matches "SAO PAULO"; the
                                                // first match supplies the service city id, and if
                                                // none matches the id stays as toAddress set it.
                                                if (ServiceUtils.removeAccents(DeliveryAddressGpsFragment.this.address.getCity()).equalsIgnoreCase(ServiceUtils.removeAccents(city.getCity()))) {

                                                    DeliveryAddressGpsFragment.this.address.setIdCidadeAtendimento(city.getIdCidadeAtendimento());
                                                    break;
                                                }
                                            }

                                        } else {

                                            // Not covered: the generic hint stays, unless the
                                            // address's state is in the configured list of
                                            // unavailable states, in which case the out-of-bounds
                                            // text replaces it.
                                            addressCovered = false;

                                            try {
                                                if (AppConfigurationManager.getAppConfiguration().getEstadosIndisponiveis().getEstadosPlacesIndisponivel()
                                                        .contains(DeliveryAddressGpsFragment.this.address.getStateUF())) {
                                                    questionText.setText(R.string.string_error_out_of_bounds);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });

                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }

                } catch (Exception ignored) {

                    ignored.fillInStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {

                t.printStackTrace();
                // Cancelling the call after it has already failed has no further effect on the
                // result delivered here.
                call.cancel();
                onLocationLookupFailed();
            }
        });
    }

    private void onLocationLookupFailed() {

        showErrorView();
    }

    private void trackEvent(String eventName) {

        // Sends only the event name with an empty AnalyticsEvent; a host that is not an
        // AbstractActivity throws, and the exception is caught and printed.
        try {
            ((AbstractActivity) requireActivity()).sendNewEvent(eventName, new AnalyticsEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        try {

            // The three buttons work only inside DeliveryAddressActivity; in any other host every
            // click is ignored.
            if (!(requireActivity() instanceof DeliveryAddressActivity))
                return;

            switch (v.getId()) {

                case R.id.btnBuscarPorRuaCep:
                    trackEvent("BTN_GPS_SEARCH_STREET_CEP");
                    ((DeliveryAddressActivity) requireActivity()).showDeliveryFragment();
                    break;

                case R.id.btnEnderecoEntregaNao:
                    trackEvent("BTN_GPS_NO");
                    onGpsDeclined();
                    break;

                case R.id.btnEnderecoEntregaSim:
                    trackEvent("BTN_GPS_YES");
                    confirmGpsAddress();
                    break;
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    private void onGpsDeclined() {

        // "No" hands the current address to the map screen, where the user can adjust the
        // position; the address may still be null if no lookup has finished.
        try {

            ((DeliveryAddressActivity) requireActivity()).openMaps(address, AddressField.GPS, editMode);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Seeds the temp address with the saved address, so the Yes button has an address to
        // confirm even before any GPS lookup succeeds.
        Address address = AppConfigurationManager.getAppConfiguration().getAddress();

        AppConfigurationManager.getAppConfiguration().setTempAddress(address);

        arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Assigns rootView, the inherited field that initView uses for every view lookup.
        return rootView = inflater.inflate(R.layout.layout_search_gps, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onDestroyView() {
        // Stops the city subscription and the location updates, so neither delivers results to
        // views that no longer exist.
        if (citiesDisposable != null) citiesDisposable.dispose();
        if (locationManager != null) locationManager.removeUpdates(this);
        super.onDestroyView();
    }

    @Override
    public void onLocationChanged(Location location) {

        // Only the first fix after a reset is geocoded; updates keep arriving but are ignored
        // until lastLocation is cleared again.
        if (lastLocation == null) {

            lastLocation = location;
            loadAddressFromLocation(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

        Log.i("location", "onStatusChanged:: " + provider + " - " + status);
    }

    @Override
    public void onProviderEnabled(String s) {

        Log.i("location", "onProviderEnabled:: " + s);
    }

    @Override
    public void onProviderDisabled(String s) {

        // Turning a provider off re-runs the settings check, which may offer the enable-location
        // dialog or show the error view.
        checkLocationSettings2();

        Log.i("location", "onProviderDisabled:: " + s);
    }

    /**
     * Inner class, so it reads the fragment's addressCovered and host activity at the moment the
     * user confirms.
     */
    public class NumberConfirmListener implements ItemClickListener<Object> {

        @Override
        public void onItemClick(Object result) {

            // The dialog reports the typed number as an Editable; any other result, such as a back
            // or cancel, is ignored.
            if (result instanceof Editable) {

                Editable number = (Editable) result;

                Address address = AppConfigurationManager.getAppConfiguration().getTempAddress();
                // When an existing address is being edited, its id is copied over so the confirmed
                // address replaces that entry.
                Address addressEdit = AppConfigurationManager.getAppConfiguration().getAddressToEdit();
                if (addressEdit != null) {
                    address.setId(addressEdit.getId());
                }
                // Marks the address as taken without moving the map pin.
                address.setMoveuMapa(Boolean.FALSE);
                address.setNumber(number.toString());
                address.setAddressNotCovered(!addressCovered);

                try {

                    if (addressCovered) {

                        if (requireActivity() instanceof DeliveryAddressActivity)
                            ((DeliveryAddressActivity) requireActivity()).openAddress(address);

                    } else {

                        if (requireActivity() instanceof DeliveryAddressActivity)
                            ((DeliveryAddressActivity) requireActivity()).openNotCoveredAddress(address);
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }
    }

    private void confirmGpsAddress() {

        // Uses the temp address, which is the GPS result after a successful lookup and otherwise
        // the saved address from onCreate.
        Address address = AppConfigurationManager.getAppConfiguration().getTempAddress();
        if (address != null) address.setTipoCadastro("GPS");

        showNumberDialog(address, new NumberConfirmListener());
    }

    @Override
    public void showNumberDialog(Address address, ItemClickListener<Object> itemClickListener) {

        // With no address there is nothing to describe, so no dialog opens.
        if (address == null)
            return;

        // Looks up a dialog shown earlier under the same tag; if one exists it is only
        // reconfigured, not shown a second time.
        Fragment dialog = getChildFragmentManager().findFragmentByTag(InputDialog.class.getSimpleName());

        if (dialog instanceof InputDialog) {

            InputDialog inputDialog = (InputDialog) dialog;

            // A known number pre-fills the field and uses the "confirm" title; otherwise the field
            // starts empty. Example message: street "Rua A", neighborhood "Centro" gives "Rua A,
            // n˚ ?\nCentro".
            if (address.getNumber() != null && !address.getNumber().isEmpty()) {

                inputDialog.configureWithNumber(ServiceUtils.getStringByRes(R.string.string_number_dialog_confirme),
                        String.format(Locale.getDefault(), "%s, n˚ ?\n%s", address.getStreet(), address.getNeighborhood()),
                        address.getNumber(),
                        ServiceUtils.getStringByRes(R.string.string_back), ServiceUtils.getStringByRes(R.string.string_confirm),
                        false, itemClickListener, DialogType.ADDRESS);

            } else {

                inputDialog.configure(ServiceUtils.getStringByRes(R.string.string_number_dialog),
                        String.format(Locale.getDefault(), "%s, n˚ ?\n%s", address.getStreet(), address.getNeighborhood()),
                        ServiceUtils.getStringByRes(R.string.string_back), ServiceUtils.getStringByRes(R.string.string_confirm),
                        false, itemClickListener, DialogType.ADDRESS);
            }


        } else {

            InputDialog inputDialog = new InputDialog();

            if (address.getNumber() != null && !address.getNumber().isEmpty()) {

                inputDialog.configureWithNumber(ServiceUtils.getStringByRes(R.string.string_number_dialog_confirme),
                        String.format(Locale.getDefault(), "%s, n˚ ?\n%s", address.getStreet(), address.getNeighborhood()),
                        address.getNumber(),
                        ServiceUtils.getStringByRes(R.string.string_back), ServiceUtils.getStringByRes(R.string.string_confirm),
                        false, itemClickListener, DialogType.ADDRESS);

            } else {

                inputDialog.configure(ServiceUtils.getStringByRes(R.string.string_number_dialog),
                        String.format(Locale.getDefault(), "%s, n˚ ?\n%s", address.getStreet(), address.getNeighborhood()),
                        ServiceUtils.getStringByRes(R.string.string_back), ServiceUtils.getStringByRes(R.string.string_confirm),
                        false, itemClickListener, DialogType.ADDRESS);
            }

            // Shown under the class's simple name, which is the tag the lookup above searches for
            // on later calls.
            inputDialog.show(getChildFragmentManager(), InputDialog.class.getSimpleName());
        }
    }

    public void requestLocationPermission() {
        try {


            // Permission counts as missing only when both fine and coarse are denied; either one
            // is enough to start updates.
            if ((androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) && (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)) {


                // If the system says a rationale should be shown, the fragment shows its own
                // dialog instead of the system prompt; its positive button opens this app's
                // settings page so the user can grant the permission there.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {

                    permissionPending = true;

                    GenericDialog genericDialog = new GenericDialog();
                    genericDialog.configureAll(null, getString(R.string.string_gps_permission), null, getString(R.string.permitir_durante_o_uso), getString(R.string.nao_permitir), isPositive -> {

                        if ((Boolean) isPositive) {

                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
                            startActivity(intent);

                        } else {

                            showErrorView();
                        }

                    }, false);
                    genericDialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());

                } else {

                    // The toggle alternates: with permissionPending true, the first call requests
                    // and sets it to false; a second call before the next grant only sets it back
                    // to true; a third call requests again.
                    if (permissionPending) {

                        permissionPending = false;
                        // Request code 1991; the answer arrives through onPermissionsResult once
                        // this fragment is registered just below.
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                                1991);
                        this.registerOnRequestPermissions(this);
                    } else {

                        permissionPending = true;
                    }
                }

            } else {

                // Granted: the toggle is reset so that a later denial can trigger a fresh request.
                permissionPending = true;

                startLocationUpdates();
            }

        } catch (Exception e) {

            // Resetting the toggle on failure means the next call can request the permission
            // again.
            permissionPending = true;

            e.printStackTrace();
        }
    }

    private void startLocationUpdates() {
        try {
            // Clearing lastLocation lets the next fix start a new lookup, and the views switch to
            // the searching state.
            lastLocation = null;
            searchingText.setVisibility(View.VISIBLE);
            permissionErrorText.setVisibility(View.GONE);
            mapSnapshotView.setVisibility(View.INVISIBLE);
            addressContent.setVisibility(View.GONE);

            bodyText.setVisibility(View.VISIBLE);
            bodyText.setText(R.string.string_maps_gps_recommended);

            // Uses the GPS provider, which needs fine permission; with only coarse granted, the
            // network provider. Updates come at least 3200 ms and 100 m apart.
            String provider = androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            locationManager.requestLocationUpdates(provider, 3200, 100, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkLocationSettings2() {

        try {

            // The settings check runs only when the GPS provider is off; when it is on, the flow
            // continues straight to the permission step.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                // After one resolution attempt, a GPS that is still off is treated as a refusal.
                if (resolutionStarted) {

                    showErrorView();

                } else {

                    // Asks Play services whether the current settings satisfy a high-accuracy
                    // request at a 2000 ms interval; success continues to the permission step.
                    LocationRequest locationRequest = LocationRequest.create().setInterval(2000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

                    LocationServices.getSettingsClient(requireActivity())
                            .checkLocationSettings(builder.build())
                            .addOnFailureListener(e -> onLocationSettingsFailed(e))
                            .addOnSuccessListener(response -> onLocationSettingsSuccess(response));
                }

            } else {

                requestLocationPermission();
            }

        } catch (Exception ignored) {

            showErrorView();
            ignored.printStackTrace();
        }
    }

    private void onLocationSettingsFailed(Exception e) {

        // Only a resolvable failure can prompt the user; any other failure leaves the view as it
        // is.
        if (e instanceof ResolvableApiException) {

            try {

                if (canResolveSettings) {

                    // Both flags change before the dialog starts, so a second failure or a later
                    // settings check cannot open it again.
                    canResolveSettings = false;


                    resolutionStarted = true;
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // Request code 1000; the result goes to the host activity, not to this
                    // fragment.
                    resolvable.startResolutionForResult(requireActivity(), 1000);

                }

            } catch (IntentSender.SendIntentException sendEx) {

                sendEx.fillInStackTrace();
            }
        }
    }

    private void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {

        // The settings are adequate, so the flow continues to the permission step, which starts
        // updates when the permission is granted.
        requestLocationPermission();
    }

    public void showErrorView() {
        // Clearing lastLocation means a later fix, if updates are still running, can start a new
        // lookup and replace this error state.
        lastLocation = null;
        searchingText.setVisibility(View.GONE);
        permissionErrorText.setVisibility(View.VISIBLE);
        mapSnapshotView.setVisibility(View.INVISIBLE);
        addressContent.setVisibility(View.GONE);
        bodyText.setText(R.string.string_maps_error_gps_recommended);
    }
}
