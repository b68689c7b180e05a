/*
 * Lets the user confirm an address by centering a map on it, then turns the map center into a full
 * address through reverse geocoding. onCreate reads the arguments and observes the city list;
 * onViewCreated binds the views and requests the map; onMapReady applies street or GPS mode from
 * EXTRA_ADDRESS_TYPE and centers the camera. Camera callbacks keep cameraTarget (the last idle
 * center) and moveMap (whether the last move was a user gesture). Confirm sends cameraTarget to
 * the geocode service, reloads cities, builds an Address with postal code, service-city id and
 * coverage flag, then asks for the house number; AddressNumberCallback routes the result to a
 * MapsActivity screen.
 */
package br.com.evdelin.service.ui.map.frags;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.scheduler.AndroidSchedulers;

import br.com.evdelin.service.util.ItemClickListener;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.City;
import br.com.evdelin.service.data.model.CityViewModel;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.ui.map.MapsActivity;
import br.com.evdelin.service.util.AddressValidator;
import br.com.evdelin.service.util.IntentExtras;
import br.com.evdelin.service.util.ServiceUtils;

import br.com.evdelin.service.util.LocalBroadcaster;

import clearViewCache.AddressField;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import br.com.evdelin.service.rest.geocode.AddressResult;
import br.com.evdelin.service.rest.geocode.GeocodeResponse;
import br.com.evdelin.service.rest.geocode.GeocodeResult;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

/**
 * Fragment that displays a Google Map for choosing the location of an address.
 */
public class MapsFragment extends AbstractFragment implements OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener, View.OnClickListener {

    /**
     * Zoom for moveCameraTo; applyInitialState then animates to 16.5 right after, so the settled
     * zoom is 16.5.
     */
    private static final float DEFAULT_ZOOM = 15;

    private ProgressBar loadProgress;
    private TextView subtitleView;
    private TextView cancelButton;
    private TextView driveButton;
    private TextView addressView;
    private GoogleMap map;

    private AddressField deliveryType;
    private Bundle arguments;
    private Address address;
    private String number;
    private boolean openedFromDelivery;
    private Address originalAddress;
    /**
     * True only when the latest camera move was started by a user gesture; copied into the
     * geocoded address with setMoveuMapa.
     */
    private Boolean moveMap = false;
    private CityViewModel cityViewModel;
    private List<City> cities;
    private View notCoveredView;
    private View progressView;
    /**
     * Stays null until the first onCameraIdle, and geocodeLocation does nothing while it is null.
     */
    private LatLng cameraTarget; // Records the coordinates of the center of the map

    /**
     * Subscribes to the remote city stream; when a non-empty list arrives it asks the view model
     * to fetch again, so the result reaches onCitiesLoaded through the observer set in onCreate.
     * Errors and completion are ignored.
     */
    private void loadCities() {
        RemoteService.observeCities((AbstractActivity) getActivity())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(MapsFragment::consumeSubscription)
                .subscribeWith(new DisposableObserver<List<City>>() {
                    @Override
                    public void onNext(@NonNull List<City> cities) {
                        if (cityViewModel != null && !cities.isEmpty()) {
                            cityViewModel.fetchCities();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Looks up the map fragment in the activity's fragment manager, not the child one, and creates
     * and commits a new one only if none is there. getMapAsync then calls onMapReady once the map
     * is usable.
     */
    private void setupMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) this.requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            this.requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();
        }
        mapFragment.getMapAsync(this);
    }

    /**
     * A null or empty list starts a remote reload; the stored list is later used to decide
     * coverage of the geocoded address.
     */
    private void onCitiesLoaded(List<City> cities) {
        progressView.setVisibility(View.GONE);
        this.cities = cities;
        if (this.cities == null || this.cities.isEmpty()) {
            loadCities();
        }
    }

    /**
     * Any programmatic move, such as moveCameraTo, resets moveMap to false; only a gesture sets
     * it.
     */
    private void onCameraMoveStarted(int reason) {
        moveMap = GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE == reason;
    }

    private void moveCameraTo(@NonNull LatLng latlng) {
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_ZOOM));
        hideSoftKeyboard();
    }

