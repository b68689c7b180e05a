/*
 * Lists geocoding results (AddressResult) as radio rows and reports the tapped one to
 * selectionListener. Rendering depends on whether an Address was passed in: with none, each row
 * shows a multi-line block whose "street, number" part uses a medium typeface; with one, a single
 * line ends in the neighborhood in bold. A tap stores selectedPosition, rebinds every row so only
 * that row is checked and tinted, and posts the listener call 250 ms later.
 */
package br.com.evdelin.service.ui.address.adapter;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.CustomTypefaceSpan;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.List;
import java.util.Locale;

import br.com.evdelin.service.rest.geocode.AddressResult;

import org.jetbrains.annotations.NotNull;

public class ChooseAddressAdapter extends RecyclerView.Adapter<ChooseAddressAdapter.ChooseAddressViewHolder> {

    /**
     * Used as given, not copied; null gives no rows.
     */
    private List<AddressResult> items;

    private br.com.evdelin.service.util.ItemClickListener<AddressResult> selectionListener;

    private Address address;

    /**
     * Starts at -1, so no row is checked before the first tap; only one position is selected at a
     * time.
     */
    private int selectedPosition;

    private AddressResult getItemAt(int position) {
        return items.get(position);
    }

    class ChooseAddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Set on each bind; the delayed listener call reads it when it runs to pick the item.
         */
        int position;

        TextView descriptionView;
        RadioButton radioButton;

        ChooseAddressViewHolder(View itemView) {
            super(itemView);

            descriptionView = itemView.findViewById(R.id.tv_address_description);
            radioButton = itemView.findViewById(R.id.selection_rb);
        }

        private void notifyItemSelected() {
            if(selectionListener != null) {
                selectionListener.onItemClick(getItemAt(position));
            }
        }

        /**
         * Both the row and the radio button route taps to onClick, so tapping either one selects
         * the row.
         */
        void bind(int position) {
            this.position = position;

            this.itemView.setOnClickListener(this);
            this.itemView.setOnTouchListener(TouchVisibilityController.getInstance());
            this.radioButton.setOnClickListener(this);
            this.radioButton.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        @Override
        public void onClick(View v) {
            // notifyDataSetChanged rebinds every row, which moves the check mark and the
            // color_E1F5FE background to this position and clears the previous one. The listener
            // call goes through a Handler on this thread's looper and runs 250 ms later.
            selectedPosition = position;

            notifyDataSetChanged();

            new Handler().postDelayed(this::notifyItemSelected, 250);
        }
    }

    public ChooseAddressAdapter(Address address, List<AddressResult> items, br.com.evdelin.service.util.ItemClickListener<AddressResult> selectionListener) {
        this.address = address;
        this.items = items;
        this.selectionListener = selectionListener;
        this.selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(@NotNull ChooseAddressViewHolder holder, int position) {
        AddressResult addressResult = getItemAt(position);

        Log.e("hello", "onBindViewHolder: " + addressResult);

        // A null address selects the multi-line layout and a non-null one the single-line layout
        // below; only whether it is null is read.
        if(address == null) {
            String addressComplement = "";

            if(addressResult.getStateName() != null && !addressResult.getStateName().trim().isEmpty()) {
                addressComplement = String.format(Locale.getDefault(), "%s/%s", addressResult.getCity(), addressResult.getState());
            } else {
                addressComplement = String.format(Locale.getDefault(), "%s/%s", addressResult.getCity(), addressResult.getState());
            }

            String completedPoiText  = "";

            if(addressResult.getComplement() != null && !addressResult.getComplement().trim().isEmpty()) {
                completedPoiText = "\n" + addressResult.getComplement();
            }

            // The text reads "street, number\nneighborhood\ncity/state", plus "\ncomplement" when
            // the complement is non-blank, for example "Av Paulista, 1000\nBela Vista\nSao
            // Paulo/SP". Null parts print as "null" through %s.
            String descriptionText = String.format(Locale.getDefault(), "%s, %s\n%s\n%s%s", addressResult.getStreet(), addressResult.getNumber(), addressResult.getNeighborhood(), addressComplement, completedPoiText);

            SpannableString spannableString = new SpannableString(descriptionText);

            Typeface customTypefaceMedium = ServiceUtils.getTypefaceByRes(R.font.roboto_medium);

            // The bold span covers "street, number", which is the street length plus 2 for ", "
            // plus the number length. For example, "Av Paulista" and "1000" give 11 + 2 + 4 = 17.
            // Street must be non-null here; a null number is printed as "null" and counted as such.
            int startIndexComplement = addressResult.getStreet().length() + String.valueOf(addressResult.getNumber()).length() + 2;

            spannableString.setSpan(new CustomTypefaceSpan(customTypefaceMedium), 0, startIndexComplement, 0);

            holder.descriptionView.setText(spannableString);

            holder.descriptionView.setTextColor(ContextCompat.getColor(holder.descriptionView.getContext(), R.color.color_01547e));
        } else {

            // With a number the line is "street, number - neighborhood", otherwise "street,
            // neighborhood".
            String complement = addressResult.getNumber() != null ? addressResult.getNumber() + " - " :"";
            complement += addressResult.getNeighborhood();

            String descriptionText = String.format(Locale.getDefault(), "%s, %s", addressResult.getStreet(), complement);

            SpannableString spannableString = new SpannableString(descriptionText);
            Typeface customTypeface = null;

            if(addressResult.getNeighborhood() != null) {
                customTypeface = ServiceUtils.getTypefaceByRes(R.font.roboto_bold);

                // The bold span covers the last neighborhood-length characters, which is the
                // neighborhood itself. For example "Rua A, 10 - Centro" has 18 characters and
                // "Centro" has 6, so characters 12 to 18 are bold. A null neighborhood is appended
                // as "null" and gets no span.
                spannableString.setSpan(new CustomTypefaceSpan(customTypeface), spannableString.length() - addressResult.getNeighborhood().length(), spannableString.length(), 0);
            }

            holder.descriptionView.setText(spannableString);

            holder.descriptionView.setTextColor(ContextCompat.getColor(holder.descriptionView.getContext(), R.color.color_3e3e3e));
        }

        // Checked state and background are set on every bind because holders are reused.
        boolean selected = position == selectedPosition;

        holder.radioButton.setChecked(selected);
        holder.itemView.setBackgroundResource(selected ? R.color.color_E1F5FE : R.color.color_FFFFFF);

        holder.bind(position);
    }

    @NotNull
    @Override
    public ChooseAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_choose_address, parent, false);
        return new ChooseAddressViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
