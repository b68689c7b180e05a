/*
 * Form for suggesting a city that the list lacks: the user picks a state in a spinner and types a
 * city name, and the send button is enabled only when the city field is enabled and not blank.
 * Sending calls CityNotFoundActivity.sendCity with this fragment as the ResultCallback. Through
 * that callback, onRequestStart shows loading, and onFinish hides it and then shows the host's
 * success screen. Loading changes and closing are posted to HANDLER rather than applied directly.
 */
package br.com.evdelin.service.ui.city.frags;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.component.StateSpinnerAdapter;
import br.com.evdelin.service.ui.city.CityNotFoundActivity;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import br.com.evdelin.service.manager.ResultCallback;

public class CityNotFoundFragment extends AbstractFragment implements AdapterView.OnItemSelectedListener, TextWatcher, View.OnClickListener, ResultCallback<Object> {

    private EditText cityInput;
    private TextView sendButton, cityLabel;
    private StateSpinnerAdapter stateAdapter;
    /**
     * Set on every spinner selection from the adapter item at that position, including position 0.
     */
    private String selectedState;
    private ProgressBar progressBar;
    private Spinner stateSpinner;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_city_not_found, container, false);
        rootView = v;

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onRequestStart() {
        showLoading(true);
    }

    @Override
    public void initView(@NonNull View root) {
        stateSpinner = root.findViewById(R.id.spinner_choose_state_value);

        cityInput = root.findViewById(R.id.et_type_city_value);
        cityLabel = root.findViewById(R.id.tv_type_city_label);

        // Each text change reruns updateSendButton through onTextChanged.
        cityInput.addTextChangedListener(this);

        sendButton = root.findViewById(R.id.btn_send_city_not_found);
        setOnClickListener(sendButton, this);

        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_city_not_found_title_tool_bar);

        setUpActionBar(toolbar, true, true);

        if (getActivity() instanceof AbstractActivity) {

            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();

            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }

        // The spinner's position 0 disables the city field in onItemSelected, so it acts as a
        // placeholder entry.
        final List<String> states = ServiceUtils.getStateNames();
        stateAdapter = new StateSpinnerAdapter();
        stateSpinner.setAdapter(stateAdapter);
        stateAdapter.setItems(states);
        stateSpinner.setOnItemSelectedListener(this);

        progressBar = root.findViewById(R.id.progress_bar_new_city);
    }

    /**
     * Skips all UI work once the fragment has no activity or is no longer added.
     */
    @Override
    public void onFinish() {
        if (getActivity() == null) {
            return;
        }

        if (!isAdded()) {
            return;
        }

        showLoading(false);

        // Posted after the loading reset, so the spinner and button are re-enabled before the
        // success screen is requested.
        HANDLER.post(() -> closeActivity());
    }

    private void closeActivity() {
        // Only a NullPointerException or IllegalStateException is swallowed; any other exception
        // from the cast or the call still propagates.
        try {
            ((CityNotFoundActivity) requireActivity()).showSuggestionSuccess();
        } catch (NullPointerException | IllegalStateException ignored) {
        }
    }

    protected void showLoading(boolean loading) {
        HANDLER.post(() -> setLoadingState(loading));
    }

    /**
     * While loading, the send button and spinner are disabled. The city field and its label change
     * only when the spinner reports itself activated.
     */
    private void setLoadingState(final boolean isLoading) {
        if (this.rootView == null) {
            return;
        }

        if (this.progressBar != null) {
            this.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }

        if (this.sendButton != null) {
            this.sendButton.setEnabled(!isLoading);
        }

        if (cityInput != null && stateSpinner.isActivated()) {
            this.cityInput.setEnabled(!isLoading);
            this.cityLabel.setEnabled(!isLoading);
        }

        if (this.stateSpinner != null) {
            this.stateSpinner.setEnabled(!isLoading);
        }
    }

    // Spinner listeners
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Picking position 0 disables the city field, so updateSendButton then disables send even
        // if text was typed.
        final boolean enable = position != 0;
        cityInput.setEnabled(enable);
        this.selectedState = this.stateAdapter.getItems().get(position);
        updateSendButton();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        cityInput.setEnabled(false);
    }

    // City input listeners
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateSendButton();
    }

    @Override
    public void onUnauthorized() {

        ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onSuccess(Object resultBody) {
    }

    private void updateSendButton() {
        if (this.sendButton == null) {
            return;
        }

        // Trimming makes input of only spaces count as empty; a disabled field also keeps send
        // disabled.
        boolean hasValidCity = this.cityInput != null && this.cityInput.isEnabled() && !this.cityInput.getText().toString().trim().isEmpty();
        this.sendButton.setEnabled(hasValidCity);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_send_city_not_found) {
            Map<String, Object> params = new HashMap<>();
            params.put("cidade", this.cityInput.getText());
            params.put("estado", selectedState);

            CityNotFoundActivity activity = (CityNotFoundActivity) requireActivity();

            // The host must be CityNotFoundActivity. The city is passed as the field's Editable,
            // not a String.
            activity.sendCity(selectedState, this.cityInput.getText(), this);
        }
    }
}
