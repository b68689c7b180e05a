/*
 * Lists cities in a RecyclerView, showing either the state name or the city name depending on
 * showState. The row at selectedPosition stands out through its font, text colour and background.
 * A row click stores that row as the selection, passes its City to the listener and redraws every
 * row. The list can be replaced with a copy or with the caller's own list and a new selection.
 */
package br.com.evdelin.service.ui.city.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.City;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.ArrayList;
import java.util.List;

import br.com.evdelin.service.util.ItemClickListener;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    private ItemClickListener<City> listener;
    private List<City> cities;
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;
    private boolean showState;
    private int itemLayoutId;

    public CityAdapter(ItemClickListener<City> listener, @LayoutRes int itemLayoutId, boolean showState) {
        this.listener = listener;
        this.itemLayoutId = itemLayoutId;
        this.showState = showState;
        this.cities = new ArrayList<>();
    }

    /**
     * Returns null when the list is null, which setCitiesAndSelection allows, and onBindViewHolder
     * then skips the row.
     */
    private City getCity(int position) {
        return cities != null ? cities.get(position) : null;
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        final City city = getCity(position);
        if (city == null) return;
        // The selected row gets a medium font, white text and a blue background. Other rows get a
        // regular font, grey text, and a light-blue or white background depending on showState.
        holder.stateName.setTypeface(ServiceUtils.getTypefaceByRes(position == selectedPosition ? R.font.roboto_medium : R.font.roboto_regular));
        holder.stateName.setText(showState ? city.getState() : city.getCity());
        holder.stateName.setTextColor(ContextCompat.getColor(holder.stateName.getContext(), position == selectedPosition ? android.R.color.white : R.color.color_4E4E4E));
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setBackgroundResource(position == selectedPosition ? R.color.color_0799E4 : showState ? R.color.color_E1F5FE : android.R.color.white);
        // Listeners are attached again on every bind, together with the row's current position.
        holder.bind(position);
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayoutId, viewGroup, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull CityViewHolder holder) {
        // Clears the listeners so a recycled view cannot report its old position before it is
        // bound again.
        holder.itemView.setOnTouchListener(null);
        holder.itemView.setOnClickListener(null);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return cities != null ? cities.size() : 0;
    }

    /**
     * Does not notify the adapter; the caller must refresh the rows itself.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setCities(List<City> cities) {
        // Copies the list, so later changes to the caller's list don't reach the adapter. The
        // selection is kept and a null list throws.
        this.cities = new ArrayList<>(cities);
        notifyDataSetChanged();
    }

    public void setCitiesAndSelection(@Nullable List<City> cities, int selectedPosition) {
        // Keeps the caller's list itself, not a copy; null gives zero items.
        this.cities = cities;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    class CityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView stateName;
        /**
         * The position saved at bind time, which onClick uses as the selection.
         */
        private int position;

        CityViewHolder(@NonNull View itemView) {
            super(itemView);
            stateName = itemView.findViewById(R.id.tv_state_name);
        }

        void bind(int position) {
            this.position = position;
            itemView.setOnTouchListener(TouchVisibilityController.getInstance());
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every row is redrawn, so the old row loses its highlight and the clicked one gains
            // it.
            selectedPosition = position;
            if(listener != null) listener.onItemClick(getCity(position));
            notifyDataSetChanged();
        }

    }
}
