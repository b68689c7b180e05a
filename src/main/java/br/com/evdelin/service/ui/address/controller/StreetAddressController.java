/*
 * Drives the search-by-street panel. The user picks a neighborhood from suggestions and types the
 * street and house number, and the search button is enabled only while all three are non-blank.
 * searchByStreet geocodes a text query built from those fields plus the configured city and state
 * and filters the results with ServiceUtils.filterCityResults. It then reports not found, reports
 * one address built by useSingleResult, or passes the whole list through onMultipleResults. Clicks
 * on the state controls go to the StateSelectionListener, and setStateEditMode switches the state
 * layouts and enables or dims the inputs.
 */
package br.com.evdelin.service.ui.address.controller;

import br.com.evdelin.service.rest.geocode.AddressResult;
import br.com.evdelin.service.rest.geocode.GeocodeResponse;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.util.ServiceUtils;

import br.com.evdelin.service.ui.address.AddressEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import clearViewCache.AddressField;

import br.com.evdelin.service.ui.address.NeighborhoodListener;

/**
 * Registered as the same TextWatcher on all three input fields, so the text callbacks re-read the
 * fields instead of relying on which one fired.
 */
public class StreetAddressController implements View.OnClickListener, TextWatcher, NeighborhoodListener {

    private View rootView;
    private ConstraintLayout searchContainer;
    private View includeLayout;
    private TextView labelNeighborhood;
    private AutoCompleteTextView neighborhoodField;
    private TextView labelStreet;
    private EditText streetField;
    private TextView labelNumber;
    private EditText houseNumberField;
    private TextView searchButton;
    private ProgressBar progressBar;
    private AddressEventListener listener;
    private View editStateLayout;
    private View newStateLayout;
    private TextView stateText;
    /**
     * Receives clicks on both state controls; onClick calls it without a null check, so a value is
     * required.
     */
    private final StateSelectionListener postalCodeController;

    /**
     * The state listener is stored before bindViews, so it is set before any click listener is
     * attached to the views.
     */
    public StreetAddressController(
        View itemView,
        AddressEventListener listener,
        StateSelectionListener postalCodeController
    ) {
        this.postalCodeController = postalCodeController;
        this.bindViews(itemView, listener);
    }

    /**
     * Enables or disables the three inputs and fades them and their labels to half opacity when
     * disabled; setStateEditMode uses it, so the fields are usable only in edit mode.
     */
    private void setFieldsEnabled(boolean enabled) {
        neighborhoodField.setEnabled(enabled);
        streetField.setEnabled(enabled);
        houseNumberField.setEnabled(enabled);
        if (enabled) {
            neighborhoodField.setAlpha(1.0f);
            streetField.setAlpha(1.0f);
            houseNumberField.setAlpha(1.0f);
            labelNeighborhood.setAlpha(1.0f);
            labelStreet.setAlpha(1.0f);
            labelNumber.setAlpha(1.0f);
        } else {
            neighborhoodField.setAlpha(0.5f);
            streetField.setAlpha(0.5f);
            houseNumberField.setAlpha(0.5f);
            labelNeighborhood.setAlpha(0.5f);
            labelStreet.setAlpha(0.5f);
            labelNumber.setAlpha(0.5f);
        }
    }

    /**
     * Starts from ServiceUtils.toAddress(result). It then replaces state, city and city id with
     * values from the app configuration, and number, neighborhood and street with the typed text.
     * Only what toAddress sets beyond these fields survives from the geocode result.
     */
    private void useSingleResult(List<AddressResult> results) {
        AddressResult result = results.get(0);
        Address selectedAddress = ServiceUtils.toAddress(result);
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        selectedAddress.setStateUF(configuration.getUf());
        selectedAddress.setCity(configuration.getCity());
        selectedAddress.setIdCidadeAtendimento(configuration.getIdCidadeAtendimento());
        selectedAddress.setNumber(houseNumberField.getText().toString());
        selectedAddress.setNeighborhood(neighborhoodField.getText().toString());
        selectedAddress.setStreet(stripStreetPrefix(streetField.getText().toString()));
        selectedAddress.setTipoCadastro("RUA");
        if (listener != null) {
            listener.onAddressFound(selectedAddress, AddressField.STREET);
        }
    }

    // Drops a leading "rua " (any case) from the typed street name
    private String stripStreetPrefix(String value) {
        // The length check keeps substring(0, 4) in range: "rua" alone is returned unchanged, "Rua
        // Flores" gives "Flores", and "rua " gives an empty string.
        if (value.length() > 3 && value.substring(0, 4).equalsIgnoreCase("rua ")) {
            return value.substring(4);
        }
        return value;
    }

