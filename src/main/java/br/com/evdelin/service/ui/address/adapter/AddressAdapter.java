/*
 * Shows the saved addresses in a RecyclerView, one row per Address, with a street line and a
 * multi-line block of neighborhood, complement and city/state built from the entity with words
 * capitalized. The address that AppConfigurationManager reports as current gets a checked radio
 * button and the rect_green_resale background. A row tap reaches selectionListener 250 ms later
 * unless that address is already current, while the expired-points button goes straight to
 * actionListener. setAddresses replaces the list, drops entries whose situation is "2" and sizes
 * the per-row flags that setItemSelected writes and onBindViewHolder reads to show a delete
 * progress bar.
 */
package br.com.evdelin.service.ui.address.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.manager.AppConfigurationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * Held by reference, not copied, so setAddresses removes entries from the caller's own list;
     * null means no rows.
     */
    private List<Address> addresses;

    private br.com.evdelin.service.util.ItemClickListener<Address> selectionListener;

    /**
     * Holds one flag per position. A true flag shows the delete progress bar on that row, and a
     * null slot reads as false. setAddresses allocates the array again whenever the list outgrows it.
     */
    private Boolean[] selectedFlags;

    private AddressActionListener actionListener;

    /**
     * No bounds check: position must be below the list size, or List.get throws
     * IndexOutOfBoundsException.
     */
    private Address getAddressAt(int position) {
        return addresses.get(position);
    }

    /**
     * Reads the array directly, so the caller must check position against the array length first,
     * as onBindViewHolder does.
     */
    private boolean isItemSelected(int position) {
        Boolean selectedFlag = selectedFlags[position];

        if(selectedFlag != null) {
            return selectedFlag;
        }

        return false;
    }

    class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Rewritten on every bind; onClick reads it at tap time to find the address this row
         * shows.
         */
        int position;

        TextView descriptionView;
        TextView addressTextView;
        TextView complementView;
        RadioButton radioButton;
        ProgressBar progressBar;

        ConstraintLayout container;

        View expiredPointsButton;

        AddressViewHolder(@NotNull View itemView) {
            super(itemView);

            descriptionView = itemView.findViewById(R.id.tv_address_description);
            addressTextView = itemView.findViewById(R.id.tv_address_completed);
            complementView = itemView.findViewById(R.id.tv_address_complement);
            radioButton = itemView.findViewById(R.id.selection_rb);
            expiredPointsButton = itemView.findViewById(R.id.btn_expired_points);
            container = itemView.findViewById(R.id.item_container);

            progressBar = itemView.findViewById(R.id.progressBarDelete);
        }

        private void notifyAddressSelected(Address address) {
            if(selectionListener != null) {
                selectionListener.onItemClick(address);
            }
        }

        /**
         * Listeners are attached on every bind because onViewRecycled removes them. The radio
         * button is made non-clickable so it never toggles itself; its checked state is set only
         * in onBindViewHolder.
         */
        void bind(int position) {
            this.position = position;

            this.itemView.setOnClickListener(this);
            this.itemView.setOnTouchListener(TouchVisibilityController.getInstance());
            this.radioButton.setClickable(false);

            this.expiredPointsButton.setOnClickListener(this);
            this.expiredPointsButton.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        @Override
        public void onClick(View v) {
            // The holder listens to both the row and the button, so the view id decides which path
            // a tap takes.
            if(v.getId() == R.id.btn_expired_points) {
                if(actionListener != null) {
                    actionListener.onExpiredPointsClicked(getAddressAt(position));
                }
            } else {

                Address address = getAddressAt(position);

                // The current address is already selected, nothing to notify
                if (address != null && AppConfigurationManager.getAppConfiguration().isCurrentAddress(address)) {
                    return;
                } else {
                    // The listener runs 250 ms later on this thread's looper with the address
                    // that was tapped.
                    new Handler().postDelayed(() -> notifyAddressSelected(address), 250);
                }
            }
        }
    }

    public AddressAdapter(br.com.evdelin.service.util.ItemClickListener<Address> selectionListener, AddressActionListener actionListener) {
        this.selectionListener = selectionListener;
        this.actionListener = actionListener;
    }

    /**
     * Lowercases the whole string with the default locale, then uppercases the first character and
     * every character that follows whitespace. For example, "RUA das FLORES" becomes "Rua Das
     * Flores". Null or empty input gives "", which the callers treat as a missing part.
     */
    private static String capitalizeWords(String str){
        if(str == null || str.isEmpty()) {
            return "";
        }

        char[] array = str.toLowerCase().toCharArray();

        array[0] = Character.toUpperCase(array[0]);

        for (int i = 1; i < array.length; i++) {
            if (Character.isWhitespace(array[i - 1]))
                array[i] = Character.toUpperCase(array[i]);
        }

        return new String(array);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Address address = getAddressAt(position);

        // The number goes through %s, so a null number shows as "null".
        holder.descriptionView.setText(String.format(Locale.getDefault(), "%s, %s", capitalizeWords(address.getStreet()), address.getNumber() ));
        // The second text block is built line by line from neighborhood, complement and
        // city/state, skipping empty parts so no blank lines appear. For example, neighborhood
        // "centro", complement "APTO 2", city "SAO PAULO" and state "SP" give "Centro\nApto 2\nSao
        // Paulo/SP"; with no neighborhood the block starts at "Apto 2".
        String addressText = capitalizeWords(address.getNeighborhood());
        String city;
        String completeAddressText = "";

        if(address.getComplement() != null && !address.getComplement().isEmpty()) {
            completeAddressText =  capitalizeWords( address.getComplement() );
        }

        if(!completeAddressText.isEmpty()) {
            if(!addressText.isEmpty()) {
                addressText += "\n" + completeAddressText;
            } else {
                addressText = completeAddressText;
            }
        }

        city = capitalizeWords(address.getCity());

        // The state code is appended as given, without capitalizeWords; with no city it stands
        // alone.
        if(address.getStateUF() != null && !address.getStateUF().isEmpty()) {
            if(!city.isEmpty()) {
                city += "/" + address.getStateUF();
            } else {
                city = address.getStateUF();
            }
        }

        if(!city.isEmpty()) {
            if(!addressText.isEmpty()) {
                addressText += "\n" + city;
            } else {
                addressText = city;
            }
        }

        // complementView is hidden when isHasComplement returns true and shown otherwise; its text
        // is not set here.
        int visibility = View.VISIBLE;

        if(address.isHasComplement()) {
            visibility = View.GONE;
        }

        holder.complementView.setVisibility(visibility);

        holder.addressTextView.setText(addressText);

        boolean isItemSelected;

        // setAddresses keeps the flags array at least as long as the list, so every row gets here.
        if(selectedFlags != null && selectedFlags.length > 0) {
            if (position <= selectedFlags.length - 1) {
                isItemSelected = isItemSelected(position);

                if (isItemSelected) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                } else {
                    holder.progressBar.setVisibility(View.GONE);
                }
            }
        }

        boolean isCurrentAddress = AppConfigurationManager.getAppConfiguration().isCurrentAddress(address);

        holder.radioButton.setChecked(isCurrentAddress);

        // Reset to white first because holders are reused; without it a recycled row could keep
        // the highlight of another address.
        holder.container.setBackgroundResource(android.R.color.white);

        if(isCurrentAddress) {
            holder.container.setBackgroundResource(R.drawable.rect_green_resale);
        }

        holder.bind(position);
    }

    @NotNull
    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_all_address, parent, false);
        return new AddressViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return addresses != null ? addresses.size() : 0;
    }

    @Override
    public void onViewRecycled(AddressViewHolder holder) {
        if(holder.itemView != null) {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnTouchListener(null);
        }

        if(holder.expiredPointsButton != null) {
            holder.expiredPointsButton.setOnClickListener(null);
            holder.expiredPointsButton.setOnTouchListener(null);
        }

        super.onViewRecycled(holder);
    }


    /**
     * This needs an earlier setAddresses with a non-empty list, or selectedFlags is still null.
     * The index must also fit that list.
     */
    public void setItemSelected(int index, boolean selected) {
        // No notify call is made here, so the progress bar changes only when the row is bound
        // again.
        selectedFlags[index] = selected;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;

        // The array is created again when a longer list comes, so each row has its flag.
        if(addresses != null && !addresses.isEmpty() && (selectedFlags == null || selectedFlags.length < addresses.size())) {
            selectedFlags = new Boolean[addresses.size()];
        }

        // With a null list the flags array keeps its old contents and the view is refreshed to
        // show no rows.
        if (this.addresses == null) {
            notifyDataSetChanged();
            return;
        }

        // Matching rows are collected first and removed afterwards, because removing inside the
        // for-each loop would throw ConcurrentModificationException.
        List<Address> toDelete = new ArrayList<>();

        for (Address address: this.addresses) {
            if (address.getSituation() != null && address.getSituation().equals("2")) {
                toDelete.add(address);
            }
        }

        if (toDelete.size() > 0) {
            this.addresses.removeAll(toDelete);
        }

        notifyDataSetChanged();
    }

    public interface AddressActionListener {
        void onExpiredPointsClicked(Address address);
        void onRemoveAddressClicked(Address address, int position);
    }
}
