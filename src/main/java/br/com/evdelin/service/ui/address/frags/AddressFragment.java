/*
 * Collects delivery details for an Address received in the fragment arguments: receiver name,
 * complement, house or building (with apartment and block), access type, client type and up to two
 * facade colors. Text watchers and option clicks call updateConfirmState, which enables the
 * confirm button only when the required fields are filled. Confirm copies the form into address
 * and either sends it through AddressActivity.updateUserAddress with a SaveAddressCallback or,
 * when the user is not logged in or the address is not covered, calls that callback directly.
 * "Inform later" takes the same route with a SkipAddressCallback and does not read the form. After
 * a 2-second delay, each callback syncs the address id, stores the address locally when not logged
 * in, and then navigates. An edit in progress is held in the shared AppConfiguration's
 * addressToEdit, which is cleared once the edit has been handled.
 */
package br.com.evdelin.service.ui.address.frags;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.User;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.address.AddressActivity;
import br.com.evdelin.service.ui.address.adapter.ColorAdapter;
import br.com.evdelin.service.ui.address.adapter.ColorOption;
import br.com.evdelin.service.util.IntentExtras;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import br.com.evdelin.service.manager.ResultCallback;
import clearViewCache.AccessType;
import clearViewCache.ClientType;
import clearViewCache.SpotType;
import br.com.evdelin.service.ui.address.adapter.SpacingItemDecoration;