    /**
     * Looks up every view by id in itemView and attaches this controller as the click and text
     * listener; registerStateObserver runs last, after the neighborhood field has been bound.
     */
    private void bindViews(View itemView, AddressEventListener listener) {
        this.listener = listener;
        rootView = itemView;
        searchContainer = itemView.findViewById(R.id.search_street);
        searchContainer.setOnClickListener(this);
        searchContainer.setOnTouchListener(TouchVisibilityController.getInstance());
        includeLayout = itemView.findViewById(R.id.include_street);

        neighborhoodField = itemView.findViewById(R.id.et_neighborhood);
        neighborhoodField.addTextChangedListener(this);
        streetField = itemView.findViewById(R.id.et_street);
        streetField.addTextChangedListener(this);
        houseNumberField = itemView.findViewById(R.id.et_house);
        houseNumberField.addTextChangedListener(this);

        labelNeighborhood = itemView.findViewById(R.id.textView11);
        labelStreet = itemView.findViewById(R.id.textView12);
        labelNumber = itemView.findViewById(R.id.textView13);

        searchButton = itemView.findViewById(R.id.btn_search_street);
        searchButton.setOnClickListener(this);
        searchButton.setOnTouchListener(TouchVisibilityController.getInstance());

        progressBar = itemView.findViewById(R.id.progress_bar_street);

        itemView.findViewById(R.id.select_state).setOnClickListener(this);
        itemView.findViewById(R.id.edit_state).setOnClickListener(this);
        stateText = itemView.findViewById(R.id.state_tv);
        editStateLayout = itemView.findViewById(R.id.edit_state_layout);
        newStateLayout = itemView.findViewById(R.id.new_state_layout);

        // A threshold of 1 opens the neighborhood suggestions after the first typed character.
        neighborhoodField.setThreshold(1);
        neighborhoodField.setTextColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.selector_blue_button));

        registerStateObserver();
    }

    /**
     * Shows the progress bar and disables the button and inputs while searching; does nothing if
     * rootView was never set.
     */
    private void setLoadingState(boolean isSearching) {
        if (rootView == null) {
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(isSearching ? View.VISIBLE : View.GONE);
        }
        if (searchButton != null) {
            searchButton.setEnabled(!isSearching);
        }
        if (streetField != null) {
            streetField.setEnabled(!isSearching);
        }
        if (houseNumberField != null) {
            houseNumberField.setEnabled(!isSearching);
        }
        if (neighborhoodField != null) {
            neighborhoodField.setEnabled(!isSearching);
        }
    }

    /**
     * Builds a query such as "Flores, 12 - Centro, City - State" from the typed street (without a
     * leading "rua "), number and neighborhood plus the configured city and state, then geocodes
     * it. onResponse clears loading first, so every branch ends with the inputs enabled. A missing
     * body, an empty filtered list or an unsuccessful status all report onNotFound for the street
     * field; a failure shows the internet connection message.
     */
    private void searchByStreet() {
        HashMap<String, String> logParam = new HashMap<>();
        logParam.put("opcaoBuscaEndereco", "Rua");
        if (!ServiceUtils.isNetworkAvailable()) {
            ServiceUtils.showSnackbar(rootView, R.string.string_error_internet_connection);
            return;
        }
        String addressQuery = String.format(
            Locale.getDefault(),
            "%s, %s - %s, %s - %s",
            stripStreetPrefix(streetField.getText().toString()),
            houseNumberField.getText().toString(),
            neighborhoodField.getText().toString(),
            AppConfigurationManager.getAppConfiguration().getCity(),
            AppConfigurationManager.getAppConfiguration().getState()
        );
        setLoadingAsync(true);
        RetrofitClient.getMapsService().geocodeAddress(addressQuery).enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                setLoadingAsync(false);
                if (response.isSuccessful()) {
                    GeocodeResponse geocodeResponse = response.body();
                    if (geocodeResponse == null) {
                        if (listener != null) {
                            listener.onNotFound(AddressField.STREET);
                        }
                        return;
                    }
                    // filterCityResults decides which results count, and the size of its output
                    // selects between not found, a single address and a choice list.
                    List<AddressResult> results = ServiceUtils.filterCityResults(geocodeResponse.getResults());
                    Log.e("hello", "onResponse: " + results);
                    if (results.isEmpty()) {
                        if (listener != null) {
                            listener.onNotFound(AddressField.STREET);
                        }
                    } else if (results.size() == 1) {
                        useSingleResult(results);
                    } else {
                        showResultsList(results);
                    }
                } else if (listener != null) {
                    listener.onNotFound(AddressField.STREET);
                }
            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                setLoadingAsync(false);
                t.printStackTrace();
                ServiceUtils.showSnackbar(rootView, R.string.string_error_internet_connection);
                call.cancel();
            }
        });
    }

    private void expandStreetSearch() {
        if (listener != null) {
            listener.onExpandRequested();
            setExpanded(true);
        }
    }

    /**
     * Builds the base address the listener receives with the results: configured state, city and
     * city id plus the typed number, neighborhood and street. The title reads "Rua Flores, 12" for
     * street "rua Flores" and number "12". Does nothing when the listener is null.
     */
    private void showResultsList(List<AddressResult> results) {
        if (listener != null) {
            Address baseAddress = new Address();
            AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
            baseAddress.setStateUF(configuration.getUf());
            baseAddress.setCity(configuration.getCity());
            baseAddress.setIdCidadeAtendimento(configuration.getIdCidadeAtendimento());
            baseAddress.setNumber(houseNumberField.getText().toString());
            baseAddress.setNeighborhood(neighborhoodField.getText().toString());
            baseAddress.setStreet(stripStreetPrefix(streetField.getText().toString()));
            String title = "Rua " + stripStreetPrefix(streetField.getText().toString()) + ", " + houseNumberField.getText().toString();
            listener.onMultipleResults(title, results, baseAddress);
        }
    }

    /**
     * Queues setLoadingState on the calling thread's Looper instead of running it at once; new
     * Handler() needs a Looper on that thread.
     */
    private void setLoadingAsync(final boolean isSearching) {
        new Handler().post(() -> setLoadingState(isSearching));
    }

    /**
     * True only when neighborhood, street and number all hold text that is non-blank after trim.
     */
    private void updateSearchButtonState() {
        if (searchButton == null) return;
        boolean isEnabled = neighborhoodField != null
                && neighborhoodField.getText() != null
                && !neighborhoodField.getText().toString().trim().isEmpty()
                && streetField != null
                && streetField.getText() != null
                && !streetField.getText().toString().trim().isEmpty()
                && houseNumberField != null
                && houseNumberField.getText() != null
                && !houseNumberField.getText().toString().trim().isEmpty();
        searchButton.setEnabled(isEnabled);
    }

    /**
     * Moves focus from the street field to the number field once the street text is exactly 150
     * characters long; the equality check tells the street field apart from the other fields that
     * share this watcher.
     */
    private void advanceFocus(final CharSequence newText) {
        if (streetField.getText().toString().equals(newText.toString()) && newText.length() == 150) {
            streetField.clearFocus();
            houseNumberField.requestFocus();
            houseNumberField.setCursorVisible(true);
        }
    }

    @Override
    public void applyItems(List<String> neighborhoods) {
        ArrayAdapter<String> adapter;
        if (neighborhoods != null && neighborhoods.size() > 0) {
            adapter = new ArrayAdapter<>(rootView.getContext(), R.layout.item_text_neighborhood, neighborhoods);
        } else {
            String[] notFound = new String[]{ServiceUtils.getStringByRes(R.string.neighborhood_not_found)};
            adapter = new ArrayAdapter<>(rootView.getContext(), R.layout.item_text_neighborhood, notFound);
        }

        if (neighborhoodField != null) {
            neighborhoodField.setAdapter(adapter);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        advanceFocus(s.toString());
    }

    /**
     * True shows the edit layout and enables the fields; false shows the new-state layout and
     * disables and dims them.
     */
    public void setStateEditMode(boolean isEditMode) {
        if (isEditMode) {
            editStateLayout.setVisibility(View.VISIBLE);
            newStateLayout.setVisibility(View.GONE);
        } else {
            editStateLayout.setVisibility(View.GONE);
            newStateLayout.setVisibility(View.VISIBLE);
        }
        setFieldsEnabled(isEditMode);
    }

    public void setStateText(String stateText) {
        this.stateText.setText(stateText);
    }

    @Override
    public void onClick(View view) {
        // The header click tracks the event only when a listener exists, then calls
        // expandStreetSearch, which also expands only with a listener. Both state buttons share
        // one path to the StateSelectionListener.
        switch (view.getId()) {
            case R.id.search_street:
                if (listener != null) {
                    listener.onTrackEvent("BTN_SEARCH_BY_STREET");
                }
                expandStreetSearch();
                break;
            case R.id.btn_search_street:
                searchByStreet();
                break;
            case R.id.select_state:
            case R.id.edit_state:
                postalCodeController.onStateEditRequested();
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateSearchButtonState();
    }

    /**
     * Marks the header as selected and shows or hides the included form.
     */
    public void setExpanded(boolean isExpanded) {
        searchContainer.setSelected(isExpanded);
        includeLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes this controller to RemoteService.loadNeighborhoods as its NeighborhoodListener; the
     * method is public, so callers may run it again.
     */
    public void registerStateObserver() {
        RemoteService.loadNeighborhoods(this);
    }

    public interface StateSelectionListener {
        void onStateEditRequested();
    }
}
