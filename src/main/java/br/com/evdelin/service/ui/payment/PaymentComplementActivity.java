/*
 * Edits the delivery details of the address stored in the app configuration: complement, receiver
 * name, a house or building spot type and a street, alley or condominium access type. Each choice
 * is kept only in its view's selected flag, and a bold typeface marks the chosen option.
 * Confirming copies the form into the address and fills placeholder values for blank fields. It
 * then stores the address in the view model, sends it through updateUserAddress and saves it
 * locally. Finally it returns the address with RESULT_OK under the Address class name key.
 */
package br.com.evdelin.service.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.evdelin.service.manager.ResultCallback;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.util.ServiceUtils;

import clearViewCache.AccessType;
import clearViewCache.SpotType;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class PaymentComplementActivity extends AbstractActivity implements TextWatcher, View.OnClickListener {

    /**
     * Loaded from the app configuration in initViews; confirmAddress writes the form values into
     * this object before returning it.
     */
    private Address address;

    private EditText complementInput;
    private EditText receiverNameInput;
    private TextView streetView;
    private TextView alleyView;
    private TextView houseView;
    private TextView buildingView;
    private TextView condominiumView;
    private TextView confirmButton;
    private TextView informLaterButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_complement);
        initViews();
    }

    /**
     * Resets only the access group; house and building form a separate pair handled directly in
     * onClick.
     */
    private void clearAccessSelection() {
        streetView.setSelected(false);
        streetView.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_condensed));

        alleyView.setSelected(false);
        alleyView.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_condensed));

        condominiumView.setSelected(false);
        condominiumView.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_condensed));
    }

    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        complementInput = (EditText) findViewById(R.id.et_complement);
        receiverNameInput = (EditText) findViewById(R.id.et_receiver_name);
        // Both inputs are watched, so editing either one updates the confirm button.
        receiverNameInput.addTextChangedListener(this);
        complementInput.addTextChangedListener(this);
        houseView = (TextView) findViewById(R.id.tv_house);
        buildingView = (TextView) findViewById(R.id.tv_building);
        streetView = (TextView) findViewById(R.id.tv_street);
        alleyView = (TextView) findViewById(R.id.tv_alley);
        condominiumView = (TextView) findViewById(R.id.tv_condominium);
        confirmButton = (TextView) findViewById(R.id.btn_confirm_address);
        informLaterButton = (TextView) findViewById(R.id.btn_inform_latter);
        // Always hidden, and no click listener is ever attached to it.
        informLaterButton.setVisibility(View.GONE);
        address = AppConfigurationManager.getAppConfiguration().getAddress();
        // With no saved address the method stops here, before the toolbar is set up and before any
        // click listener is attached, so none of the options or the confirm button respond.
        if (address == null) {return;}

        // A blank or whitespace-only complement is not prefilled, leaving the field empty.
        if (address.getComplement() != null && ! address.getComplement().trim().isEmpty()) {
            complementInput.setText(address.getComplement());
        }
        String addressTitleText = "";

        // Streets without a recognised prefix are shown as "Rua ..."
        if (address.getStreet().contains("Rua")  || address.getStreet().contains("R.")||
                address.getStreet().contains("Avenida") || address.getStreet().contains("Av.") ) {
            addressTitleText = address != null ? String.format(Locale.getDefault(),
                    "%s, %s - %s", address.getStreet(), address.getNumber(), address.getNeighborhood()) : ServiceUtils.getStringByRes(R.string.app_name);
        } else {
            addressTitleText = address != null ? String.format(Locale.getDefault(),
                    "Rua %s, %s - %s", address.getStreet(), address.getNumber(), address.getNeighborhood()) : ServiceUtils.getStringByRes(R.string.app_name);
        }
        toolbar.setTitle(addressTitleText);
        // Each option starts from the stored flag, so an address with no flags set opens with
        // nothing selected.
        houseView.setSelected(address.isHouseBool());
        houseView.setTypeface(!address.isHouseBool() ? ServiceUtils.getTypefaceByRes(R.font.roboto_condensed) : ServiceUtils.getTypefaceByRes(R.font.roboto_bold_condensed));
        buildingView.setSelected(address.isBuildBool());
        buildingView.setTypeface(!address.isBuildBool() ? ServiceUtils.getTypefaceByRes(R.font.roboto_condensed) : ServiceUtils.getTypefaceByRes(R.font.roboto_bold_condensed));
        streetView.setSelected(address.isStreetBool());
        streetView.setTypeface(!address.isStreetBool() ? ServiceUtils.getTypefaceByRes(R.font.roboto_condensed) : ServiceUtils.getTypefaceByRes(R.font.roboto_bold_condensed));
        alleyView.setSelected(address.isAlleyBool());
        alleyView.setTypeface(!address.isAlleyBool() ? ServiceUtils.getTypefaceByRes(R.font.roboto_condensed) : ServiceUtils.getTypefaceByRes(R.font.roboto_bold_condensed));
        condominiumView.setSelected(address.isCondominiumBool());
        condominiumView.setTypeface(!address.isCondominiumBool() ? ServiceUtils.getTypefaceByRes(R.font.roboto_condensed) : ServiceUtils.getTypefaceByRes(R.font.roboto_bold_condensed));
        setUpActionBar(toolbar, true, true);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        // A stored receiver name enables confirm even if the complement is empty; the next
        // keystroke re-evaluates through updateConfirmButton, which requires both fields.
        if (address.getReceiverName() != null) {
            receiverNameInput.setText(address.getReceiverName());
            confirmButton.setEnabled(true);
        }
        // Click listeners are attached only after all views are found and prefilled.
        setClickListener(houseView, this);
        setClickListener(buildingView, this);
        setClickListener(streetView, this);
        setClickListener(alleyView, this);
        setClickListener(condominiumView, this);
        setClickListener(confirmButton, this);
    }

    private void confirmAddress() {
        address.setReceiverName(receiverNameInput.getText().toString());
        address.setComplement(complementInput.getText().toString());
        address.setReceiverName(receiverNameInput.getText().toString());

        // onClick keeps house and building exclusive; if neither is selected, the existing spot
        // type is left unchanged.
        if (houseView.isSelected()) {
            address.setSpotType(SpotType.HOUSE.getType());
        }
        if (buildingView.isSelected()) {
            address.setSpotType(SpotType.BUILD.getType());
        }

        // Only the first selected access option is applied; with none selected, the stored access
        // type stays as it was.
        if (streetView.isSelected()) {
            address.setAccessType(AccessType.STREET.getType());
        } else if (alleyView.isSelected()) {
            address.setAccessType(AccessType.ALLEY.getType());
        } else if (condominiumView.isSelected()) {
            address.setAccessType(AccessType.CONDOMINIUM.getType());
        }
        // Blank neighborhood, postal code and number get fixed placeholder values so that none is
        // sent empty.
        if (StringUtils.isBlank(address.getNeighborhood())) {
            address.setNeighborhood("NAO INFORMADO");
        }
        if (StringUtils.isBlank(address.getPostalCode())) {
            address.setPostalCode("00000-000");
        }
        if (StringUtils.isBlank(address.getNumber())) {
            address.setNumber("0");
        }
        getAddressViewModel().setAddress(address);
        // The callback acts only on onUnauthorized, by showing an alert. Success and error are
        // ignored, and the steps below run as soon as this call returns.
        updateUserAddress(address,new ResultCallback<Object> () {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onUnauthorized() {
                showAlertDialogUnauthorization();
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }
        });

        ServiceUtils.saveAddress(address);
        // Runs after the local save, so the address is already stored when the caller receives it.
        finishWithAddress(address);
        ServiceUtils.hideKeyboard(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit of either watched field, keeping the button state in step with the
        // text.
        this.updateConfirmButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateConfirmButton() {
        // The text watchers are attached before confirmButton is looked up, so early callbacks
        // must find it null and do nothing.
        if( this.confirmButton == null ) return;
        // Confirm is enabled only when both the receiver name and the complement have text
        // according to ServiceUtils.hasText.
        confirmButton.setEnabled(ServiceUtils.hasText(this.receiverNameInput) && ServiceUtils.hasText(this.complementInput));
    }

    protected void setClickListener(View view, View.OnClickListener listener) {
        if (view == null) return;
        // The shared TouchVisibilityController instance handles touches on each option, while
        // clicks go to the given listener.
        view.setOnTouchListener(TouchVisibilityController.getInstance());
        view.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        // House and building swap their selection with each other directly, while the access
        // options first clear the whole access group; the selected flag and the bold typeface are
        // always changed together.
        switch (view.getId()) {
            case R.id.btn_confirm_address:
                confirmAddress();
                break;
            case R.id.tv_house:
                buildingView.setSelected(false);
                buildingView.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_condensed));
                houseView.setSelected(true);
                houseView.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold_condensed));
                break;
            case R.id.tv_building:
                buildingView.setSelected(true);
                buildingView.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold_condensed));
                houseView.setSelected(false);
                houseView.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_condensed));
                break;
            case R.id.tv_street:
                clearAccessSelection();
                streetView.setSelected(true);
                streetView.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold_condensed));
                break;
            case R.id.tv_alley:
                clearAccessSelection();
                alleyView.setSelected(true);
                alleyView.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold_condensed));
                break;
            case R.id.tv_condominium:
                clearAccessSelection();
                condominiumView.setSelected(true);
                condominiumView.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold_condensed));
                break;
        }
    }

    /**
     * PaymentActivity reads the result under this same Address class name key for request code 1.
     */
    public void finishWithAddress(Address address) {
        Intent intent = new Intent();
        intent.putExtra(Address.class.getName(), address);
        setResult(RESULT_OK, intent);
        finish();
    }

}
