/*
 * Shows geocoding results passed in the fragment arguments and lets the user choose one. Its mode
 * depends on whether the arguments carry an ADDRESS. With one, the chosen result's coordinates are
 * written into that address and it is returned to the activity. Without one, the result becomes a
 * new Address shown as the previous address, the edit-search bar is hidden and back presses go to
 * this fragment. onCreate must store the arguments before onViewCreated calls initView. With null
 * arguments, the list stays empty.
 */
package br.com.evdelin.service.ui.address.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.ui.address.ChooseAddressActivity;
import br.com.evdelin.service.ui.address.adapter.ChooseAddressAdapter;
import br.com.evdelin.service.util.IntentExtras;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.List;

import br.com.evdelin.service.rest.geocode.AddressResult;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.util.ItemClickListener;

public class ChooseAddressFragment extends AbstractFragment implements View.OnClickListener, ItemClickListener<AddressResult>, BackPressListener {

    private Bundle arguments;
    /**
     * Set in initView only when ADDRESS is present, so a null value selects the new-address branch
     * of onItemClick.
     */
    private Address address;

    @Override
    public void initView(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_choose_address_tool_bar_title);
        setOnClickListener(view.findViewById(R.id.btn_edit_search), this);
        TextView tvHeader = view.findViewById(R.id.tv_choose_address_header);
        ConstraintLayout layoutEditSearch = view.findViewById(R.id.layout_edit_search);
        if (arguments != null) {
            // The second flag passed to setUpActionBar is true only when an existing address was
            // supplied.
            setUpActionBar(toolbar, arguments.containsKey(IntentExtras.ADDRESS), true);
            if (requireActivity() instanceof AbstractActivity) {
                ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
                }
            }
            if (arguments.containsKey(IntentExtras.ADDRESS)) {
                address = (Address) arguments.getSerializable(IntentExtras.ADDRESS);
                tvHeader.setText(R.string.string_choose_address_header_first);
                tvHeader.setBackgroundResource(R.color.color_FFFFFF);
            } else {
                layoutEditSearch.setVisibility(View.GONE);
                tvHeader.setText(R.string.string_choose_address_header_second);
                tvHeader.setBackgroundResource(R.color.color_FFFEAD);
                // Registers this fragment for back presses. Its onBackRequested does nothing.
                registerOnBackPressed(this);
            }
            if (arguments.containsKey(IntentExtras.SEARCH_TYPED)) {
                String searchTerm = arguments.getString(IntentExtras.SEARCH_TYPED);
                TextView tvSearchTyped = view.findViewById(R.id.tv_search_typed);
                tvSearchTyped.setText(searchTerm);
            }
            // The results arrive as a string under SEARCH_RESULTS and are parsed into
            // AddressResult items for the adapter.
            List<AddressResult> addressResults = ServiceUtils.parseAddresses(arguments.getString(IntentExtras.SEARCH_RESULTS));
            RecyclerView recyclerView = view.findViewById(R.id.address_rv);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(true);
            // The adapter also receives the supplied address, which may be null.
            ChooseAddressAdapter adapter = new ChooseAddressAdapter(address, addressResults, this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(AddressResult addressResult) {
        // The local variable shadows the field, so the field stays null in this branch.
        if (address == null) {
            Address address = ServiceUtils.toAddress(addressResult);
            // Coordinates come from the chosen result
            address.setLatitude(addressResult.getLatitude());
            address.setLongitude(addressResult.getLongitude());
            address.setReceiverName(addressResult.getName());
            ((ChooseAddressActivity) requireActivity()).showPreviousAddress(address);
        } else {
            address.setLatitude(addressResult.getLatitude());
            address.setLongitude(addressResult.getLongitude());
            // Sets the registration type to "RUA" on the edited address before it is returned.
            address.setTipoCadastro("RUA");
            ((ChooseAddressActivity) requireActivity()).returnAddress(address);
        }
    }

    @Override
    public void onClick(View v) {
        // Closing the activity takes the user back to change the search.
        if (v.getId() == R.id.btn_edit_search) {
            requireActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because initView reads it later from onViewCreated.
        arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_choose_address, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onBackRequested() {
    }
}
