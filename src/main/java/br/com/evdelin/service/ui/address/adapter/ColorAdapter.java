/*
 * Shows ColorOption items as rounded color chips and lets the user hold at most two picks, kept in
 * firstSelection and secondSelection. Each tap goes through onClick, which reads the ColorOption
 * from the view tag, updates the two slots and the options' selected flags, rebinds all rows and
 * reports the tapped color to the listener. onBindViewHolder turns each option's selected flag
 * into the view's selected state and a bold title.
 */
package br.com.evdelin.service.ui.address.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> implements View.OnClickListener {
    private List<ColorOption> colors;
    private OnColorSelectedListener listener;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Slot order matters: when the first pick is removed, the second moves up into this slot.
     */
    private ColorOption firstSelection;
    private ColorOption secondSelection;

    public ColorAdapter(List<ColorOption> colors, Context context, OnColorSelectedListener listener) {
        this.colors = colors;
        this.context = context;
        this.listener = listener;

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public List<ColorOption> getColors() {
        return colors;
    }

    public ColorOption getFirstSelection() {
        return firstSelection;
    }

    public ColorOption getSecondSelection() {
        return secondSelection;
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        View colorView;

        /**
         * One drawable per holder, recolored on each bind, with its corner radius taken from
         * R.dimen.shape_radius.
         */
        private GradientDrawable background;

        public ColorViewHolder(View v) {
            super(v);

            nameView = v.findViewById(R.id.tv_color);
            colorView = v;
            v.setSelected(false);

            background = new GradientDrawable();
            background.setCornerRadius(context.getResources().getDimension(R.dimen.shape_radius));

        }

        void setColor(int color) {
            background.setColor(color);
            itemView.setBackground(background);
        }
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        ColorOption color = colors.get(position);

        // Reset first because holders are reused; a recycled chip would otherwise keep an earlier
        // selected state and bold typeface.
        holder.colorView.setSelected(false);

        holder.setColor( ContextCompat.getColor(context, color.getBackgroundColor() ) );

        holder.nameView.setTextColor(ContextCompat.getColor(context, color.getTextColor()));
        holder.nameView.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));

        String name = context.getResources().getString(color.getTitleRes());

        holder.nameView.setText(name);

        if(color.isSelected()) {
            holder.colorView.setSelected(true);
            holder.nameView.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
        }

        // The tag carries the ColorOption to onClick, which receives only the view.
        holder.colorView.setTag(color);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.color_adapter_layout, null);

        // Every row view shares the adapter itself as click handler.
        itemView.setOnClickListener(this::onClick);

        return new ColorViewHolder(itemView);
    }

    /**
     * Stores the reference only; the option's selected flag, which drives highlighting, is not
     * changed here, and the same holds for setSecondSelection.
     */
    public void setFirstSelection(ColorOption colorOption) {
        this.firstSelection = colorOption;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public void setSecondSelection(ColorOption colorOption) {
        this.secondSelection = colorOption;
    }

    @Override
    public void onClick(View v) {
        ColorOption selectedColor = (ColorOption) v.getTag();
        boolean changes = false;

        // Options are matched by title resource, not by identity. Tapping the first pick clears it
        // and promotes the second; tapping the second clears it; otherwise the tap fills the first
        // empty slot. With both slots full, a third color changes nothing, so no rebind or
        // listener call happens.
        if(firstSelection != null && selectedColor.getTitleRes() == firstSelection.getTitleRes()) {
            firstSelection.setSelected(false);
            firstSelection = null;

            if (secondSelection != null) {
                firstSelection = secondSelection;
                secondSelection = null;
            }

            changes = true;
        } else if (secondSelection != null && selectedColor.getTitleRes() == secondSelection.getTitleRes()) {
            secondSelection.setSelected(false);
            secondSelection = null;
            changes = true;
        } else if (firstSelection == null) {
            firstSelection = selectedColor;
            firstSelection.setSelected(true);
            changes = true;
        } else if (secondSelection == null) {
            secondSelection = selectedColor;
            secondSelection.setSelected(true);
            changes = true;
        }

        if (changes) {
            notifyDataSetChanged();
            // The listener receives the tapped option both when it was added and when it was
            // removed.
            listener.onColorSelected( selectedColor );
        }
    }
    public interface OnColorSelectedListener {
        void onColorSelected(ColorOption color);
    }

}
