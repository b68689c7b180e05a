/*
 * Feeds a Spinner a list of state names, with one text row for each, in both the closed view and
 * the drop-down.
 */
package br.com.evdelin.service.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The states of the "city not found" form in a Spinner: one text row per state, the first being
 * the "Selecionar" placeholder that ServiceUtils.getStateNames puts first.
 */
public class StateSpinnerAdapter extends BaseAdapter {

    private final List<String> items = new ArrayList<>();

    /**
     * Replaces the whole list, and a null list leaves it empty; notifyDataSetChanged makes the
     * Spinner redraw its rows.
     */
    public void setItems(List<String> states) {
        items.clear();
        if (states != null) items.addAll(states);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<String> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is also the id, because the rows have no other key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    /**
     * Reuses convertView when one is given, and otherwise inflates the layout without attaching it
     * to parent, because the Spinner adds it itself; then it puts the state at position into the
     * platform layout's text1 view.
     */
    private View row(int layout, int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(items.get(position));
        return view;
    }
}
