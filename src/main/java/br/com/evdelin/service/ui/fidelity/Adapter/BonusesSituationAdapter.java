/*
 * Feeds a RecyclerView with bonus situation records, one inflated bonuses_situation_item_list row
 * per record. Each holder caches its five text views once, and bind fills them from one record,
 * picking the status text and colour from the situation text and a striped background from the
 * position. The adapter keeps the caller's list by reference. setSituations swaps it and redraws
 * every row, and a null list shows no rows.
 */
package br.com.evdelin.service.ui.fidelity.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.BonusesSituation;

import java.util.List;

public class BonusesSituationAdapter extends RecyclerView.Adapter<BonusesSituationAdapter.BonusesSituationViewHolder> {

    /**
     * Looks up the row's views once per inflated row, so a recycled row skips findViewById on each
     * bind.
     */
    public class BonusesSituationViewHolder extends RecyclerView.ViewHolder {

        private final TextView dateText;
        private final TextView descriptionText;
        private final TextView phoneText;
        private final TextView statusText;
        private final TextView valueText;

        private final View rootView;

        public BonusesSituationViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            dateText = itemView.findViewById(R.id.txv_item_bonuses_situation_date);
            descriptionText = itemView.findViewById(R.id.txv_item_bonuses_situation_text);
            phoneText = itemView.findViewById(R.id.txv_item_bonuses_situation_phone);
            statusText = itemView.findViewById(R.id.txv_item_bonuses_situation_status);
            valueText = itemView.findViewById(R.id.txv_item_bonuses_situation_value);
        }

        /**
         * Rows are recycled, so every branch below sets both the status text and its colour, and
         * the background is always set, so no value from a previous record is left behind.
         */
        public void bind(BonusesSituation data, int position) {
            dateText.setText(data.getDataCriacao());
            descriptionText.setText(data.getTipoBonus());
            // Drops "(" and turns ")" into a tab, so "(11) 91234-5678" becomes "11", a tab, then "
            // 91234-5678".
            phoneText.setText(data.getNumeroTelefone().replace("(", "").replace(")","\t"));
            valueText.setText(data.getValor());

            // "Cancelado" is tested first, so a situation containing both words takes this branch.
            // Any situation with neither word shows the em_processamento string instead of its own
            // text.
            if (data.getSituacao().contains("Cancelado")) {
                statusText.setText(data.getSituacao());
                statusText.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.color_D13D3D));
            } else if (data.getSituacao().contains("Entregue")) {
                statusText.setText(data.getSituacao());
                statusText.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.color_33691e));
            } else {
                statusText.setText(rootView.getContext().getString(R.string.em_processamento));
                statusText.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.color_FF01547E));
            }

            // Alternates row backgrounds: positions 0, 2 and 4 get color_FFf6f6f6, and positions 1
            // and 3 get color_FFFFFF.
            if ((position % 2 == 0)) {
                rootView.setBackgroundColor(ContextCompat.getColor(rootView.getContext(), R.color.color_FFf6f6f6));
            } else {
                rootView.setBackgroundColor(ContextCompat.getColor(rootView.getContext(), R.color.color_FFFFFF));
            }
        }
    }

    private List<BonusesSituation> situations;

    public BonusesSituationAdapter(List<BonusesSituation> list) {
        this.situations = list;
    }

    public List<BonusesSituation> getSituations() {
        return situations;
    }

    @Override
    public void onBindViewHolder(BonusesSituationViewHolder holder, int position) {
        holder.bind(situations.get(position), position);
    }

    @Override
    public BonusesSituationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.bonuses_situation_item_list, parent, false);
        return new BonusesSituationViewHolder(inflate);
    }

    /**
     * notifyDataSetChanged rebinds all rows, because no per-item change is computed.
     */
    public void setSituations(List<BonusesSituation> situations) {
        this.situations = situations;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        if (situations == null){
            return 0;
        }
        return situations.size();
    }
}
