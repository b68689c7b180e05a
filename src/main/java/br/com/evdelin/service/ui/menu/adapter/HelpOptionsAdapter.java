/*
 * Shows Help entries in a RecyclerView with two row kinds: option rows, and a footer button for
 * entries with a blank description. Tapping an option passes its Help to the ItemClickListener.
 * Tapping the footer button calls LogoutCallback.logout. The bind methods attach the listeners and
 * onViewRecycled removes them again, while setItems replaces the whole list and refreshes every
 * row.
 */
package br.com.evdelin.service.ui.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.Help;

import java.util.ArrayList;
import java.util.List;

import br.com.evdelin.service.util.ItemClickListener;

public class HelpOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Help> items;
    private ItemClickListener<Help> listener;
    /**
     * Used only by the footer button's click.
     */
    private LogoutCallback callback;

    public HelpOptionsAdapter(ItemClickListener<Help> listener, LogoutCallback callback) {
        this.listener = listener;
        this.callback = callback;
        items = new ArrayList<>();
    }

    private Help getItem(int position) {
        return items.get(position);
    }

    /**
     * Copies the given list, so later changes to the caller's list are not shown until setItems is
     * called again; a null list throws when the ArrayList is constructed.
     */
    public void setItems(List<Help> roles) {
        items = new ArrayList<>(roles);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (items != null ? items.size() : 0);
    }

    // items without a description are shown as the footer (type 1)
    @Override
    public int getItemViewType(int position) {
        // A null description, or one that is blank after trimming (e.g. "" or "  "), gives type 1;
        // anything else gives type 0.
        return items.get(position).getDescription() != null && !items.get(position).getDescription().trim().isEmpty() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Help item = getItem(position);
        // The holder class follows from the view type chosen in onCreateViewHolder, so the
        // instanceof checks pick the matching binding.
        if (holder instanceof OptionViewHolder) {
            OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
            optionViewHolder.title.setText(item.getDescription());
            optionViewHolder.subtitle.setText(item.getShortDescription());
            optionViewHolder.bind(position);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The entry's color is only stored on the holder; the click handling does not read it.
            footerViewHolder.bind(item.isColor());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 0 gives the option layout; every other type inflates the footer.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
            return new OptionViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_footer, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clears the click and touch listeners so a recycled view reacts to nothing until bind
        // attaches them again.
        if (holder instanceof OptionViewHolder) {
            if (((OptionViewHolder) holder).itemView != null) {
                ((OptionViewHolder) holder).itemView.setOnClickListener(null);
                ((OptionViewHolder) holder).itemView.setOnTouchListener(null);
            }
        } else if (holder instanceof FooterViewHolder) {
            if (((FooterViewHolder) holder).button != null) {
                ((FooterViewHolder) holder).button.setOnClickListener(null);
                ((FooterViewHolder) holder).button.setOnTouchListener(null);
            }
        }
        super.onViewRecycled(holder);
    }

    class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, subtitle;
        /**
         * Captured at bind time; onClick looks up the item by this stored index, not by the
         * holder's current adapter position.
         */
        int position;

        OptionViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_name_option);
            subtitle = view.findViewById(R.id.tv_sub_title);
        }

        void bind(int position) {
            this.position = position;
            itemView.setOnClickListener(this);
            itemView.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        @Override
        public void onClick(View v) {
            // With no listener, taps are ignored.
            if (listener != null) listener.onItemClick(getItem(position));
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView button;

        boolean color;

        FooterViewHolder(View view) {
            super(view);
            button = view.findViewById(R.id.btn_show_more_question);
        }

        void bind(boolean color) {
            this.color = color;
            button.setOnClickListener(this);
            button.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        @Override
        public void onClick(View v) {
            // Only the show-more button triggers logout, and only when a callback was given.
            if (v.getId() == R.id.btn_show_more_question) {
                if (callback != null) {
                    callback.logout();
                }
            }

        }
    }

    /**
     * Implemented by the adapter's owner to handle the footer button.
     */
    public interface LogoutCallback {
        void logout();
    }
}
