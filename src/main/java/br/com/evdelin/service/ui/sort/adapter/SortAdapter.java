/*
 * Lists the SortType enum values as selectable rows and highlights the one matching the app
 * configuration's sort type at construction. With excludeLast set, one row fewer is shown, and
 * adapter positions above 3 shift to the next list index, so the entry at index 4 is never bound.
 * A tap stores the tapped type as selected, reports it to the listener and redraws every row.
 */
package br.com.evdelin.service.ui.sort.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import s1.SortType;

import br.com.evdelin.service.util.ItemClickListener;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortViewHolder> {

  private SortType selectedSort;
  private ItemClickListener<SortType> sortListener;
  private List<SortType> sortTypes;
  private boolean excludeLast;

  public SortAdapter(ItemClickListener<SortType> sortListener, boolean excludeLast) {
    this.sortListener = sortListener;
    this.excludeLast = excludeLast;
    this.selectedSort = AppConfigurationManager.getAppConfiguration().getSortType();
    sortTypes = new ArrayList<>();
    // Rows follow the declaration order of SortType.
    sortTypes = Arrays.asList(SortType.values());
  }

  private SortType getItem(int position) {
    return sortTypes.get(position);
  }

  @Override
  public void onBindViewHolder(SortViewHolder holder, int position) {
    // Positions after index 3 skip one entry of the sort list
    int itemPosition = (excludeLast && position > 3) ? position + 1 : position;
    SortType sortType = getItem(itemPosition);
    // The selected row takes the bottom drawable only when it is the last visible row; any
    // unselected row gets the unselected drawable whatever its position.
    int layout = (position == getItemCount() - 1) ?
        R.drawable.rectangle_blue_revenda_filter_selected_bottom :
        R.drawable.rectangle_blue_revenda_filter_selected_normal;
    holder.itemView.setBackgroundResource(
        !sortType.equals(selectedSort) ?
            R.drawable.rectangle_blue_revenda_filter_unselected_normal :
            layout);
    holder.description.setText(ServiceUtils.getStringByRes(sortType.getDescription()));

    TextView tv = holder.description;
    tv.setTextColor(ContextCompat.getColor(tv.getContext(), sortType.equals(selectedSort) ? R.color.color_FFFFF60A : R.color.color_card_lista_rev_azul));
    // The holder stores the list index, not the adapter position, so onClick reads the same
    // SortType that was drawn.
    holder.bind(itemPosition);
  }

  @Override
  public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort, parent, false);
    return new SortViewHolder(itemView);
  }

  @Override
  public int getItemCount() {
    return sortTypes == null ? 0 : excludeLast ? sortTypes.size() - 1 : sortTypes.size();
  }

  class SortViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView description;
    int position;

    SortViewHolder(View view) {
      super(view);
      description = view.findViewById(R.id.tv_sort_description);
    }

    void bind(int position) {
      this.position = position;
      this.itemView.setClickable(true);
      this.itemView.setFocusable(true);
      this.itemView.setOnClickListener(this);
      this.itemView.setOnTouchListener(TouchVisibilityController.getInstance());
    }

    @Override
    public void onClick(View v) {
      selectedSort = getItem(position);
      if (sortListener != null) sortListener.onItemClick(getItem(position));
      // Every row is rebound, so the old selection loses its highlight and the new one gains it;
      // nothing here writes the choice back to the app configuration.
      SortAdapter.this.notifyDataSetChanged();
    }
  }
}
