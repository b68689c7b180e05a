/*
 * Drives the search-by-postal-code panel of an address form: a click on the header expands it, the
 * search button is enabled only while the start, end and house number fields are all non-blank,
 * and focus moves between fields as they fill. A click on the search button starts a chain of
 * lookups. lookupPostalCode resolves the 8 digits through AutoCepManager. searchByPostalCode
 * geocodes the postal code and falls back to searchByAddress when nothing is found and a street is
 * known. applyAddressResults then sets the coordinates and hands the address to the
 * AddressEventListener. Each step toggles a shared loading state that disables the inputs and
 * shows the progress bar while a request is running.
 */
package br.com.evdelin.service.ui.address.controller;

import br.com.evdelin.service.rest.geocode.AddressResult;
import br.com.evdelin.service.rest.geocode.GeocodeResponse;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.TextMasks;

import com.evdelin.autocep.AutoCepManager;
import com.evdelin.autocep.listener.AutoCepListener;
import com.evdelin.autocep.rest.response.AutoCepResponse;

import br.com.evdelin.service.ui.address.AddressEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import clearViewCache.AddressField;

/**
 * One instance is registered as the TextWatcher on all three fields, so the text callbacks cannot
 * tell which field changed; they re-read the fields instead.
 */
public class PostalCodeController implements View.OnClickListener, TextWatcher {

    private final View rootView;
    private final ConstraintLayout searchContainer;
    private final View includeLayout;
    private final EditText postalCodeStart;
    private final EditText postalCodeEnd;
    private final EditText postalCodeNumber;
    private final TextView searchButton;
    private final ProgressBar progressBar;
    /**
     * May be null; every report to it and the header expansion are guarded by a null check.
     */
    private final AddressEventListener listener;

    /**
     * Looks up the views by id inside itemView and wires this controller to them. The length
     * filters cap the start field at 5 characters and the end field at 3, which are the lengths
     * advanceFocus waits for; the number field has no filter.
     */
    public PostalCodeController(View itemView, AddressEventListener listener) {
        rootView = itemView;
        this.listener = listener;
        searchContainer = itemView.findViewById(R.id.search_postal_code);
        searchContainer.setOnClickListener(this);
        searchContainer.setOnTouchListener(TouchVisibilityController.getInstance());

        includeLayout = itemView.findViewById(R.id.include_postal_code);

        postalCodeStart = itemView.findViewById(R.id.et_postal_code_start);
        postalCodeStart.addTextChangedListener(this);
        postalCodeStart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        postalCodeEnd = itemView.findViewById(R.id.et_postal_code_end);
        postalCodeEnd.addTextChangedListener(this);
        postalCodeEnd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        postalCodeNumber = itemView.findViewById(R.id.et_postal_code_number);
        postalCodeNumber.addTextChangedListener(this);

        searchButton = itemView.findViewById(R.id.btn_search_postal_code);
        searchButton.setOnClickListener(this);
        searchButton.setOnTouchListener(TouchVisibilityController.getInstance());

        progressBar = itemView.findViewById(R.id.progress_bar_postal_code);
    }