public class AddressFragment extends AbstractFragment
        implements View.OnClickListener, TextWatcher {

    /**
     * The address being completed. initView restores it from the ADDRESS argument, and
     * submitAddress and finalizeAddress change it in place. It stays null when the arguments carry
     * no address.
     */
    private Address address;
    private EditText complementField;
    private EditText receiverNameField;
    private ConstraintLayout apartmentContent;
    /**
     * confirmButton is enabled by updateConfirmState and disabled while a save is pending. The
     * callbacks enable it again only when the result value is null.
     */
    private TextView confirmButton, informLaterButton, informComplementButton;
    private TextView houseOption, buildingOption, streetOption, alleyOption, ramalOption, outrosOption, condominiumOption, domesticOption, restaurantOption, othersOption;
    private TextView selectedColorView, showMoreInfoView;
    private EditText apartmentComplementField;
    private EditText blockComplementField;
    /**
     * The visibility of the two progress bars doubles as a busy flag: onClick ignores each button
     * while the other button's bar is visible.
     */
    private ProgressBar addressProgressBar;
    private ProgressBar informProgressBar;
    /**
     * Base typeface read from houseOption in initView. The reset methods and the house/building
     * toggles use it to put options back to NORMAL style.
     */
    private Typeface typeface;
    /**
     * Fragment arguments captured in onCreate, possibly null. They are read for the RETURN_ADDRESS
     * flag and the ADDRESS entry.
     */
    private Bundle properties;
    /**
     * Created in initView after the first updateSelectedColorText call. That is why
     * getSelectedColorText checks it for null. It tracks at most a first and a second color
     * selection.
     */
    private ColorAdapter colorAdapter;
    private View complementLayout;

    /**
     * Handles the confirm flow. The value is a User when it comes from updateUserAddress, or the
     * Address itself when submitAddress calls onSuccess directly. A non-null value runs the
     * success path after 2000 ms on a Handler, and a null value restores the button and shows a
     * failure message.
     */
    private class SaveAddressCallback implements ResultCallback<Object> {
        @Override
        public void onSuccess(Object value) {
            if (value != null) {
                new Handler().postDelayed(() -> {
                    try {
                        // Read before finalizeAddress runs, because updateEditedAddress clears
                        // addressToEdit. Without this early read, a logged-out edit would fall
                        // through to the new-address branch.
                        boolean editingAddress = AppConfigurationManager.getAppConfiguration().getAddressToEdit() != null;
                        try {
                            // Only a User result carries an address list. When the value is the
                            // Address itself, the cast throws ClassCastException, the exception is
                            // swallowed, and the id sync is skipped.
                            User user = (User) value;
                            syncAddressIdFromList(user.getAddresses());
                        } catch (Exception ignored) {
                        }

                        // A logged-out user has no server record, so the address is persisted only
                        // through the local view model.
                        if (!AppConfigurationManager.getAppConfiguration().isLoggedIn()) {
                            finalizeAddress();
                        }

                        AppConfiguration appConfig = AppConfigurationManager.getAppConfiguration();
                        // The activity refreshes user info only when a non-empty phone number is
                        // stored.
                        if (appConfig.getPhoneNumber() != null && !appConfig.getPhoneNumber().isEmpty()) {
                            ((AddressActivity) requireActivity()).refreshUserInfo();
                        }

                        // Editing waits for the address list and then returns or finishes. A new
                        // address either goes on to resales or, when RETURN_ADDRESS is set, is
                        // handed back to the caller.
                        if (editingAddress) {
                            observeAddresses();
                        } else if (properties == null || !properties.getBoolean(IntentExtras.RETURN_ADDRESS)) {
                            // The address is stored as the current one and saved before leaving
                            // for resales, so the next screen reads it from the configuration.
                            if (address != null) {
                                AppConfigurationManager.getAppConfiguration().setAddress(address);
                                AppConfigurationManager.saveAllConfiguration();
                            }
                            ((AddressActivity) requireActivity()).goToResales();
                        } else {
                            ((AddressActivity) requireActivity()).returnAddress(address);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 2000);
            } else {
                // A null result means the save failed. The button is re-enabled and the spinner
                // hidden so the user can retry.
                try {
                    confirmButton.setEnabled(true);
                    addressProgressBar.setVisibility(View.GONE);
                    ServiceUtils.showSnackbarMessage(requireView(), "Falha ao salvar. Tente novamente mais tarde");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Both callbacks pass an unauthorized response to the activity's dialog.
         */
        @Override
        public void onUnauthorized() {
            try {
                ((AddressActivity) requireActivity()).showAlertDialogUnauthorization();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onError() {
        }
    }

    /**
     * Handles "inform later". It has the same delay, id sync and local save as
     * SaveAddressCallback, but no editing or RETURN_ADDRESS branches. A logged-in user who is not
     * on isFirstAccess1 and has isFriendInvit set is sent to openApplyFriendCode. Everyone else is
     * sent to resales.
     */
    private class SkipAddressCallback implements ResultCallback<Object> {
        @Override
        public void onSuccess(Object value) {
            if (value != null) {
                new Handler().postDelayed(() -> {
                    try {
                        // A ClassCastException for an Address value, or a null address list, lands
                        // in the empty catch, and the flow still continues to navigation.
                        User user = (User) value;
                        syncAddressIdFromList(user.getAddresses());
                    } catch (Exception ignored) {
                    }

                    try {
                        if (!AppConfigurationManager.getAppConfiguration().isLoggedIn()) {
                            finalizeAddress();
                        }

                        AppConfiguration appConfig = AppConfigurationManager.getAppConfiguration();
                        if (appConfig.getPhoneNumber() != null && !appConfig.getPhoneNumber().isEmpty()) {
                            ((AddressActivity) requireActivity()).refreshUserInfo();
                        }

                        // The inform button and its spinner are restored on success too, unlike
                        // the confirm flow, because this fragment may stay visible behind the
                        // friend-code screen.
                        informLaterButton.setEnabled(true);
                        informProgressBar.setVisibility(View.GONE);

                        // The friend-code branch does not store the address in the configuration.
                        // Only the resales branch does.
                        if (appConfig.isLoggedIn()
                                && !appConfig.isFirstAccess1()
                                && appConfig.isFriendInvit()) {
                            ((AddressActivity) requireActivity()).openApplyFriendCode();
                        } else {
                            if (address != null) {
                                AppConfigurationManager.getAppConfiguration().setAddress(address);
                                AppConfigurationManager.saveAllConfiguration();
                            }
                            ((AddressActivity) requireActivity()).goToResales();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 2000);
            } else {
                // A null value, for example submitInformLater passing a null address while logged
                // out, ends here with a failure message.
                try {
                    informLaterButton.setEnabled(true);
                    informProgressBar.setVisibility(View.GONE);
                    ServiceUtils.showSnackbarMessage(requireView(), "Falha ao salvar. Tente novamente mais tarde");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onUnauthorized() {
            try {
                ((AddressActivity) requireActivity()).showAlertDialogUnauthorization();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onError() {
        }
    }

    /**
     * Observes the activity view model's address LiveData with the activity as lifecycle owner.
     * Each emission, including the current value if there is one, calls onAddressesLoaded.
     */
    private void observeAddresses() {
        try {
            ((AddressActivity) requireActivity())
                    .getAddressViewModel()
                    .getAddresses()
                    .observe(requireActivity(), this::onAddressesLoaded);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the form entirely and submits the address as it arrived in the arguments. It returns
     * silently if the host is not an AddressActivity.
     */
    private void submitInformLater() {
        try {
            if (!(requireActivity() instanceof AddressActivity)) {
                return;
            }

            ServiceUtils.hideKeyboard(requireActivity());
            // Sets updateResaleList on the shared configuration before either path, matching
            // submitAddress.
            AppConfigurationManager.getAppConfiguration().setUpdateResaleList(true);
            informLaterButton.setEnabled(false);
            informProgressBar.setVisibility(View.VISIBLE);

            // Logged out: no request is made, and the callback runs at once with the address as
            // its value.
            if (!AppConfigurationManager.getAppConfiguration().isLoggedIn()) {
                new SkipAddressCallback().onSuccess(address);
            } else {
                ((AddressActivity) requireActivity()).updateUserAddress(address, new SkipAddressCallback());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends an edit. A null list counts as 0 addresses. With RETURN_ADDRESS set, the address goes
     * back to the caller. Otherwise the previous-address screen gets the address and the count,
     * and the activity finishes.
     */
    private void onAddressesLoaded(List<Address> addresses) {
        try {
            int totalAddresses = addresses != null ? addresses.size() : 0;
            if (properties != null && properties.getBoolean(IntentExtras.RETURN_ADDRESS)) {
                ((AddressActivity) requireActivity()).returnAddress(address);
            } else {
                ((AddressActivity) requireActivity()).showPreviousAddress(address, totalAddresses);
                requireActivity().finish();
            }
            // Cleared last so that nothing earlier in this method sees the edit as finished.
            AppConfigurationManager.getAppConfiguration().setAddressToEdit(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the form into address and starts the save. It assumes initView has restored a
     * non-null address, since every setter below dereferences it.
     */
    private void submitAddress() {
        try {
            if (!(requireActivity() instanceof AddressActivity)) {
                return;
            }

            ServiceUtils.hideKeyboard(requireActivity());
            AppConfigurationManager.getAppConfiguration().setUpdateResaleList(true);

            address.setReceiverName(receiverNameField.getText().toString());
            address.setComplement(complementField.getText().toString());
            address.setReceiverName(receiverNameField.getText().toString());

            // Spot type is set only for house or building. Apartment number and block are copied
            // only for a building, so a house keeps any stored values.
            if (houseOption.isSelected()) {
                address.setSpotType(SpotType.HOUSE.getType());
            }
            if (buildingOption.isSelected()) {
                address.setSpotType(SpotType.BUILD.getType());
                address.setNumeroApto(apartmentComplementField.getText().toString());
                address.setBlocoPredio(blockComplementField.getText().toString());
            }

            // The first selected access option wins, in the order street, alley, condominium,
            // ramal, outros. When none is selected, the existing access type is kept.
            if (streetOption.isSelected()) {
                address.setAccessType(AccessType.STREET.getType());
            } else if (alleyOption.isSelected()) {
                address.setAccessType(AccessType.ALLEY.getType());
            } else if (condominiumOption.isSelected()) {
                address.setAccessType(AccessType.CONDOMINIUM.getType());
            } else if (ramalOption.isSelected()) {
                address.setAccessType(AccessType.RAMAL.getType());
            } else if (outrosOption.isSelected()) {
                address.setAccessType(AccessType.OUTROS.getType());
            }

            // Client type is optional in updateConfirmState. When none is selected, the stored
            // client type stays as it was.
            if (domesticOption.isSelected()) {
                address.setClientType(ClientType.DOMESTIC.getType());
            } else if (restaurantOption.isSelected()) {
                address.setClientType(ClientType.RESTAURANT.getType());
            } else if (othersOption.isSelected()) {
                address.setClientType(ClientType.OTHER.getType());
            }

            // Stores the joined color text, for example "Red, Blue", or the no-color string when
            // nothing is chosen.
            address.setFacadeColor(getSelectedColorText());
            confirmButton.setEnabled(false);
            addressProgressBar.setVisibility(View.VISIBLE);

            // A logged-out user, or an address marked not covered, is handled locally:
            // SaveAddressCallback runs immediately with the address as a non-null value.
            if (!AppConfigurationManager.getAppConfiguration().isLoggedIn()
                    || address.isAddressNotCovered()) {
                new SaveAddressCallback().onSuccess(address);
            } else {
                // When editing, the edited record's id is carried over so the server request
                // targets that record.
                if (AppConfigurationManager.getAppConfiguration().getAddressToEdit() != null) {
                    address.setIdAddress(AppConfigurationManager.getAppConfiguration()
                            .getAddressToEdit()
                            .getIdAddress());
                }
                // The address is stored and saved before the request, so the configuration already
                // holds it when the callback runs.
                AppConfigurationManager.getAppConfiguration().setAddress(address);
                AppConfigurationManager.saveAllConfiguration();
                ((AddressActivity) requireActivity()).updateUserAddress(address, new SaveAddressCallback());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Local persistence for logged-out flows. It returns early on a null address or a foreign
     * host.
     */
    private void finalizeAddress() {
        try {
            if (address == null || !(requireActivity() instanceof AddressActivity)) {
                return;
            }

            // Blank neighborhood, postal code or number get placeholder values before saving. For
            // example, a blank number becomes "0".
            if (StringUtils.isBlank(address.getNeighborhood())) {
                address.setNeighborhood("NAO INFORMADO");
            }
            if (StringUtils.isBlank(address.getPostalCode())) {
                address.setPostalCode("00000-000");
            }
            if (StringUtils.isBlank(address.getNumber())) {
                address.setNumber("0");
            }

            // An edit replaces the old record through updateEditedAddress. A new address is saved,
            // takes the id of the matching current address, and is passed to saveCityAddress.
            boolean editingAddress = AppConfigurationManager.getAppConfiguration().getAddressToEdit() != null;
            if (editingAddress) {
                updateEditedAddress();
            } else {
                ((AddressActivity) requireActivity()).getAddressViewModel().saveAddress(address);
                syncCurrentAddressId();
                ServiceUtils.saveCityAddress(address);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the resource template with the current color text. Before the adapter exists, that
     * text is the no-color string.
     */
    private void updateSelectedColorText() {
        try {
            String colorTemplate = requireContext().getString(R.string.string_address_faucet_selected_color);
            String selectedColor = getSelectedColorText();
            selectedColorView.setText(String.format(colorTemplate, selectedColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores adapter selections from the saved facade color. "Red, Blue" splits into "Red" and
     * "Blue". A single "Red" leaves the second name as "", so only one option matches. Names are
     * compared with the current getString titles, so text saved under another language matches
     * nothing.
     */
    private void selectColorItems() {
        if (address == null || address.getFacadeColor() == null) {
            return;
        }

        List<ColorOption> colors = colorAdapter.getColors();
        String[] parts = address.getFacadeColor().split(", ");
        String firstColor = parts[0];
        String secondColor = parts.length == 2 ? parts[1] : "";

        for (ColorOption option : colors) {
            if (getString(option.getTitleRes()).equals(firstColor)) {
                option.setSelected(true);
                colorAdapter.setFirstSelection(option);
            } else if (getString(option.getTitleRes()).equals(secondColor)) {
                option.setSelected(true);
                colorAdapter.setSecondSelection(option);
            }

            // The scan stops once both selections are found. With one color it runs through the
            // whole list.
            if (colorAdapter.getFirstSelection() != null && colorAdapter.getSecondSelection() != null) {
                break;
            }
        }

        updateSelectedColorText();
        // Selection flags were changed directly on the options, so the whole list is redrawn.
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the button and hint that offer the complement form.
     */
    private void hideComplementPrompt() {
        informComplementButton.setVisibility(View.GONE);
        showMoreInfoView.setVisibility(View.GONE);
    }

    private void showComplementLayout() {
        complementLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Used by the inform-complement button: it hides the prompt and reveals the form.
     */
    private void showComplementForm() {
        hideComplementPrompt();
        showComplementLayout();
    }

    /**
     * Replaces the edited record in the local view model: the old addressToEdit is deleted first,
     * then the new address is saved. It also fills the same placeholders as finalizeAddress.
     */
    private void updateEditedAddress() {
        AppConfiguration appConfig = AppConfigurationManager.getAppConfiguration();
        try {
            if (requireActivity() instanceof AddressActivity) {
                if (StringUtils.isBlank(address.getNeighborhood())) {
                    address.setNeighborhood("NAO INFORMADO");
                }
                if (StringUtils.isBlank(address.getPostalCode())) {
                    address.setPostalCode("00000-000");
                }
                if (StringUtils.isBlank(address.getNumber())) {
                    address.setNumber("0");
                }
                ((AddressActivity) requireActivity())
                        .getAddressViewModel()
                        .deleteAddress(appConfig.getAddressToEdit());
                ((AddressActivity) requireActivity())
                        .getAddressViewModel()
                        .saveAddress(address);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isCurrentAddress reads addressToEdit, so this check must come before the clear below.
        // When the edited address is the current one, its id and city are refreshed.
        if (appConfig.isCurrentAddress(appConfig.getAddressToEdit())) {
            syncCurrentAddressId();
            ServiceUtils.saveCityAddress(address);
        }
        appConfig.setAddressToEdit(null);
    }

    /**
     * Copies the id of the configured current address into address when the two are equal by
     * Address.equals and that id is non-null.
     */
    private void syncCurrentAddressId() {
        AppConfiguration appConfig = AppConfigurationManager.getAppConfiguration();
        if (appConfig.getAddress() != null
                && appConfig.getAddress().getIdAddress() != null
                && appConfig.getAddress().equals(address)) {
            address.setIdAddress(AppConfigurationManager.getAppConfiguration().getAddress().getIdAddress());
        }
    }

    /**
     * Takes the id of the first list entry that has an id and equals address. A null list throws
     * here, and each caller catches it.
     */
    private void syncAddressIdFromList(List<Address> addresses) {
        for (Address item : addresses) {
            if (item.getIdAddress() != null && item.equals(address)) {
                address.setIdAddress(item.getIdAddress());
                break;
            }
        }
    }

    /**
     * Watchers are attached in initView before confirmButton is looked up, so this guard covers a
     * call made while the button is still null.
     */
    private void updateConfirmState() {
        if (confirmButton == null) {
            return;
        }

        // Enabled only when receiver name and complement have text, the spot is a house or a
        // building with both apartment and block filled, and one access type is selected. Client
        // type and color are not required.
        confirmButton.setEnabled(
                ServiceUtils.hasText(receiverNameField)
                        && ServiceUtils.hasText(complementField)
                        && (houseOption.isSelected()
                        || (buildingOption.isSelected()
                        && !apartmentComplementField.getText().toString().isEmpty()
                        && !blockComplementField.getText().toString().isEmpty()))
                        && (streetOption.isSelected()
                        || alleyOption.isSelected()
                        || condominiumOption.isSelected()
                        || ramalOption.isSelected()
                        || outrosOption.isSelected())
        );
        // Apartment and block fields are shown only for a building.
        apartmentContent.setVisibility(buildingOption.isSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * Deselects all three client-type options and restores their normal style before one is
     * selected again.
     */
    private void resetDomesticOptions() {
        hideSoftKeyboard();
        domesticOption.setSelected(false);
        domesticOption.setTypeface(typeface, Typeface.NORMAL);
        restaurantOption.setSelected(false);
        restaurantOption.setTypeface(typeface, Typeface.NORMAL);
        othersOption.setSelected(false);
        othersOption.setTypeface(typeface, Typeface.NORMAL);
    }

    /**
     * Deselects all five access-type options so exactly one can be selected.
     */
    private void resetAccessOptions() {
        streetOption.setSelected(false);
        streetOption.setTypeface(typeface, Typeface.NORMAL);
        alleyOption.setSelected(false);
        alleyOption.setTypeface(typeface, Typeface.NORMAL);
        condominiumOption.setSelected(false);
        condominiumOption.setTypeface(typeface, Typeface.NORMAL);
        ramalOption.setSelected(false);
        ramalOption.setTypeface(typeface, Typeface.NORMAL);
        outrosOption.setSelected(false);
        outrosOption.setTypeface(typeface, Typeface.NORMAL);
    }

    /**
     * Eight color options, placed three per row by the grid. Each carries a title, a swatch color
     * and a text color. White uses a dark text color, and the rest use white text.
     */
    private List<ColorOption> createColorItems() {
        List<ColorOption> options = new ArrayList<>();
        options.add(new ColorOption(R.string.complement_text_color_red, R.color.complement_red, R.color.color_FFFFFF));
        options.add(new ColorOption(R.string.complement_text_color_pink, R.color.complement_pink, R.color.color_FFFFFF));
        options.add(new ColorOption(R.string.complement_text_color_orange, R.color.complement_orange, R.color.color_FFFFFF));
        options.add(new ColorOption(R.string.complement_text_color_yellow, R.color.complement_yellow, R.color.color_FFFFFF));
        options.add(new ColorOption(R.string.complement_text_color_green, R.color.complement_green, R.color.color_FFFFFF));
        options.add(new ColorOption(R.string.complement_text_color_blue, R.color.complement_blue, R.color.color_FFFFFF));
        options.add(new ColorOption(R.string.complement_text_color_black, R.color.complement_black, R.color.color_FFFFFF));
        options.add(new ColorOption(R.string.complement_text_color_white, R.color.complement_white, R.color.text_color_complement_black));
        return options;
    }

    /**
     * Joins the adapter's selections: first only gives "Red", second only gives "Blue", and both
     * give "Red, Blue". With neither selected, or no adapter yet, it returns the no-color string.
     */
    private String getSelectedColorText() {
        String text = "";

        if (colorAdapter != null) {
            ColorOption first = colorAdapter.getFirstSelection();
            ColorOption second = colorAdapter.getSecondSelection();

            if (first != null) {
                text = getString(first.getTitleRes());
            }
            if (second != null) {
                if (text.length() > 0) {
                    text += ", " + getString(second.getTitleRes());
                } else {
                    text = getString(second.getTitleRes());
                }
            }
        }

        if (text.length() == 0) {
            text = getString(R.string.string_address_no_color_selected);
        }

        return text;
    }

    /**
     * Adapter callback. The option argument is not read, because the text is rebuilt from the
     * adapter's stored selections.
     */
    public void onColorSelected(ColorOption option) {
        hideSoftKeyboard();
        updateSelectedColorText();
    }

    /**
     * Binds the views, restores the form from the arguments, then sets up the action bar, the
     * color grid and the click listeners.
     */
    @Override
    public void initView(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        complementField = view.findViewById(R.id.et_complement);
        receiverNameField = view.findViewById(R.id.et_receiver_name);
        receiverNameField.addTextChangedListener(this);
        complementField.addTextChangedListener(this);
        houseOption = view.findViewById(R.id.tv_house);
        buildingOption = view.findViewById(R.id.tv_building);
        streetOption = view.findViewById(R.id.tv_street);
        alleyOption = view.findViewById(R.id.tv_alley);
        ramalOption = view.findViewById(R.id.tv_ramal);
        outrosOption = view.findViewById(R.id.tv_outros);
        condominiumOption = view.findViewById(R.id.tv_condominium);
        addressProgressBar = view.findViewById(R.id.progress_bar_address);
        informProgressBar = view.findViewById(R.id.progress_bar_inform);
        confirmButton = view.findViewById(R.id.btn_confirm_address);
        informLaterButton = view.findViewById(R.id.btn_inform_latter);
        apartmentContent = view.findViewById(R.id.content_apartamento);
        domesticOption = view.findViewById(R.id.tv_domestic);
        restaurantOption = view.findViewById(R.id.tv_restaurant);
        othersOption = view.findViewById(R.id.tv_others);
        apartmentComplementField = view.findViewById(R.id.et_complement_ap);
        blockComplementField = view.findViewById(R.id.et_complement_bloco);
        apartmentComplementField.addTextChangedListener(this);
        blockComplementField.addTextChangedListener(this);
        informComplementButton = view.findViewById(R.id.bt_inform_complement);
        RecyclerView colorRecyclerView = view.findViewById(R.id.color_recyclerview);
        showMoreInfoView = view.findViewById(R.id.tv_show_more_info);
        complementLayout = view.findViewById(R.id.complement_layout);
        selectedColorView = view.findViewById(R.id.tv_selected_color);
        // Runs before colorAdapter exists, so the label first shows the no-color text.
        // selectColorItems updates it later.
        updateSelectedColorText();
        typeface = houseOption.getTypeface();

        // When the address is to be returned to the caller, the "inform later" option is hidden.
        if (properties != null && properties.getBoolean(IntentExtras.RETURN_ADDRESS, false)) {
            informLaterButton.setVisibility(View.GONE);
        } else {
            informLaterButton.setVisibility(View.VISIBLE);
        }

        restoreAddress:
        if (properties != null && properties.containsKey(IntentExtras.ADDRESS)) {
            // A labeled block lets a missing address or street jump past the restore code.
            address = (Address) properties.getSerializable(IntentExtras.ADDRESS);
            // A missing address or street skips the restore below. The toolbar, color grid and
            // click listeners are still set up.
            if (address == null || address.getStreet() == null) {
                break restoreAddress;
            }

            // Only non-blank stored values are copied into the fields, so the layout's empty state
            // stays otherwise. Each setText also fires the text watchers.
            if (address.getComplement() != null && !address.getComplement().trim().isEmpty()) {
                complementField.setText(address.getComplement());
            }
            if (address.getNumeroApto() != null && !address.getNumeroApto().trim().isEmpty()) {
                apartmentComplementField.setText(address.getNumeroApto());
            }
            if (address.getBlocoPredio() != null && !address.getBlocoPredio().trim().isEmpty()) {
                blockComplementField.setText(address.getBlocoPredio());
            }

            // Prefix "Rua" when the street name carries no street or avenue designation
            String streetPrefix = "Rua";
            // Example: street "Paulista", number "100", neighborhood "Centro" gives "Rua Paulista,
            // 100 - Centro". "Avenida Brasil" already carries a designation and gives "Avenida
            // Brasil, 100 - Centro". The contains checks are case-sensitive.
            String streetLabel = (!address.getStreet().contains(streetPrefix) && !address.getStreet().contains("R.")
                    && !address.getStreet().contains("Avenida") && !address.getStreet().contains("Av."))
                    ? address != null
                    ? String.format(Locale.getDefault(), streetPrefix + " %s, %s - %s", address.getStreet(), address.getNumber(), address.getNeighborhood())
                    : ServiceUtils.getStringByRes(R.string.app_name)
                    : address != null
                    ? String.format(Locale.getDefault(), "%s, %s - %s", address.getStreet(), address.getNumber(), address.getNeighborhood())
                    : ServiceUtils.getStringByRes(R.string.app_name);
            toolbar.setTitle(streetLabel);

            // Each option is restored in its own try, so one getter that throws skips only that
            // option.
            try {
                houseOption.setSelected(address.isHouseBool());
                houseOption.setTypeface(typeface, address.isHouseBool() ? Typeface.BOLD : Typeface.NORMAL);
            } catch (Exception e) {
            }
            try {
                buildingOption.setSelected(address.isBuildBool());
                buildingOption.setTypeface(typeface, address.isBuildBool() ? Typeface.BOLD : Typeface.NORMAL);
            } catch (Exception e) {
            }
            try {
                streetOption.setSelected(address.isStreetBool());
                streetOption.setTypeface(typeface, address.isStreetBool() ? Typeface.BOLD : Typeface.NORMAL);
            } catch (Exception e) {
            }
            try {
                alleyOption.setSelected(address.isAlleyBool());
                alleyOption.setTypeface(typeface, address.isAlleyBool() ? Typeface.BOLD : Typeface.NORMAL);
            } catch (Exception e) {
            }
            try {
                ramalOption.setSelected(address.isRamal());
                ramalOption.setTypeface(typeface, address.isRamal() ? Typeface.BOLD : Typeface.NORMAL);
            } catch (Exception e) {
            }
            try {
                outrosOption.setSelected(address.isOutros());
                outrosOption.setTypeface(typeface, address.isOutros() ? Typeface.BOLD : Typeface.NORMAL);
            } catch (Exception e) {
            }
            try {
                condominiumOption.setSelected(address.isCondominiumBool());
                condominiumOption.setTypeface(typeface, address.isCondominiumBool() ? Typeface.BOLD : Typeface.NORMAL);
            } catch (Exception e) {
            }
            try {
                domesticOption.setSelected(address.isDomestic());
                domesticOption.setTypeface(typeface, address.isDomestic() ? Typeface.BOLD : Typeface.NORMAL);
            } catch (Exception e) {
            }
            try {
                restaurantOption.setSelected(address.isRestaurant());
                restaurantOption.setTypeface(typeface, address.isRestaurant() ? Typeface.BOLD : Typeface.NORMAL);
            } catch (Exception e) {
            }
            try {
                othersOption.setSelected(address.isOther());
                othersOption.setTypeface(typeface, address.isOther() ? Typeface.BOLD : Typeface.NORMAL);
            } catch (Exception e) {
            }

            receiverNameField.setText(address.getReceiverName());
            // Runs after all option states are restored. The watcher calls fired by the earlier
            // setText happened before these selections existed.
            updateConfirmState();
        }

        setUpActionBar(toolbar, true, true);

        if (requireActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                // Swaps in the back icon when the host activity exposes an action bar.
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }

        // The confirm button reads "save" when editing and "finish" for a new address.
        boolean editingAddress = AppConfigurationManager.getAppConfiguration().getAddressToEdit() != null;
        confirmButton.setText(editingAddress ? R.string.string_save : R.string.string_finish);

        colorAdapter = new ColorAdapter(createColorItems(), requireContext(), this::onColorSelected);
        // Must follow the adapter's creation, because it reads and writes the adapter's
        // selections.
        selectColorItems();

        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        // A three-column grid with a spacing decoration of 15.
        colorRecyclerView.addItemDecoration(new SpacingItemDecoration(15));
        colorRecyclerView.setLayoutManager(layoutManager);
        colorRecyclerView.setAdapter(colorAdapter);

        setOnClickListener(outrosOption, this);
        setOnClickListener(ramalOption, this);
        setOnClickListener(houseOption, this);
        setOnClickListener(buildingOption, this);
        setOnClickListener(streetOption, this);
        setOnClickListener(alleyOption, this);
        setOnClickListener(condominiumOption, this);
        setOnClickListener(informLaterButton, this);
        setOnClickListener(confirmButton, this);
        setOnClickListener(informComplementButton, this);
        setOnClickListener(domesticOption, this);
        setOnClickListener(restaurantOption, this);
        setOnClickListener(othersOption, this);
    }

    @Override
    public void onClick(View view) {
        // House and building are toggled as a pair. Access options are reset and then one is set.
        // Client options are set the same way but do not call updateConfirmState, since they do
        // not affect it.
        switch (view.getId()) {
            case R.id.tv_building:
                buildingOption.setSelected(true);
                buildingOption.setTypeface(buildingOption.getTypeface(), Typeface.BOLD);
                houseOption.setSelected(false);
                houseOption.setTypeface(typeface, Typeface.NORMAL);
                updateConfirmState();
                break;
            case R.id.tv_ramal:
                resetAccessOptions();
                ramalOption.setSelected(true);
                ramalOption.setTypeface(ramalOption.getTypeface(), Typeface.BOLD);
                updateConfirmState();
                break;
            case R.id.tv_outros:
                resetAccessOptions();
                outrosOption.setSelected(true);
                outrosOption.setTypeface(outrosOption.getTypeface(), Typeface.BOLD);
                updateConfirmState();
                break;
            case R.id.tv_domestic:
                resetDomesticOptions();
                domesticOption.setSelected(true);
                domesticOption.setTypeface(domesticOption.getTypeface(), Typeface.BOLD);
                break;
            case R.id.tv_restaurant:
                resetDomesticOptions();
                restaurantOption.setSelected(true);
                restaurantOption.setTypeface(restaurantOption.getTypeface(), Typeface.BOLD);
                break;
            case R.id.tv_others:
                resetDomesticOptions();
                othersOption.setSelected(true);
                othersOption.setTypeface(othersOption.getTypeface(), Typeface.BOLD);
                break;
            case R.id.tv_street:
                resetAccessOptions();
                streetOption.setSelected(true);
                streetOption.setTypeface(streetOption.getTypeface(), Typeface.BOLD);
                updateConfirmState();
                break;
            case R.id.tv_alley:
                resetAccessOptions();
                alleyOption.setSelected(true);
                alleyOption.setTypeface(alleyOption.getTypeface(), Typeface.BOLD);
                updateConfirmState();
                break;
            case R.id.bt_inform_complement:
                showComplementForm();
                break;
            case R.id.tv_house:
                buildingOption.setSelected(false);
                buildingOption.setTypeface(typeface, Typeface.NORMAL);
                houseOption.setSelected(true);
                houseOption.setTypeface(houseOption.getTypeface(), Typeface.BOLD);
                updateConfirmState();
                break;
            case R.id.tv_condominium:
                resetAccessOptions();
                condominiumOption.setSelected(true);
                condominiumOption.setTypeface(condominiumOption.getTypeface(), Typeface.BOLD);
                updateConfirmState();
                break;
            case R.id.btn_confirm_address:
                // Confirm is ignored while an "inform later" save is pending.
                if (informProgressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                submitAddress();
                break;
            case R.id.btn_inform_latter:
                // "Inform later" is ignored while a confirm save is pending.
                if (addressProgressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                submitInformLater();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before the view exists, because initView reads properties.
        properties = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, as the fragment container adds the view itself.
        return inflater.inflate(R.layout.fragment_address, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound only after the base class has handled the new view.
        initView(view);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any of the four watched fields re-checks the confirm button on every edit.
        updateConfirmState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
