/*
 * Lists the user's saved addresses from a fragment-scoped AddressListViewModel and handles
 * picking, adding and removing them. Each list emission is deduplicated when logged in, sorted and
 * handed to the adapter, with an empty-state view shown instead of the list when nothing is left.
 * Tapping an address either saves it as the city address and closes the screen, or first asks for
 * confirmation through a GenericDialog. Removal also asks for confirmation. Addresses without an
 * id are deleted only locally. Others are updated locally and remotely, then deleted locally on
 * success, and a one-shot observer saves another address from the same city if the removed one was
 * current.
 */
package br.com.evdelin.service.ui.address.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.model.AddressListViewModel;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.ui.address.AllAddressActivity;
import br.com.evdelin.service.ui.address.adapter.AddressAdapter;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.GenericDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import br.com.evdelin.service.inngage.AnalyticsEvent;

import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.manager.ResultCallback;

public class AllAddressFragment extends AbstractFragment implements View.OnClickListener,
        ItemClickListener<Address>, AddressAdapter.AddressActionListener {
    /**
     * Created in initView, which runs before the observer registered in onViewCreated can deliver,
     * because LiveData dispatches only once the view lifecycle is started.
     */
    private RecyclerView recyclerView;
    private AddressAdapter adapter;
    /**
     * Deduplicated copy of the last emission; stays null until the first list arrives, so
     * onExpiredPointsClicked relies on that having happened.
     */
    private List<Address> addresses;
    private TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void loadAddresses(List<Address> list) {
        // When not logged in, filterDuplicateAddresses returns the emitted list itself, so the
        // later sort reorders that same list instance.
        this.addresses = filterDuplicateAddresses(list);
        showAddresses(filterDuplicateAddresses(list));
    }

    /**
     * For each address whose upper-cased city equals the configured address city and whose id
     * differs from idAddress, calls saveAddress. With several matches, each is saved in list
     * order. Example: configured city "CAMPINAS" matches an address city "Campinas". The
     * configured side is not upper-cased, so a lower-case configured city never matches. Expects a
     * configured address and non-null cities and ids.
     */
    private static void removeOtherCityAddresses(String idAddress, List<Address> addresses) {
        if (addresses == null)
            return;

        for (Address address : addresses) {
            if (AppConfigurationManager.getAppConfiguration().getAddress().getCity().equals(address.getCity().toUpperCase()) && !address.getIdAddress().equals(idAddress)) {
                ServiceUtils.saveAddress(address);
            }
        }
    }

    /**
     * Each call registers an observer tied to the view lifecycle. It removes itself after the
     * first list emission, so the save pass runs once per call.
     */
    private void observeCityAddresses(String idAddress) {
        // ViewModelProvider(this) returns the same fragment-scoped instance used in onViewCreated,
        // so this observes the same LiveData.
        final LiveData<List<Address>> data = new ViewModelProvider(this).get(AddressListViewModel.class)
                .getAddresses();
        data.observe(getViewLifecycleOwner(), new Observer<List<Address>>() {
            @Override
            public void onChanged(List<Address> list) {
                // Unregistering before the save pass keeps later emissions, such as one caused by
                // the local delete, from running it again.
                data.removeObserver(this);
                removeOtherCityAddresses(idAddress, list);
            }
        });
    }

    /**
     * Redraws the rows only once the configuration has both a city and a state and the adapter
     * exists. During initView it runs before the adapter is built, so that call changes nothing.
     */
    private void refreshAdapter() {
        if (AppConfigurationManager.getAppConfiguration().getCity() != null &&
                AppConfigurationManager.getAppConfiguration().getState() != null &&
                adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void showAddresses(List<Address> addressList) {
        // A null or empty list clears the stored address through saveAddress(null) and becomes an
        // empty list, so the sort and visibility toggles below still run.
        if (addressList == null || addressList.isEmpty()) {
            ServiceUtils.saveAddress(null);
            addressList = new ArrayList<>();
        }
        // Sorts in place using Address's natural ordering.
        Collections.sort(addressList);
        emptyView.setVisibility(addressList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(addressList.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setAddresses(addressList);
    }

    /**
     * Passes the size of the deduplicated list, not the size of the raw emission.
     */
    @Override
    public void onExpiredPointsClicked(Address address) {
        ((AllAddressActivity) requireActivity()).showPreviousAddress(address, addresses.size());
    }

    @Override
    public void initView(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_choose_address_tool_bar_title_pl);
        setUpActionBar(toolbar, true, true);
        if (requireActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_global_close);
            }
        }
        // The adapter is still null here on first creation, so this only has an effect on later
        // calls.
        refreshAdapter();
        setOnClickListener(view.findViewById(R.id.btn_add_address), this);
        recyclerView = view.findViewById(R.id.address_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // This fragment serves as both the item click listener and the address action listener of
        // the adapter.
        adapter = new AddressAdapter(this, this);

        recyclerView.setAdapter(adapter);
        emptyView = view.findViewById(R.id.tv_empty_list_address);
    }

    /**
     * Only when logged in, builds a new list that keeps the first of each group of addresses equal
     * by Address.equals, preserving order. Example: [A, B, A2] with A2 equal to A gives [A, B]. If
     * not logged in, or if a NullPointerException is thrown (such as for a null list), the input
     * list is returned unchanged, possibly null.
     */
    public List<Address> filterDuplicateAddresses(List<Address> list) {
        try {
            if (AppConfigurationManager.getAppConfiguration().isLoggedIn()) {
                List<Address> addressesInCase = new ArrayList<>();
                for (Address address : list) {
                    if (!addressesInCase.contains(address)) {
                        addressesInCase.add(address);
                    }
                }
                return addressesInCase;
            }
        } catch (NullPointerException npe) {
        }

        return list;
    }

    @Override
    public void onClick(View v) {
        // Logs the analytics event first, then asks the host activity to open the delivery-address
        // screen.
        if (v.getId() == R.id.btn_add_address) {
            ((AllAddressActivity) requireActivity()).sendNewEvent("BTN_ADDRESS_NEW_ADDRESS", new AnalyticsEvent());
            AppConfigurationManager.getAppConfiguration();
            ((AllAddressActivity) requireActivity()).openDeliveryAddress();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in rootView, the field inherited from AbstractFragment.
        rootView = inflater.inflate(R.layout.fragment_all_address, container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each resume so that changes to the configuration's city or state made
        // elsewhere are drawn.
        refreshAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AllAddressFragment listener = this;
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // registered again in the next onViewCreated.
        new ViewModelProvider(this).get(AddressListViewModel.class)
                .getAddresses().observe(getViewLifecycleOwner(),
                        list -> listener.loadAddresses((List<Address>) list));
        initView(view);
    }

    /**
     * With no configured address, the tapped one becomes the city address at once and the screen
     * closes. Otherwise a confirmation dialog is shown, and its UpdatePriceListener performs the
     * save and navigation.
     */
    @Override
    public void onItemClick(Address address) {
        if (AppConfigurationManager.getAppConfiguration().getAddress() == null) {
            ServiceUtils.saveCityAddress(address);
            requireActivity().finish();
        } else {
            try {
                // Reuses a GenericDialog already attached under this tag instead of adding a
                // second one. A NullPointerException anywhere in this branch is swallowed and
                // nothing is shown.
                Fragment dialog = getChildFragmentManager().findFragmentByTag(GenericDialog.class.getSimpleName());
                ((AbstractActivity) requireActivity()).sendNewEvent("BTN_SELECT_ADDRESS", new AnalyticsEvent());
                if (dialog instanceof GenericDialog) {
                    ((GenericDialog) dialog).configureAll(ServiceUtils.getStringByRes(R.string.string_update_price_title),
                            ServiceUtils.getStringByRes(R.string.string_update_price_body),
                            null,
                            null,
                            ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm),
                            new UpdatePriceListener(address),
                            false);
                } else {
                    GenericDialog genericDialog = new GenericDialog();
                    genericDialog.configureAll(ServiceUtils.getStringByRes(R.string.string_update_price_title),
                            ServiceUtils.getStringByRes(R.string.string_update_price_body),
                            null,
                            null,
                            ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm),
                            new UpdatePriceListener(address),
                            false);
                    // Uses the same tag as the lookup above, so the next tap finds this instance.
                    genericDialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
                }
            } catch (NullPointerException npe) {
            }
        }
    }

    @Override
    public void onRemoveAddressClicked(Address address, int position) {
        // Builds the line shown in the dialog, for example "Rua A, 10 - Centro" from street,
        // number and neighborhood.
        String street = String.format(Locale.getDefault(),
                "%s, %s - %s",
                address.getStreet(),
                address.getNumber(),
                address.getNeighborhood());

        // Same reuse-by-tag pattern as onItemClick. The RemoveAddressListener keeps the address
        // and its adapter position for when the dialog reports back.
        Fragment dialog = getChildFragmentManager().findFragmentByTag(GenericDialog.class.getSimpleName());
        if (dialog instanceof GenericDialog) {
            ((GenericDialog) dialog).configureWithResult(ServiceUtils.getStringByRes(R.string.string_remove_address_title),
                    ServiceUtils.getStringByRes(R.string.string_update_price_body),
                    street,
                    ServiceUtils.getStringByRes(R.string.string_back),
                    ServiceUtils.getStringByRes(R.string.string_remove_address_yes),
                    true,
                    new RemoveAddressListener(address, position));
        } else {
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.configureWithResult(ServiceUtils.getStringByRes(R.string.string_remove_address_title),
                    ServiceUtils.getStringByRes(R.string.string_update_price_body),
                    street,
                    ServiceUtils.getStringByRes(R.string.string_back),
                    ServiceUtils.getStringByRes(R.string.string_remove_address_yes),
                    true,
                    new RemoveAddressListener(address, position));
            genericDialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
        }
    }

    /**
     * Runs on dialog confirmation. It saves the captured address as the city address, flags the
     * resale list for update and sends the activity to resales.
     */
    class UpdatePriceListener implements ItemClickListener<Object> {
        Address address;

        UpdatePriceListener(Address address) {
            this.address = address;
        }

        @Override
        public void onItemClick(Object result) {
            ServiceUtils.saveCityAddress(this.address);
            AppConfigurationManager.getAppConfiguration().setUpdateResaleList(true);
            ((AllAddressActivity) requireActivity()).goToResales();
        }
    }

    class RemoveAddressListener implements ItemClickListener<Object> {
        Address address;
        int position;

        RemoveAddressListener(Address address, int position) {
            this.address = address;
            this.position = position;
        }

        @Override
        public void onItemClick(Object result) {
            // Acts only when the dialog result is a Boolean false. True or any non-Boolean result
            // leaves everything unchanged. The resale-list flag is set before either removal path
            // runs.
            if (result instanceof Boolean && !((Boolean) result)) {
                AppConfigurationManager.getAppConfiguration().setUpdateResaleList(true);
                // Read before any deletion so the success callback can tell whether the removed
                // address was the current one. With no configured address the id is null.
                Address currentAddress = AppConfigurationManager.getAppConfiguration().getAddress();
                String oldCurrentAddressId = currentAddress != null ? currentAddress.getIdAddress() : null;
                // An address without an id is removed only from the local view model, with no
                // remote call.
                if (address.getIdAddress() == null) {
                    ((AllAddressActivity) requireActivity()).getAddressViewModel().deleteAddress(address);
                    if (adapter != null) {
                        adapter.setItemSelected(position, false);
                    }
                } else {
                    // The address is marked with situation "2" and then sent through both the
                    // local update and the remote update below.
                    address.setSituation("2");
                    // Fill blank fields with default values before updating
                    if (StringUtils.isBlank(address.getNeighborhood())) {
                        address.setNeighborhood("NAO INFORMADO");
                    }
                    if (StringUtils.isBlank(address.getPostalCode())) {
                        address.setPostalCode("00000-000");
                    }
                    if (StringUtils.isBlank(address.getNumber())) {
                        address.setNumber("0");
                    }

                    ((AllAddressActivity) requireActivity()).getAddressViewModel().updateAddress(address);
                    ((AllAddressActivity) requireActivity()).updateUserAddress(address, new ResultCallback<Object>() {
                        @Override
                        public void onRequestStart() {

                        }

                        @Override
                        public void onSuccess(Object result) {
                            // Runs only while attached and with a non-null result. The local
                            // delete comes before observeCityAddresses, whose one-shot observer
                            // then sees the list without the removed address. The client refresh
                            // follows.
                            if (getActivity() != null && result != null) {
                                ((AllAddressActivity) requireActivity()).getAddressViewModel().deleteAddress(address);
                                if (address.getIdAddress().equals(oldCurrentAddressId)) {
                                    observeCityAddresses(address.getIdAddress());
                                }
                                RemoteService.refreshClient((AllAddressActivity) requireActivity(), null);
                            }

                            // The row is deselected after any onSuccess call, even when the result
                            // was null or the fragment was detached.
                            if (adapter != null) {
                                adapter.setItemSelected(position, false);
                            }
                        }

                        @Override
                        public void onUnauthorized() {
                            ((AllAddressActivity) requireActivity()).showAlertDialogUnauthorization();
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            }
        }
    }

}
