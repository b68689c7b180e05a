/*
 * Supplies exchange items to an AdapterView through BaseAdapter, inflating item_exchange rows and
 * reusing them through a holder kept in each view's tag. Each getView rebinds the holder's item,
 * title, points text and image, the points text formatted from a string resource and the image
 * loaded with color_EEEEEE as placeholder. The details button forwards the holder's current item
 * to the listener. The enabled flag given at construction governs that button in every row.
 */
package br.com.evdelin.service.ui.fidelity.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.ItemsExchange;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.ImageLoader;

import java.util.List;
import java.util.Locale;

import br.com.evdelin.service.util.ItemClickListener;

public class ItemsExchangeAdapter extends BaseAdapter {
    private ItemClickListener<ItemsExchange> listener;
    private List<ItemsExchange> items;
    private Context context;
    /**
     * One value for all rows: it enables or disables every details button.
     */
    private boolean enabled;

    public ItemsExchangeAdapter(ItemClickListener<ItemsExchange> listener, List<ItemsExchange> items, Context context, boolean enabled) {
        this.listener = listener;
        this.items = items;
        this.context = context;
        this.enabled = enabled;
    }

    /**
     * Empties the caller's own list object in place, then redraws.
     */
    public void clear() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemsExchange getItem(int i) {
        return items.get(i);
    }

    public void setItems(List<ItemsExchange> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Unlike clear, this needs a non-null list.
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The id comes from the item's hashCode, so equal items get the same id.
        return items.get(i).hashCode();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemsExchange item = getItem(i);
        ItemExchangeHolder holder;

        if (view == null) {
            // Inflating with a null root means the row root's layout_ attributes are not applied
            // by a parent.
            view = LayoutInflater.from(context).inflate(R.layout.item_exchange, null);

            ImageView image = view.findViewById(R.id.iv_item_exchange);
            TextView title = view.findViewById(R.id.tv_item_desc);
            TextView points = view.findViewById(R.id.tv_points_exchange);
            ConstraintLayout btnDetails = view.findViewById(R.id.btn_details);


            holder = new ItemExchangeHolder(image, title, points, btnDetails, i);
            view.setTag(holder);
        } else {
            holder = (ItemExchangeHolder) view.getTag();
        }

        // Reassigned on every call, so a recycled holder's click reports the item now shown, not
        // the one it was created for.
        holder.item = item;

        holder.title.setText(item.getTitulo());
        // The string resource pattern takes the item's total points, formatted with the default
        // locale.
        holder.points.setText(String.format(Locale.getDefault(),  ServiceUtils.getStringByRes(R.string.string_payment_order_points_earned_pattern), item.getTotalPontos()));

        ImageLoader.load(holder.image, item.getImagem(), R.color.color_EEEEEE);

        // When enabled is false the button also gets the fixed translucent background colour.
        holder.detailsButton.setEnabled(enabled);
        if (!enabled) {
            holder.detailsButton.setBackgroundColor(Color.parseColor("#6660A70C"));
        }

        return view;
    }

    class ItemExchangeHolder implements View.OnClickListener {
        private ItemsExchange item;
        private ImageView image;
        private TextView title;
        private TextView points;
        private ConstraintLayout detailsButton;
        private int position;

        public ItemExchangeHolder(ImageView image, TextView title, TextView points, ConstraintLayout detailsButton, int position) {
            this.image = image;
            this.title = title;
            this.points = points;
            this.detailsButton = detailsButton;
            this.position = position;
            detailsButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the details button is registered with this holder, so no other view id reaches
            // this switch.
            switch (view.getId()) {
                case R.id.btn_details:
                    if (listener != null)
                        listener.onItemClick(item);
                    break;
            }
        }

    }
}
