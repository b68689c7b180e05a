/*
 * Shows Hint items as a title plus a validity line, with the start and end dates reformatted from
 * year-month-day to day/month/year. setHints replaces the list and redraws every row. Each
 * holder's bind reads its Hint from that list by position and records the position for its click
 * handler, which forwards the Hint to the listener given at construction.
 */
package br.com.evdelin.service.ui.promotion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.Hint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.util.Logger;

public class HintAdapter extends RecyclerView.Adapter<HintAdapter.HintViewHolder> {

    /**
     * Null until setHints is first called; getItemCount then reports 0, so bind is never reached
     * with a null list.
     */
    private List<Hint> hints;
    private ItemClickListener<Hint> listener;

    public HintAdapter(ItemClickListener<Hint> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(HintViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public HintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_promotion, parent, false);
        return new HintViewHolder(itemView);
    }

    public void setHints(List<Hint> hints) {
        this.hints = hints;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return hints == null ? 0 : hints.size();
    }

    //
    // ViewHolder
    //
    class HintViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView;

        TextView descriptionView;

        int position;

        HintViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_name_promotion);
            descriptionView = itemView.findViewById(R.id.tv_description_promotion);
        }

        void bind(int position) {
            this.position = position;
            Hint hint = hints.get(position);
            // Click and touch listeners are attached on every bind because the holder is reused
            // for different rows.
            itemView.setOnClickListener(this);
            itemView.setOnTouchListener(TouchVisibilityController.getInstance());
            titleView.setText(hint.getTitle());
            String validade = "";

            // formato parses the stored year-month-day value and format renders it as
            // day/month/year for display; both are built anew on each bind.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String dateValiddeDe = "";
            String dateValiddeAte = "";
            // If a parse fails the error is logged and the unparsed strings stay empty, so the
            // text shows blank gaps around "até". A failure on the start date also skips parsing
            // the end date.
            try {
                dateValiddeDe = format.format(formato.parse(hint.getValidadeDe()));
                dateValiddeAte = format.format(formato.parse(hint.getValidadeAte()));

            } catch (ParseException e) {
                Logger.logError("error: " + e, HintAdapter.class, "bind");
            }

            validade = String.format("válida de %s até %s", dateValiddeDe, dateValiddeAte);
            descriptionView.setText(validade);

        }

        @Override
        public void onClick(View view) {
            if (HintAdapter.this.listener != null) {
                // Uses the position saved in bind, so the click delivers the hint most recently
                // bound to this holder.
                listener.onItemClick(hints.get(this.position));
            }
        }
    }

}
