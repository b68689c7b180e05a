/*
 * Turns a list of Reason entries into rows, each with a description and a radio button, for a
 * single choice. setReasons replaces the list and clears the choice, and onBindViewHolder checks
 * only the row whose position equals selectedPosition. A click on a row or its radio button stores
 * that position, rebinds every row so the previous radio clears, and passes the chosen Reason to
 * the listener.
 */
package br.com.evdelin.service.util.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.Reason;

import java.util.List;

import br.com.evdelin.service.util.ItemClickListener;

public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder> {

    private ItemClickListener<Reason> listener;
    private List<Reason> reasons;
    /**
     * -1 means nothing is selected; otherwise the value is an index into reasons.
     */
    private int selectedPosition;

    public ReasonAdapter(ItemClickListener<Reason> itemClickListener) {
        listener = itemClickListener;
        selectedPosition = -1;
    }

    /**
     * No bounds or null check; it is only called with positions below getItemCount, which is 0
     * while reasons is null.
     */
    private Reason getReason(int position) {
        return reasons.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonViewHolder holder, int position) {
        Reason reason = getReason(position);
        holder.descriptionText.setText(reason.getMotivo());
        holder.radioButton.setChecked(position == selectedPosition);

        // Holders are reused, so bind overwrites the stored position each time the holder shows
        // another row.
        holder.bind(position);
    }

    @NonNull
    @Override
    public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_reason, parent, false);

        return new ReasonViewHolder(view);
    }

    /**
     * selectedPosition is reset here, so an index chosen in the previous list is not checked in
     * the new one.
     */
    public void setReasons(List<Reason> reasons) {
        this.reasons = reasons;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reasons != null ? reasons.size() : 0;
    }

    class ReasonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        int position;
        TextView descriptionText;
        RadioButton radioButton;

        ReasonViewHolder(View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.tv_reason_description);
            radioButton = itemView.findViewById(R.id.selection_rb_reason);
        }

        void bind(int position) {
            this.position = position;
            radioButton.setOnClickListener(this);
            radioButton.setOnTouchListener(TouchVisibilityController.getInstance());
            itemView.setOnClickListener(this);
            itemView.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        @Override
        public void onClick(View v) {
            selectedPosition = position;
            // A full rebind; selecting row 2 and then row 0 rebinds row 2 with position !=
            // selectedPosition, so its radio becomes unchecked.
            notifyDataSetChanged();
            if (listener != null) {
                // Uses the position stored at bind time, not the holder's adapter position.
                listener.onItemClick(getReason(position));
            }
        }
    }
}