    /**
     * Free-text geocode used when the postal code search found nothing but a street is known. The
     * query mixes street, number and neighborhood from the address with the city and state from
     * the app configuration, as in "Street, 10 - Neighborhood, City - State". An empty result
     * reports onNotFound for the postal code field. Otherwise the results go straight to
     * applyAddressResults, without first filling blank fields.
     */
    private void searchByAddress(Address addressToSearch) {
        if (!ServiceUtils.isNetworkAvailable()) {
            setLoading(false);
            ServiceUtils.showSnackbar(rootView, R.string.string_error_internet_connection);
            return;
        }
        String addressQuery = String.format(Locale.getDefault(), "%s, %s - %s, %s - %s", addressToSearch.getStreet(), addressToSearch.getNumber(), addressToSearch.getNeighborhood(), AppConfigurationManager.getAppConfiguration().getCity(), AppConfigurationManager.getAppConfiguration().getState());
        // Set only after the network check; every callback path below clears it again.
        setLoading(true);
        RetrofitClient.getMapsService().geocodeAddress(addressQuery).enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                if (response.isSuccessful()) {
                    GeocodeResponse body = response.body();
                    if (body == null) {
                        // Clears the loading state before returning.
                        setLoading(false);
                        return;
                    }
                    // ServiceUtils.buildAddresses turns the raw geocode results into AddressResult
                    // entries; an empty list means nothing usable came back.
                    List<AddressResult> results = ServiceUtils.buildAddresses(body.getResults());
                    if (results.isEmpty()) {
                        setLoading(false);
                        if (listener != null) {
                            listener.onNotFound(AddressField.POSTAL_CODE);
                        }
                        return;
                    }
                    setLoading(false);
                    applyAddressResults(results, addressToSearch);
                    return;
                }
                // An unsuccessful HTTP status only clears loading; nothing is reported to the user
                // or to the listener.
                setLoading(false);
            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                // A network or parsing failure clears loading, shows the service-unavailable
                // message and cancels the call.
                setLoading(false);
                ServiceUtils.showSnackbar(rootView, R.string.string_service_unavailable);
                t.printStackTrace();
                call.cancel();
            }
        });
    }

    /**
     * Geocodes the postal code restricted to Brazil and adds the city as the administrative area
     * when the address already has one. Otherwise the filter holds only the country and the code
     * after TextMasks.stripMask. On results, only the street, neighborhood, city and state that
     * are still null are filled from the first result, so values from the postal code lookup take
     * priority over geocoded ones.
     */
    private void searchByPostalCode(Address addressToSearch) {
        if (!ServiceUtils.isNetworkAvailable()) {
            setLoading(false);
            ServiceUtils.showSnackbar(rootView, R.string.string_error_internet_connection);
            return;
        }
        String components = addressToSearch.getCity() != null
                ? String.format(Locale.getDefault(), "country:BR|administrative_area:%s|postal_code:%s", addressToSearch.getCity(), TextMasks.stripMask(addressToSearch.getPostalCode()))
                : String.format(Locale.getDefault(), "country:BR|postal_code:%s", TextMasks.stripMask(addressToSearch.getPostalCode()));
        setLoading(true);
        RetrofitClient.getMapsService().geocodePostalCode(components).enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                if (response.isSuccessful()) {
                    GeocodeResponse body = response.body();
                    // A missing body counts as not found here, while the same case in
                    // searchByAddress only clears loading.
                    if (body == null) {
                        setLoading(false);
                        if (listener != null) {
                            listener.onNotFound(AddressField.POSTAL_CODE);
                        }
                        return;
                    }
                    List<AddressResult> results = ServiceUtils.buildAddresses(body.getResults());
                    if (results.isEmpty()) {
                        // Nothing found by postal code: fall back to a search by street when one is known
                        if (addressToSearch.getStreet() != null) {
                            searchByAddress(addressToSearch);
                            return;
                        }
                        setLoading(false);
                        if (listener != null) {
                            listener.onNotFound(AddressField.POSTAL_CODE);
                            return;
                        }
                        return;
                    }
                    setLoading(false);
                    // The first result only supplies missing fields; the coordinates still come
                    // from applyAddressResults scanning the whole list.
                    AddressResult selectedResult = results.get(0);
                    if (addressToSearch.getStreet() == null) {
                        addressToSearch.setStreet(selectedResult.getStreet());
                    }
                    if (addressToSearch.getNeighborhood() == null) {
                        addressToSearch.setNeighborhood(selectedResult.getNeighborhood());
                    }
                    if (addressToSearch.getCity() == null) {
                        addressToSearch.setCity(selectedResult.getCity());
                    }
                    if (addressToSearch.getStateUF() == null) {
                        addressToSearch.setStateUF(selectedResult.getStateUF());
                    }
                    applyAddressResults(results, addressToSearch);
                    return;
                }
                setLoading(false);
            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                setLoading(false);
                ServiceUtils.showSnackbar(rootView, R.string.string_service_unavailable);
                t.printStackTrace();
                call.cancel();
            }
        });
    }

    /**
     * Sets the coordinates on addressToSearch and always ends by reporting it through
     * onAddressFound for the street field, even when no result matched. Cities are compared
     * without accents, upper-cased, with contains, so a result city "São Paulo" matches an address
     * city "sao paulo". Each city-less result overwrites the coordinates, so for [no-city A,
     * no-city B] B's coordinates remain. A matching result after them replaces these coordinates
     * and ends the loop. If no result qualifies, the coordinates are left untouched.
     */
    private void applyAddressResults(List<AddressResult> results, Address addressToSearch) {
        // Takes coordinates from results without a city, and stops at the first result matching the address's city
        for (AddressResult selectedResult : results) {
            if (selectedResult.getCity() == null || selectedResult.getCity().trim().isEmpty()) {
                addressToSearch.setLatitude(selectedResult.getLatitude());
                addressToSearch.setLongitude(selectedResult.getLongitude());
                addressToSearch.setTipoCadastro("CEP");
            } else if (addressToSearch.getCity() != null && ServiceUtils.removeAccents(selectedResult.getCity()).toUpperCase().contains(ServiceUtils.removeAccents(addressToSearch.getCity()).toUpperCase())) {
                addressToSearch.setLatitude(selectedResult.getLatitude());
                addressToSearch.setLongitude(selectedResult.getLongitude());
                break;
            }
        }
        if (listener != null) {
            listener.onAddressFound(addressToSearch, AddressField.STREET);
        }
    }

    /**
     * Posts the UI change to a Handler on the calling thread's Looper, so it runs on a later pass
     * of that thread's message loop rather than at once; new Handler() without arguments needs a
     * Looper on the calling thread.
     */
    private void setLoading(final boolean isSearching) {
        new Handler().post(() -> applyLoadingState(isSearching));
    }

    /**
     * Disables the search button and every input while searching and re-enables them afterwards.
     * Re-enabling turns the button on whatever the field contents are, until the next text change
     * runs updateSearchButtonState.
     */
    private void applyLoadingState(boolean isSearching) {
        if (rootView == null) {
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(isSearching ? View.VISIBLE : View.GONE);
        }
        if (searchButton != null) {
            searchButton.setEnabled(!isSearching);
        }
        if (postalCodeNumber != null) {
            postalCodeNumber.setEnabled(!isSearching);
        }
        if (postalCodeStart != null) {
            postalCodeStart.setEnabled(!isSearching);
        }
        if (postalCodeEnd != null) {
            postalCodeEnd.setEnabled(!isSearching);
        }
    }

    /**
     * First step of the button flow: sends the start and end fields concatenated ("12345" and
     * "678" give "12345678") to AutoCepManager. On success, a new Address gets the typed number
     * and the masked code "12345-678". City, state, street and neighborhood are filled only when
     * the result field equals "sucesso"; otherwise they stay null and searchByPostalCode searches
     * by code alone. A null response reports not found.
     */
    private void lookupPostalCode() {
        HashMap<String, String> logParam = new HashMap<>();
        logParam.put("opcaoBuscaEndereco", "CEP");
        // No loading state has been set at this point, so this early return does not need to clear
        // it.
        if (!ServiceUtils.isNetworkAvailable()) {
            ServiceUtils.showSnackbar(rootView, R.string.string_error_internet_connection);
            return;
        }
        setLoading(true);
        new AutoCepManager("YOUR_AUTOCEP_ID", "YOUR_AUTOCEP_TOKEN").getPostalCodeAddress(postalCodeStart.getText().toString() + postalCodeEnd.getText().toString(), new AutoCepListener<AutoCepResponse>() {
            @Override
            public void onSuccess(AutoCepResponse response) {
                Address resultAddress = new Address();
                resultAddress.setNumber(postalCodeNumber.getText().toString());
                resultAddress.setPostalCode(postalCodeStart.getText().toString() + "-" + postalCodeEnd.getText().toString());
                if (response != null) {
                    if (response.getResultado().equals("sucesso")) {
                        resultAddress.setCity(response.getCidade());
                        resultAddress.setStateUF(response.getUf());
                        resultAddress.setStreet(response.getLogradouro());
                        resultAddress.setNeighborhood(response.getBairro());
                        resultAddress.setTipoCadastro("CEP");
                    }
                    searchByPostalCode(resultAddress);
                    return;
                }
                setLoading(false);
                if (listener != null) {
                    listener.onNotFound(AddressField.POSTAL_CODE);
                }
            }

            @Override
            public void onFailed() {
                setLoading(false);
                ServiceUtils.showSnackbar(rootView, R.string.string_service_unavailable);
            }
        });
    }

    /**
     * True only when all three fields hold text that is non-blank after trim; lengths are not
     * checked, so a partly typed code still enables the button.
     */
    private void updateSearchButtonState() {
        if (searchButton == null) return;
        boolean isEnabled = postalCodeStart != null
                && postalCodeStart.getText() != null
                && !postalCodeStart.getText().toString().trim().isEmpty()
                && postalCodeEnd != null
                && postalCodeEnd.getText() != null
                && !postalCodeEnd.getText().toString().trim().isEmpty()
                && postalCodeNumber != null
                && postalCodeNumber.getText() != null
                && !postalCodeNumber.getText().toString().trim().isEmpty();
        searchButton.setEnabled(isEnabled);
    }

    /**
     * Marks the header as selected and shows or hides the included form; nothing in this class
     * collapses the panel, so callers pass false to close it.
     */
    public void setExpanded(boolean isExpanded) {
        searchContainer.setSelected(isExpanded);
        includeLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // A header click tracks the event, notifies the listener and expands the panel, and all of
        // this is skipped when the listener is null. The search button starts lookupPostalCode.
        switch (view.getId()) {
            case R.id.search_postal_code:
                if (listener != null) {
                    listener.onTrackEvent("BTN_SEARCH_BY_CEP");
                    listener.onExpandRequested();
                    setExpanded(true);
                }
                break;
            case R.id.btn_search_postal_code:
                lookupPostalCode();
                break;
        }
    }

    /**
     * Receives the text of whichever field changed and identifies that field by comparing the text
     * with each field's content. When the start field reaches 5 characters, focus moves to the end
     * field; when the end field reaches 3, focus moves to the number field.
     */
    private void advanceFocus(final CharSequence newText) {
        if (postalCodeStart.getText().toString().equals(newText.toString()) && newText.length() == 5) {
            postalCodeStart.clearFocus();
            postalCodeEnd.requestFocus();
            postalCodeEnd.setCursorVisible(true);
            return;
        }
        if (postalCodeEnd.getText().toString().equals(newText.toString()) && newText.length() == 3) {
            postalCodeEnd.clearFocus();
            postalCodeNumber.requestFocus();
            postalCodeNumber.setCursorVisible(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change in any of the three fields, so the button state follows the current
        // text.
        updateSearchButtonState();
    }

    @Override
    public void afterTextChanged(Editable s) {
        advanceFocus(s.toString());
    }
}