    /**
     * Without an EXTRA_ADDRESS no camera idle listener is registered here, so cameraTarget stays
     * null and confirm sends no request.
     */
    private void setupGpsMode() {
        this.subtitleView.setText(ServiceUtils.getStringByRes(R.string.string_map_sub_title));
        this.cancelButton.setText(R.string.string_search_by_street);
        this.driveButton.setText(R.string.string_confirm);
        this.cancelButton.setEnabled(true);
        this.driveButton.setEnabled(true);
        this.addressView.setVisibility(View.GONE);
        this.address = (Address) this.arguments.get(IntentExtras.EXTRA_ADDRESS);
        if (this.address == null) {
            return;
        }
        moveCameraTo(new LatLng(address.getLatitude(), address.getLongitude()));
        this.addressView.setText(ServiceUtils.buildAddressSpan(address));
        map.setOnCameraIdleListener(this);
        // The location layer is turned on when either the fine or the coarse permission is
        // granted.
        if (ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        map.setMyLocationEnabled(true);
    }

    /**
     * Both EXTRA_ADDRESS and EXTRA_ADDRESS_TYPE must be present; any other type, or a missing key,
     * skips both modes and only the zoom below is applied.
     */
    private void applyInitialState() {
        if (this.arguments != null) {
            if (this.arguments.containsKey(IntentExtras.EXTRA_ADDRESS) &&
                    this.arguments.containsKey(IntentExtras.EXTRA_ADDRESS_TYPE)) {
                this.deliveryType = (AddressField) this.arguments.getSerializable(IntentExtras.EXTRA_ADDRESS_TYPE);
                if ((this.deliveryType != null) &&
                        (this.deliveryType.equals(AddressField.STREET))) {
                    setupStreetMode();
                } else if ((this.deliveryType != null) &&
                        (this.deliveryType.equals(AddressField.GPS))) {
                    setupGpsMode();
                }
            }
        }
        map.animateCamera(CameraUpdateFactory.zoomTo(16.5f));
    }

    private void setupStreetMode() {
        // The title and subtitle are shown as two lines in the subtitle view.
        this.subtitleView.setText(String.format(Locale.getDefault(), "%s\n%s", ServiceUtils.getStringByRes(R.string.string_map_title), ServiceUtils.getStringByRes(R.string.string_map_sub_title)));
        this.cancelButton.setText(R.string.string_back);
        this.driveButton.setText(R.string.string_confirm);
        this.cancelButton.setEnabled(true);
        this.driveButton.setEnabled(true);
        this.addressView.setVisibility(View.GONE);
        this.address = (Address) this.arguments.get(IntentExtras.EXTRA_ADDRESS);
        // The number is kept apart because the geocoded address later replaces this.address; it is
        // copied back onto that new address before the number dialog.
        this.number = this.address != null ? this.address.getNumber() : null;
        if (this.address != null) {
            this.addressView.setText("");
            this.addressView.setText(ServiceUtils.buildAddressSpan(address));
            // The camera moves only when both coordinates exist, but the idle listener is
            // registered either way.
            if (address.getLatitude() != null && address.getLongitude() != null) {
                moveCameraTo(new LatLng(address.getLatitude(), address.getLongitude()));
            }
            map.setOnCameraIdleListener(this);
        }
    }

    @Override
    public void initView(@NonNull View rootView) {
        final Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_maps_title_tool_bar);
        setUpActionBar(toolbar, true, true);
        if (this.requireActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) this.requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }

        this.addressView = rootView.findViewById(R.id.tv_location_address);
        this.subtitleView = rootView.findViewById(R.id.txvMapsBuscando);
        this.loadProgress = rootView.findViewById(R.id.maps_load);
        this.driveButton = rootView.findViewById(R.id.btn_drive_to_location);
        setOnClickListener(this.driveButton, this);
        this.cancelButton = rootView.findViewById(R.id.btn_cancel);
        setOnClickListener(this.cancelButton, this);
        this.notCoveredView = rootView.findViewById(R.id.contentCidadeNaoPermitida);
        this.progressView = rootView.findViewById(R.id.progress_bar_maps);
        // Only the presence of EXTRA_FROM_DELIVERY counts, not its value; it is later passed to
        // startAddressActivity.
        if (this.arguments != null) {
            openedFromDelivery = this.arguments.containsKey(IntentExtras.EXTRA_FROM_DELIVERY);
        }
        // Reset on each view setup; geocodeLocation fills it on the first confirm.
        originalAddress = null;
        // The result arrives through the LiveData observer registered in onCreate, not here.
        cityViewModel.fetchCities();
        setupMap();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Street mode, or any type other than GPS, just closes the activity; GPS mode, or no
            // type at all, broadcasts the cancel and opens the delivery address screen.
            case R.id.btn_cancel:
                if (this.deliveryType != null &&
                        !this.deliveryType.equals(AddressField.GPS)) {
                    this.requireActivity().finish();
                } else {
                    sendCancelBroadcast();
                }
                break;
            // Geocodes the last idle map center, not the address that was passed in.
            case R.id.btn_drive_to_location:
                geocodeLocation(cameraTarget);
                break;
            default:
                break;
        }
    }

    /**
     * Sends a local broadcast with {@link IntentExtras#ACTION_MAP_CANCEL} and opens the
     * delivery address screen.
     */
    private void sendCancelBroadcast() {
        Intent intent = new Intent(IntentExtras.ACTION_MAP_CANCEL);
        // Restricting the intent to this package keeps the broadcast inside the app's own
        // receivers.
        intent.setPackage("br.com.evdelin.service");
        LocalBroadcaster.getInstance(this.requireActivity()).sendBroadcast(intent);
        ((MapsActivity) this.requireActivity()).startDeliveryAddressActivity();
    }

    /**
     * Does a reverse geocoding to determine the address of a location defined by lat and long.
     *
     * @param latLng location data.
     */
    private void geocodeLocation(@Nullable LatLng latLng) {
        if (latLng == null) {
            return;
        }
        // Captured only once, so later confirms keep the address the screen was opened with.
        if (originalAddress == null) {
            originalAddress = this.address;
        }
        // The button stays disabled and the progress shown until a response or failure arrives.
        driveButton.setEnabled(false);
        loadProgress.setVisibility(View.VISIBLE);
        // The query is latitude and longitude joined by a comma: -23.5 and -46.6 give
        // "-23.5,-46.6".
        RetrofitClient.getMapsService()
                .geocode(latLng.latitude + "," + latLng.longitude)
                .enqueue(new Callback<GeocodeResponse>() {
                    @Override
                    public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                        Log.i("/OkHttp:", "geoLocate::onResponse");
                        if (response.isSuccessful()) {
                            GeocodeResponse body = response.body();
                            if (body == null) {
                                return;
                            }
                            final List<GeocodeResult> results = body.getResults();
                            // No address for this point: the button and progress are restored and
                            // nothing else happens.
                            if (results.isEmpty()) {
                                driveButton.setEnabled(true);
                                loadProgress.setVisibility(View.GONE);
                                return;
                            }

                            // Cities are fetched again so the coverage check and service-city
                            // matching below use a current list.
                            RemoteService.observeCities((AbstractActivity)
                                    MapsFragment.this.requireActivity())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .doOnSubscribe(disposable -> MapsFragment.this.showContentLoading())
                                    .subscribeWith(new DisposableObserver<List<City>>() {
                                        @Override
                                        public void onNext(@NonNull List<City> cities) {
                                            // The first result is the fallback address and also
                                            // the source of the service-city id and postal code
                                            // used below.
                                            final AddressResult addressResult = ServiceUtils.buildAddress(results.get(0));
                                            Address address = ServiceUtils.toAddress(addressResult);
                                            // Takes the first result whose formatted address
                                            // yields a postal code; isFirst blocks any later
                                            // match. If none has one, results[0] stays. For
                                            // results A (no code) and B (code), B is used.
                                            boolean isFirst = true;
                                            for (GeocodeResult result : results) {
                                                if (isFirst) {
                                                    AddressResult searchedAddress = ServiceUtils.buildAddress(result);
                                                    final String postalCode = AddressValidator.extractPostalCode(searchedAddress.getFormattedAddress());
                                                    if (postalCode != null) {
                                                        address = ServiceUtils.toAddress(searchedAddress);
                                                        isFirst = false;
                                                    }
                                                }
                                            }
                                            // Carrying over the existing id makes the saved
                                            // address update the one being edited.
                                            if (MapsFragment.this.address != null && MapsFragment.this.address.getIdAddress() != null) { // é update
                                                address.setIdAddress(MapsFragment.this.address.getIdAddress());
                                            }
                                            address.setMoveuMapa(moveMap);
                                            address.setTipoCadastro(MapsFragment.this.address.getTipoCadastro());
                                            address.setNumber(number);
                                            MapsFragment.this.address = address;
                                            // Starts at 0 so a non-numeric or missing city service
                                            // id leaves 0 instead of a stale value.
                                            MapsFragment.this.address.setIdCidadeAtendimento(0L);
                                            try {
                                                // só espera um valor numérico, jamais um texto
                                                MapsFragment.this.address.setIdCidadeAtendimento(Long.parseLong(addressResult.getCityServiceId()));
                                            } catch (Exception ignore) {
                                                ignore.printStackTrace();
                                            }
                                            // A missing, blank or "00000-000" code is rebuilt from
                                            // the geocoder's: "01310" becomes "01310-000",
                                            // "01310100" becomes "01310-100", other lengths are
                                            // kept as given, and a blank one leaves "00000-000".
                                            if (MapsFragment.this.address.getPostalCode() == null ||
                                                    MapsFragment.this.address.getPostalCode().trim().isEmpty() ||
                                                    MapsFragment.this.address.getPostalCode().trim().equals("00000-000")) {
                                                String cep = addressResult.getPostalCode();
                                                MapsFragment.this.address.setPostalCode("00000-000");
                                                if (cep != null && !cep.trim().isEmpty()) {
                                                    if (cep.length() <= 5) {
                                                        MapsFragment.this.address.setPostalCode(addressResult.getPostalCode() + "-000");
                                                    } else if (cep.length() == 8) {
                                                        MapsFragment.this.address.setPostalCode(cep.substring(0, 5) + "-" + cep.substring(5));
                                                    } else {
                                                        MapsFragment.this.address.setPostalCode(cep);
                                                    }
                                                }
                                            }
                                            notCoveredView.setVisibility(View.GONE);
                                            // Coordinates come from the map center, not from the
                                            // geocoder result.
                                            MapsFragment.this.address.setLatitude(cameraTarget.latitude);
                                            MapsFragment.this.address.setLongitude(cameraTarget.longitude);
                                            MapsFragment.this.address.setMoveuMapa(moveMap);
                                            try {
                                                // City names are compared without accents and case;
                                                // with several matches the last one wins, and any
                                                // exception, such as from a null city name, is
                                                // caught and printed.
                                                for (City c : cities) {
                                                    if (ServiceUtils.removeAccents(MapsFragment.this.address.getCity()).equalsIgnoreCase(ServiceUtils.removeAccents(c.getCity()))) {
                                                        MapsFragment.this.address.setIdCidadeAtendimento(c.getIdCidadeAtendimento());
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Coverage depends on the fragment's stored city list
                                            // from onCitiesLoaded containing the address's city
                                            // entity, so it relies on City equality.
                                            if (MapsFragment.this.cities.contains(MapsFragment.this.address.getCityEntity())) {
                                                MapsFragment.this.address.setAddressNotCovered(false);
                                            } else {
                                                MapsFragment.this.address.setAddressNotCovered(true);
                                            }
                                            // The dialog result goes to AddressNumberCallback,
                                            // which sets the number and chooses the next screen.
                                            showNumberDialog(MapsFragment.this.address, new AddressNumberCallback());
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    });
                        }
                        // Runs as soon as the city subscription is set up, before its result
                        // arrives.
                        driveButton.setEnabled(true);
                        loadProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                        // On network failure the button and progress are restored so the user can
                        // confirm again.
                        call.cancel();
                        driveButton.setEnabled(true);
                        loadProgress.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onCameraIdle() {
        // Updated each time the camera stops, so it always holds the last settled center.
        cameraTarget = map.getCameraPosition().target; // Records the coordinates of the center of the map
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        cityViewModel = new ViewModelProvider(this).get(CityViewModel.class);
        // The observer is tied to the fragment's lifecycle, not the view's, and feeds
        // onCitiesLoaded.
        cityViewModel.getCities().observe(this, this::onCitiesLoaded);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_maps, container, false);
        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Clearing first means a reused map shows no leftover markers or overlays.
        googleMap.clear();
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Here both fine and coarse permissions must be granted to turn on the location layer.
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        // Registered before applyInitialState, so its camera moves reset moveMap to false.
        map.setOnCameraMoveStartedListener(this::onCameraMoveStarted);
        applyInitialState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Does nothing with the subscription; it is only needed to fill the doOnSubscribe slot.
     */
    private static void consumeSubscription(@NonNull Disposable disposable) {
    }

    /**
     * Represents the callback Object called when setting the address number.
     */
    public class AddressNumberCallback implements ItemClickListener<Object> {

        @Override
        public void onItemClick(@Nullable Object object) {
            if (object instanceof Editable) {
                Editable newString = (Editable) object;
                address.setNumber(newString.toString());
                if (address.isAddressNotCovered()) {
                    Address addressToEdit = AppConfigurationManager.getAppConfiguration().getAddressToEdit();
                    if (addressToEdit != null) {
                        address.setId(addressToEdit.getId());
                    }
                    ((MapsActivity) requireActivity()).startNotCoveredActivity(address);
                } else {
                    address.setMoveuMapa(moveMap);
                    ServiceUtils.saveCityAddress(address);
                    ((MapsActivity) requireActivity()).startAddressActivity(address, openedFromDelivery);
                }
            }
        }
    }

}
