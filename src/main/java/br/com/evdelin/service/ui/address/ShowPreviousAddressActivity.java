/*
 * Shows one saved delivery address, passed in the launching intent, and lets the user use it,
 * delete it, edit its fields or map position, and switch a notify subscription for it. onCreate
 * calls setupToolbar, which reads the Address and list size from the extras and calls showAddress
 * to fill the text views and attach click handlers. onClick sends each tap either to a
 * ConfirmationDialog or to another screen, and those screens get the address through the
 * AppConfiguration address-to-edit. onResume loads the client's notify addresses, then
 * updateNotifyAddress and showNotifyAddress set the checkbox and status text and keep the match
 * that openNotifyDetail later forwards. Every call to finish() here first starts
 * AllAddressActivity.
 */
package br.com.evdelin.service.ui.address;

import br.com.evdelin.service.rest.geocode.AddressResult;
import br.com.evdelin.service.rest.geocode.GeocodeResponse;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddress;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyActivity;
import br.com.evdelin.service.ui.fogasnotify.EvdelinNotifyDetail;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.map.MapsActivity;
import br.com.evdelin.service.util.EvdelinNotifyAddressHelper;
import br.com.evdelin.service.util.IntentKeys;
import br.com.evdelin.service.util.ImageLoader;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.ConfirmationDialog;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import clearViewCache.AccessType;
import clearViewCache.AddressField;
import clearViewCache.SpotType;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.manager.ResultCallback;
import app.scheduler.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements ResultCallback<Boolean> so that EvdelinNotifyAddressHelper.deactivate can report back
 * through onSuccess; the other callback methods are left empty. It also registers itself as a
 * BackPressListener when opened with the address-type extra.
 */
public class ShowPreviousAddressActivity extends AbstractActivity implements View.OnClickListener, BackPressListener, ResultCallback<Boolean> {

    /**
     * Taken from the intent extras in setupToolbar and replaced in onActivityResult; when the
     * extras lack it, showAddress draws nothing.
     */
    public Address address;
    /**
     * Starts as an empty instance so openNotifyDetail always has an object to pass;
     * showNotifyAddress replaces it once the remote list arrives.
     */
    public EvdelinNotifyAddress notifyAddress = new EvdelinNotifyAddress();
    /**
     * Bound in setupToolbar before the first render, and written by showNotifyAddress and
     * onSuccess with the active or inactive text.
     */
    public TextView statusText;
    public ImageView infoIcon;
    public AppCompatCheckBox activeCheckBox;
    private TextView deleteButton;
    private TextView useThisButton;
    private ProgressBar progressBar;

    /**
     * Read from the "lengthList" extra; it stays 0 when no address extra is given, so deleting
     * stays disabled.
     */
    private int addressListSize;
    /**
     * True whenever the extra key is present, whatever its value; it is forwarded to child screens
     * and decides whether the map section is drawn after a result returns.
     */
    private boolean fromEditComplement;

    /**
     * True when the address-type extra key is present; showAddress then hides the map and place
     * sections and registers the back-press listener.
     */
    private boolean fromBackPressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_previous_address);

        // The layout must be set first, because setupToolbar also looks up views, reads the extras
        // and renders the address.
        setupToolbar();
    }

    /**
     * Fills every text field and wires the listeners. It is called from setupToolbar with
     * showImage true and from onActivityResult with fromEditComplement. Repeat calls overwrite the
     * same views and listeners, and a null address leaves the screen untouched.
     */
    private void showAddress(Address address, boolean showImage, boolean fromBackPressed) {
        if (address != null) {
            final ProgressBar progressBar = findViewById(R.id.progress_bar_show_address);
            // Kept as a field so setLoading can toggle it; setLoading checks for null because it
            // may run before this method.
            this.progressBar = progressBar;

            final String postalCode = address.getPostalCode();
            final String postalCodeFormat;
            // A blank postal code leaves the last line empty. For example, street "Rua A", number
            // "10", neighborhood "Centro" and code "01000-000" give "Rua A, 10\nCentro\nCEP:
            // 01000-000". String.format prints a null street or number as the text null.
            if (postalCode == null || postalCode.trim().isEmpty()) {
                postalCodeFormat = "";
            } else {
                postalCodeFormat = String.format(Locale.getDefault(), "CEP: %s", address.getPostalCode());
            }

            String showAddress = String.format(Locale.getDefault(), "%s, %s\n%s\n%s", address.getStreet(), address.getNumber(), address.getNeighborhood(), postalCodeFormat);
            ((TextView) findViewById(R.id.tv_show_address)).setText(showAddress);
            String complement;
            // Only the complement is trimmed before the emptiness check. The receiver, facade
            // color and client type checks below use isEmpty alone, so a value of spaces is shown
            // as it is.
            if (address.getComplement() != null && !address.getComplement().trim().isEmpty()) {
                complement = address.getComplement();
            } else {
                complement = ServiceUtils.getStringByRes(R.string.string_not_inform);
            }
            ((TextView) findViewById(R.id.tv_show_complement)).setText(complement);
            final String receiver;
            if (address.getReceiverName() != null && !address.getReceiverName().isEmpty()) {
                receiver = address.getReceiverName();
            } else {
                receiver = ServiceUtils.getStringByRes(R.string.string_not_inform);
            }
            ((TextView) findViewById(R.id.tv_show_receiver)).setText(receiver);
            String frontColor;
            if (address.getFacadeColor() != null && !address.getFacadeColor().isEmpty()) {
                frontColor = address.getFacadeColor();
            } else {
                frontColor = ServiceUtils.getStringByRes(R.string.string_not_inform);
            }
            ((TextView) findViewById(R.id.tv_front_color)).setText(frontColor);

            // Verifica o tipo de cliente e preenche o campo correspondente
            final String clientType;
            if (address.getClientType() != null && !address.getClientType().isEmpty()) {
                clientType = address.getClientType();
            } else {
                clientType = ServiceUtils.getStringByRes(R.string.string_not_inform);
            }
            ((TextView) findViewById(R.id.tv_client_type)).setText(clientType);

            this.useThisButton = findViewById(R.id.btn_use_this);
            // One shared touch listener instance is used for every tappable view on this screen.
            this.useThisButton.setOnTouchListener(TouchVisibilityController.getInstance());
            this.useThisButton.setOnClickListener(this);

            this.deleteButton = findViewById(R.id.btn_address_delete);
            this.deleteButton.setOnClickListener(this);
            // Deleting is allowed only while the client has more than one address;
            // confirmDeleteAddress repeats this check.
            this.deleteButton.setEnabled(this.addressListSize > 1);

            this.infoIcon = findViewById(R.id.iv_info);
            infoIcon.setOnClickListener(this);

            this.activeCheckBox = findViewById(R.id.checkbox_active);
            activeCheckBox.setOnClickListener(this);

            ConstraintLayout editAddressLayout = findViewById(R.id.layout_show_edit_address);
            editAddressLayout.setOnTouchListener(TouchVisibilityController.getInstance());
            // The same listener is attached to every tappable view, and onClick tells them apart
            // by view id.
            editAddressLayout.setOnClickListener(this);

            ConstraintLayout editComplementLayout = findViewById(R.id.layout_show_edit_complement);
            editComplementLayout.setOnTouchListener(TouchVisibilityController.getInstance());
            editComplementLayout.setOnClickListener(this);
            infoIcon.setOnClickListener(this);

            ConstraintLayout layoutSnapshot = findViewById(R.id.layout_iv_snapshot_show);
            ConstraintLayout layoutEditGoogleMaps = findViewById(R.id.layout_show_edit_map);
            ImageView gPsSnapshot = findViewById(R.id.iv_gps_snapshot_show);
            TextView tvSpotAccessLabel = findViewById(R.id.tv_type_spot_and_access_label);
            TextView tvSpotAccess = findViewById(R.id.tv_type_spot_and_access);
            TextView tvNumBlocoLabel = findViewById(R.id.tv_numero_bloco_label);
            TextView tvNumBlocoPredio = findViewById(R.id.tv_numero_bloco);
            if (showImage) {
                // The same "lat,lon" text, for example "-8.05,-34.9", is used both as the map
                // center and as the marker position of the static map image URL.
                String coordinates = address.getLatitude() + "," + address.getLongitude();
                String urlSnapshot = "https://maps.googleapis.com/maps/api/staticmap?center=" +
                        coordinates + "&zoom=16&size=400x100&scale=2&markers=color:red|label:C|" +
                        coordinates + "&sensor=false&key=YOUR_GOOGLE_MAPS_API_KEY";

                ImageLoader.load(gPsSnapshot, urlSnapshot, android.R.color.white);

                // The snapshot and edit-map entry are shown only on this branch; the else branch
                // below hides them.
                layoutSnapshot.setVisibility(View.VISIBLE);
                layoutEditGoogleMaps.setVisibility(View.VISIBLE);
                layoutEditGoogleMaps.setOnTouchListener(TouchVisibilityController.getInstance());
                layoutEditGoogleMaps.setOnClickListener(this);

                // When both spot and access are set, they are shown together as "<spot> /
                // <access>" using localized resource strings.
                if (address.getSpotType() != null && !address.getSpotType().trim().isEmpty() &&
                        address.getAccessType() != null && !address.getAccessType().trim().isEmpty()) {
                    final String spotType;
                    // Any spot type other than BUILD is shown as a house.
                    if (address.getSpotType().equals(SpotType.BUILD.getType())) {
                        spotType = ServiceUtils.getStringByRes(R.string.string_building);
                    } else {
                        spotType = ServiceUtils.getStringByRes(R.string.string_house);
                    }

                    final String accessType;
                    // The access type is compared against four AccessType values in turn, and
                    // anything else gets the "others" string.
                    if (address.getAccessType().equals(AccessType.STREET.getType())) {
                        accessType = ServiceUtils.getStringByRes(R.string.string_street);
                    } else if (address.getAccessType().equals(AccessType.ALLEY.getType())) {
                        accessType = ServiceUtils.getStringByRes(R.string.string_alley);
                    } else if (address.getAccessType().equals(AccessType.RAMAL.getType())) {
                        accessType = ServiceUtils.getStringByRes(R.string.string_ramal);
                    } else if (address.getAccessType().equals(AccessType.CONDOMINIUM.getType())) {
                        accessType = ServiceUtils.getStringByRes(R.string.string_condominium);
                    } else {
                        accessType = ServiceUtils.getStringByRes(R.string.string_others);
                    }

                    // Apartment and block are visible only for buildings and hidden for every
                    // other spot type.
                    tvNumBlocoLabel.setVisibility(address.getSpotType().equals(SpotType.BUILD.getType()) ? View.VISIBLE : View.GONE);
                    tvNumBlocoPredio.setVisibility(address.getSpotType().equals(SpotType.BUILD.getType()) ? View.VISIBLE : View.GONE);
                    final String aptoNumber, bloco;
                    final String naoInformado = ServiceUtils.getStringByRes(R.string.string_not_inform);
                    final String naoInformado2 = ServiceUtils.getStringByRes(R.string.string_not_inform);

                    // Only null falls back to the not-informed text; an empty apartment or block
                    // is shown as an empty string.
                    aptoNumber = address.getNumeroApto() != null ? address.getNumeroApto() : naoInformado;

                    bloco = address.getBlocoPredio() != null ? address.getBlocoPredio() : naoInformado2;

                    tvSpotAccess.setText(String.format(Locale.getDefault(), "%s / %s", spotType, accessType));
                    // For example, apartment "12" with a null block gives "12 / " followed by the
                    // not-informed text.
                    tvNumBlocoPredio.setText(String.format(Locale.getDefault(), "%s / %s", aptoNumber, bloco));
                } else {
                    // With only the spot type set, the combined text holds the spot alone.
                    if (address.getSpotType() != null && !address.getSpotType().trim().isEmpty()) {
                        final String spotType;
                        if (address.getSpotType().equals(SpotType.BUILD.getType())) {
                            spotType = ServiceUtils.getStringByRes(R.string.string_building);
                        } else {
                            spotType = ServiceUtils.getStringByRes(R.string.string_house);
                        }
                        tvSpotAccess.setText(spotType);

                        tvNumBlocoLabel.setVisibility(address.getSpotType().equals(SpotType.BUILD.getType()) ? View.VISIBLE : View.GONE);
                        tvNumBlocoPredio.setVisibility(address.getSpotType().equals(SpotType.BUILD.getType()) ? View.VISIBLE : View.GONE);
                        final String aptoNumber, bloco;
                        final String naoInformado = ServiceUtils.getStringByRes(R.string.string_not_inform);
                        final String naoInformado2 = ServiceUtils.getStringByRes(R.string.string_not_inform);

                        aptoNumber = address.getNumeroApto() != null ? address.getNumeroApto() : naoInformado;

                        bloco = address.getBlocoPredio() != null ? address.getBlocoPredio() : naoInformado2;

                        tvNumBlocoPredio.setText(String.format(Locale.getDefault(), "%s / %s", aptoNumber, bloco));
                    } else if (address.getAccessType() != null && !address.getAccessType().trim().isEmpty()) {
                        final String accessType;
                        if (address.getAccessType().equals(AccessType.STREET.getType())) {
                            accessType = ServiceUtils.getStringByRes(R.string.string_street);
                        } else if (address.getAccessType().equals(AccessType.ALLEY.getType())) {
                            accessType = ServiceUtils.getStringByRes(R.string.string_alley);
                        } else if (address.getAccessType().equals(AccessType.RAMAL.getType())) {
                            accessType = ServiceUtils.getStringByRes(R.string.string_ramal);
                        } else if (address.getAccessType().equals(AccessType.CONDOMINIUM.getType())) {
                            accessType = ServiceUtils.getStringByRes(R.string.string_condominium);
                        } else {
                            accessType = ServiceUtils.getStringByRes(R.string.string_others);
                        }
                        tvSpotAccess.setText(accessType);
                    }
                }
            } else {
                // Without the image, the whole map and place section is hidden, labels included.
                layoutSnapshot.setVisibility(View.GONE);
                layoutEditGoogleMaps.setVisibility(View.GONE);
                tvSpotAccessLabel.setVisibility(View.GONE);
                tvSpotAccess.setVisibility(View.GONE);
                tvNumBlocoLabel.setVisibility(View.GONE);
                tvNumBlocoPredio.setVisibility(View.GONE);
            }

            // This overrides the showImage branch: even after a map render, the snapshot image,
            // edit-map entry and place fields are hidden again.
            if (fromBackPressed) {
                registerOnBackPressed(this);

                gPsSnapshot.setVisibility(View.GONE);
                layoutEditGoogleMaps.setVisibility(View.GONE);
                tvSpotAccessLabel.setVisibility(View.GONE);
                tvSpotAccess.setVisibility(View.GONE);
                tvNumBlocoLabel.setVisibility(View.GONE);
                tvNumBlocoPredio.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Fetches the client's notify addresses and hands each emitted list to updateNotifyAddress.
     * clientCode must be numeric, because Integer.valueOf throws NumberFormatException otherwise.
     */
    private void loadAddressList(String clientCode, String addressId) {

        // The work is done in doOnNext on the main thread, so the subscriber's onNext is empty;
        // errors are only printed.
        RemoteService.observeNotifyAddresses(Integer.valueOf(clientCode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(addresses -> updateNotifyAddress(addressId, addresses))
                .subscribe(addresses -> { }, Throwable::printStackTrace);
    }

    /**
     * Looks up coordinates for the address's neighborhood and opens MapsActivity. The query is
     * "<neighborhood> - <city>/<state>", for example "Centro - Recife/PE", with city and state
     * taken from the app configuration rather than the address.
     */
    private void geocodeAndOpenMap(Address address) {
        View view = findViewById(R.id.content);

        // Without a network connection, a snackbar is shown and the method returns before the
        // loading state is set.
        if (!ServiceUtils.isNetworkAvailable()) {
            ServiceUtils.showSnackbar(view, R.string.string_error_internet_connection);
            return;
        }

        String custom = String.format(Locale.getDefault(), "%s - %s/%s",
                address.getNeighborhood(),
                AppConfigurationManager.getAppConfiguration().getCity(),
                AppConfigurationManager.getAppConfiguration().getState()
        );

        // This disables both buttons and shows the progress bar until one of the callbacks clears
        // it.
        postLoading(true);

        Call<GeocodeResponse> call = RetrofitClient.getMapsService().geocode(custom);
        call.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                if (response.isSuccessful()) {
                    GeocodeResponse geocodeResponse = response.body();
                    if (geocodeResponse == null) return;
                    // The results are narrowed by ServiceUtils.filterCityResults first, and then
                    // the first remaining result overwrites the address's latitude and longitude.
                    List<AddressResult> fullResults = ServiceUtils.filterCityResults(geocodeResponse.getResults());
                    if (!fullResults.isEmpty()) {
                        AddressResult result = fullResults.get(0);
                        address.setLatitude(result.getLatitude());
                        address.setLongitude(result.getLongitude());

                        openActivityForAddress(address, MapsActivity.class, false);
                        postLoading(false);
                    } else {
                        // With no matching result, the map still opens, using the coordinates the
                        // address already had.
                        openActivityForAddress(address, MapsActivity.class, false);
                        postLoading(false);
                    }
                } else {
                    // A non-2xx response also opens the map with the coordinates unchanged.
                    postLoading(false);
                    openActivityForAddress(address, MapsActivity.class, false);
                }
            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                // On a transport failure, loading is cleared and no screen is opened.
                postLoading(false);
                t.printStackTrace();
                call.cancel();
            }
        });

    }

    /**
     * Runs after the checkbox click, so isChecked already shows the new state. When checked, the
     * detail screen gets the current notifyAddress under "evdelinAvisa" with "fromApp" true. When
     * unchecked, deactivation reports back to onSuccess of this activity.
     */
    private void openNotifyDetail() {
        if (activeCheckBox.isChecked()) {
            Intent intent = new Intent(this, EvdelinNotifyDetail.class);
            Bundle b = new Bundle();
            b.putSerializable("evdelinAvisa", notifyAddress);
            b.putSerializable("fromApp", true);
            intent.putExtras(b);
            startActivity(intent);
        } else {
            EvdelinNotifyAddressHelper.deactivate(notifyAddress, this, this);
        }
    }

    /**
     * Besides the toolbar, this reads the intent extras and does the first render; none of that
     * happens when the intent has no extras.
     */
    private void setupToolbar() {
        Toolbar toolBarDefault = findViewById(R.id.toolbar);
        toolBarDefault.setTitle(R.string.string_delivery_edit_address_title_tool_bar);
        setUpActionBar(toolBarDefault, true, true);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }

        Intent intent = getIntent();

        BaseBundle b = intent.getExtras();
        if (b != null) {
            if (b.containsKey(Address.class.getName())) {
                this.address = (Address) b.get(Address.class.getName());
                // The launcher must send "lengthList" together with the address, because unboxing
                // a missing value throws.
                addressListSize = (Integer) b.get("lengthList");
            }
            // Only the presence of the key matters here; a false value still sets the flag.
            fromEditComplement = b.containsKey(IntentKeys.KEY_FROM_EDIT_COMPLEMENT);

            fromBackPressed = b.containsKey(IntentKeys.KEY_ADDRESS_TYPE);

            // Bound before showAddress and before onResume's remote load, both of which write to
            // it.
            statusText = findViewById(R.id.textView82);

            // The first render always asks for the map section; fromBackPressed may hide it again.
            showAddress(address, true, fromBackPressed);

        }
    }

    /**
     * Copies the fields of the first entry whose id, as a string, equals addressId. With no match,
     * an empty EvdelinNotifyAddress is shown instead.
     */
    private void updateNotifyAddress(String addressId, List addresses) {
        EvdelinNotifyAddress evdelinNotifyAddress = new EvdelinNotifyAddress();
        for (int i = 0; i <= addresses.size() - 1; i++) {
            EvdelinNotifyAddress notifyAddress = (EvdelinNotifyAddress) addresses.get(i);
            // The id is compared as text, so id 42 matches addressId "42".
            if (notifyAddress.getIdEndereco().toString().equals(addressId)) {
                evdelinNotifyAddress.setEndereco(notifyAddress.getEndereco());
                evdelinNotifyAddress.setIdCliente(notifyAddress.getIdCliente());
                evdelinNotifyAddress.setIdEvdelin(notifyAddress.getIdEvdelin());
                evdelinNotifyAddress.setMotivo(notifyAddress.getMotivo());
                evdelinNotifyAddress.setIdEndereco(notifyAddress.getIdEndereco());
                evdelinNotifyAddress.setSituacao(notifyAddress.getSituacao());
                evdelinNotifyAddress.setTempoDuracaoBotija(notifyAddress.getTempoDuracaoBotija());
                evdelinNotifyAddress.setQtdePessoas(notifyAddress.getQtdePessoas());
                evdelinNotifyAddress.setQtdeRefeicoes(notifyAddress.getQtdeRefeicoes());
                // The loop stops at the first match, so a later duplicate id is ignored.
                break;
            }
        }
        // Called on every emission, so the checkbox follows the latest server list.
        showNotifyAddress(evdelinNotifyAddress);
    }

    /**
     * Only a Boolean false from the dialog runs the deletion; true or any other value does
     * nothing.
     */
    private void onDeleteConfirmed(Address address, Object object) {
        if (object instanceof Boolean && !(Boolean) object) {
            // Flags the resale list for reload, since the client's addresses change.
            AppConfigurationManager.getAppConfiguration().setUpdateResaleList(true);

            // The current address gone, the first one left becomes current (onAddressesLoaded).
            if (AppConfigurationManager.getAppConfiguration().isCurrentAddress(address)) {
                observeAddresses();
            }

            // An address with no server id exists only locally, so it is just deleted there. Otherwise
            // the removal is sent as an update with situation "2", after blank required fields get
            // placeholders: "NAO INFORMADO", "00000-000" and "0".
            if (address.getIdAddress() == null) {
                getAddressViewModel().deleteAddress(address);
            } else {
                if (StringUtils.isBlank(address.getNeighborhood())) {
                    address.setNeighborhood("NAO INFORMADO");
                }
                if (StringUtils.isBlank(address.getPostalCode())) {
                    address.setPostalCode("00000-000");
                }
                if (StringUtils.isBlank(address.getNumber())) {
                    address.setNumber("0");
                }
                // The local copy is updated with situation "2" before the remote call, so it keeps
                // that state even when the remote call ends in onError.
                address.setSituation("2");

                getAddressViewModel().update(address);
                updateUserAddress(address, new ResultCallback<Object>() {
                    @Override
                    public void onUnauthorized() {
                        showAlertDialogUnauthorization();
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (result != null) {
                            // On a non-null result, the address is stored locally again and the
                            // client data is refreshed.
                            getAddressViewModel().insert(address);
                            RemoteService.refreshClient(ShowPreviousAddressActivity.this, null);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }

            // The toast and finish() run at once, without waiting for the remote update; finish
            // also opens the address list.
            Toast.makeText(this, "Endereço Excluído", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_use_this:
                confirmUseAddress(address);
                break;
            case R.id.btn_address_delete:
                confirmDeleteAddress(address);
                break;
            case R.id.layout_show_edit_address:
                // The edit screen gets no extras and takes the address from AppConfiguration.
                // Unlike openActivityForAddress, this path does not call
                // AppConfigurationManager.save.
                final Intent intent = new Intent(this, DeliveryAddressActivity.class);

                AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();
                if (address != null) {
                    appConfiguration.setAddressToEdit(address);
                }
                startActivity(intent);
                break;
            case R.id.layout_show_edit_complement:
                // Opened for result with request code 1, which onActivityResult handles.
                openActivityForAddress(address, AddressActivity.class, true);
                break;
            case R.id.layout_show_edit_map:
                // The map editor is opened without waiting for a result.
                openActivityForAddress(address, MapsActivity.class, false);
                break;
            case R.id.iv_info:
                Intent intent1 = new Intent(this, EvdelinNotifyActivity.class);
                startActivity(intent1);
                break;

            case R.id.checkbox_active:
                // The checkbox state has already flipped when this runs, and openNotifyDetail acts
                // on the new state.
                openNotifyDetail();
                break;
        }
    }

    /**
     * Each view is checked for null, because they are bound only once showAddress has run with an
     * address.
     */
    private void setLoading(boolean loading) {
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (useThisButton != null) {
            useThisButton.setEnabled(!loading);
        }
        if (deleteButton != null) {
            deleteButton.setEnabled(!loading);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like back, and the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Queues setLoading on the Looper of the calling thread instead of running it right away.
     */
    private void postLoading(boolean loading) {
        new Handler().post(() -> setLoading(loading));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches openActivityForAddress with forResult true. The result must carry
        // an Address, and the redraw shows the map section only if the screen was opened with the
        // complement-edit key.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            address = (Address) data.getSerializableExtra(Address.class.getName());
            showAddress(address, fromEditComplement, fromBackPressed);
        }
    }

    /**
     * Observes the address list with this activity's lifecycle, so onAddressesLoaded runs on each
     * change while the activity is active.
     */
    private void observeAddresses() {
        getAddressViewModel().getAddresses().observe(this, this::onAddressesLoaded);
    }

    /**
     * An empty or null list simply finishes. Otherwise, the first address becomes the saved city
     * address and the update-price dialog is shown; confirming it finishes the activity.
     */
    private void onAddressesLoaded(List<Address> addresses) {
        if (addresses == null || addresses.size() == 0) {
            finish();
            return;
        }
        Address address = addresses.get(0);
        ServiceUtils.saveCityAddress(address);

        // A dialog already shown under the same tag is reconfigured instead of adding a second
        // one.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ConfirmationDialog.class.getSimpleName());

        if (fragment instanceof ConfirmationDialog) {
            ((ConfirmationDialog) fragment).configureAll(
                    ServiceUtils.getStringByRes(R.string.string_update_price_title),
                    ServiceUtils.getStringByRes(R.string.string_update_price_body),
                    null,
                    null,
                    ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm),
                    new FinishOnConfirmListener(),
                    false
            );
        } else {
            ConfirmationDialog dialog = new ConfirmationDialog();
            dialog.configureAll(
                    ServiceUtils.getStringByRes(R.string.string_update_price_title),
                    ServiceUtils.getStringByRes(R.string.string_update_price_body),
                    null,
                    null,
                    ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm),
                    new FinishOnConfirmListener(),
                    false
            );
            dialog.show(getSupportFragmentManager(), ConfirmationDialog.class.getSimpleName());
        }
    }

    @Override
    public void onSuccess(Boolean showImage) {
        // The value is inverted relative to its name: false marks notify as active and checks the
        // box, true marks it inactive. EvdelinNotifyAddressHelper.deactivate reports back here.
        if (!showImage) {
            activeCheckBox.setChecked(true);
            statusText.setText(R.string.string_active);
        } else {
            activeCheckBox.setChecked(false);
            statusText.setText(R.string.string_inactive);
        }
    }

    /**
     * Any confirmation value finishes the activity, which in turn opens the address list.
     */
    class FinishOnConfirmListener implements ItemClickListener<Object> {
        @Override
        public void onItemClick(Object value) {
            finish();
        }
    }

    @Override
    public void finish() {
        // Every finish, including after deletion, use and dialog confirmation, first starts the
        // address list screen.
        openAllAddresses();
        super.finish();
    }

    private void openAllAddresses() {
        Intent intent = new Intent(this, AllAddressActivity.class);
        // These flags ask to clear the activities above and the task when starting the list
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Uses the same convention as deletion: a false value means the user confirmed. The address
     * then becomes the city address, the resale list is flagged for reload and the resale screen
     * opens.
     */
    private void onUseAddressConfirmed(Object value) {
        if (!(Boolean) value) {
            ServiceUtils.saveCityAddress(address);

            AppConfigurationManager.getAppConfiguration().setUpdateResaleList(true);

            openResales();
        }
    }

    /**
     * With no current address, the shown one is saved directly and the activity finishes without a
     * dialog. Otherwise, the user must confirm the change first.
     */
    public void confirmUseAddress(Address address) {
        if (AppConfigurationManager.getAppConfiguration().getAddress() == null) {
            ServiceUtils.saveCityAddress(address);
            finish();
        } else {
            ConfirmationDialog dialog = new ConfirmationDialog();
            dialog.configureAll(
                    ServiceUtils.getStringByRes(R.string.string_update_price_title),
                    ServiceUtils.getStringByRes(R.string.string_update_price_body),
                    null,
                    null,
                    ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm),
                    this::onUseAddressConfirmed,
                    false
            );
            dialog.show(getSupportFragmentManager(), ConfirmationDialog.class.getSimpleName());
        }
    }

    public void confirmDeleteAddress(Address address) {
        // This mirrors the disabled delete button, so the last remaining address can't be removed.
        if (addressListSize <= 1) {
            return;
        }
        // For example, "Rua A, 10 - Centro" is shown in the dialog as the address being removed.
        String addressText = String.format(Locale.getDefault(), "%s, %s - %s", address.getStreet(),
                address.getNumber(), address.getNeighborhood());

        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.configureAll(
                ServiceUtils.getStringByRes(R.string.string_remove_address_title),
                ServiceUtils.getStringByRes(R.string.string_remove_address_body),
                addressText,
                ServiceUtils.getStringByRes(R.string.string_back),
                ServiceUtils.getStringByRes(R.string.string_remove_address_yes),
                value -> onDeleteConfirmed(address, value),
                false
        );
        dialog.show(getSupportFragmentManager(), ConfirmationDialog.class.getSimpleName());
    }

    public void openResales() {
        Intent intent = new Intent(this, RevendasActivity.class);
        // CLEAR_TOP brings an existing resale screen to the top and drops the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * With a non-null address, it is stored and saved as the address to edit and sent as extras
     * with field type STREET and the fromEditComplement flag. With a null address, the target
     * starts with a bare intent.
     */
    private void openActivityForAddress(Address address, Class<? extends AppCompatActivity> clazz, boolean forResult) {
        Intent intent = new Intent(this, clazz);
        AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();
        if (address != null) {
            appConfiguration.setAddressToEdit(address);
            AppConfigurationManager.save(appConfiguration);
            intent.putExtra(IntentKeys.KEY_ADDRESS_TYPE, AddressField.STREET);
            intent.putExtra(IntentKeys.KEY_ADDRESS, address);
            intent.putExtra(IntentKeys.KEY_FROM_EDIT_COMPLEMENT, fromEditComplement);
        }
        if (forResult) {
            startActivityForResult(intent, 1);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Does nothing unless the remote config flag is on, and then notifyAddress is replaced only in
     * that case. The section is hidden for addresses not covered. Only the situation "Ativo"
     * checks the box; every other value unchecks it.
     */
    public void showNotifyAddress(EvdelinNotifyAddress notifyAddress) {
        if (RemoteConfigManager.getInstance().isMostrarEvdelinAvisa()) {
            ConstraintLayout layoutEvdelinAvisa = findViewById(R.id.textView15);
            if (address.isAddressNotCovered()) {
                layoutEvdelinAvisa.setVisibility(View.GONE);
            } else {
                layoutEvdelinAvisa.setVisibility(View.VISIBLE);
            }
            switch (notifyAddress.getSituacao()) {
                case "Ativo": {
                    activeCheckBox.setChecked(true);
                    statusText.setText(R.string.string_active);
                    break;
                }
                default: {
                    activeCheckBox.setChecked(false);
                    statusText.setText(R.string.string_inactive);
                    break;
                }
            }
            this.notifyAddress = notifyAddress;

        }
    }

    /**
     * The remaining ResultCallback methods need no action on this screen.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onUnauthorized() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Reloads on every resume, so returning from the detail screen refreshes the checkbox. A blank
     * client code skips the load, and a NullPointerException, for example from a null address, is
     * swallowed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            final String clientCode = AppConfigurationManager.getAppConfiguration().getClientCode();
            if (ServiceUtils.isNotBlankText(clientCode)) {
                loadAddressList(clientCode, address.getIdAddress());
            }
        } catch (NullPointerException ignored) {
        }
    }
}
