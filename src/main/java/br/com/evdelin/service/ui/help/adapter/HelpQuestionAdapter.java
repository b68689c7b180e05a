/*
 * Adapter for help questions with two row kinds. Items with a non-blank description render as
 * questions, and any other item renders as a footer button. allHelps holds the list given to
 * setHelps, and visibleHelps is a separate copy that the adapter shows and the filter rewrites in
 * place. Question clicks go to the ItemClickListener with the tapped Help. Footer clicks go to the
 * ShowMoreListener with the footer's color flag.
 */
package br.com.evdelin.service.ui.help.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.Help;
import br.com.evdelin.service.util.ServiceUtils;

import br.com.evdelin.service.util.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Help question adapter.
 */
public class HelpQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private ItemClickListener<Help> listener;
    /**
     * The list actually displayed. Positions from the RecyclerView index into it.
     */
    private List<Help> visibleHelps;
    /**
     * The same list object passed to setHelps, used as the search source by each new filter.
     */
    private List<Help> allHelps;
    private ShowMoreListener footerListener;

    /**
     * Instantiates a new Help question adapter.
     *
     * @param listener       the listener
     * @param footerListener the footer listener
     */
    public HelpQuestionAdapter(ItemClickListener<Help> listener, ShowMoreListener footerListener) {
        this.listener = listener;
        this.footerListener = footerListener;
        this.allHelps = new ArrayList<>();
        this.visibleHelps = new ArrayList<>();
    }

    private Help getHelpAt(int position) {
        return visibleHelps.get(position);
    }

    /**
     * Add footer.
     */
    public void addFooter() {
        // Appends a color-true Help with no description, which getItemViewType treats as a footer.
        // It does not notify the RecyclerView, and the footer exists only in visibleHelps, so a
        // later setHelps or filter result drops it.
        if (this.visibleHelps != null) {
            Help footer = new Help();
            footer.setColor(true);
            this.visibleHelps.add(footer);
        }
    }

    /**
     * Sets helps.
     *
     * @param allHelpsList the all helps list
     */
    public void setHelps(List<Help> allHelpsList) {
        this.allHelps = allHelpsList;
        // Copied so the filter's clear and addAll on visibleHelps never change allHelps.
        this.visibleHelps = new ArrayList<>(allHelpsList);

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Builds a new filter on each call, over whatever allHelps holds at that moment.
        return new QuestionFilter(this, allHelps);
    }

    @Override
    public int getItemCount() {
        return visibleHelps != null ? visibleHelps.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for a question and 1 for a footer. A null description or "  " (blank after
        // trim) gives 1.
        return this.visibleHelps.get(position).getDescription() != null &&
                !this.visibleHelps.get(position).getDescription().trim().isEmpty() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Help help = this.getHelpAt(position);
        if (holder instanceof QuestionViewHolder) {
            QuestionViewHolder questionHolder = (QuestionViewHolder) holder;
            questionHolder.title.setText(help.getDescription());
            questionHolder.bind(position);
        } else {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // A color-true footer uses the blue style with the "don't have any question" text;
            // otherwise it uses the green style with "show more".
            footerHolder.button.setBackgroundResource(help.isColor() ?
                    R.drawable.selector_blue_button : R.drawable.selector_green_button);
            footerHolder.button.setText(help.isColor() ?
                    R.string.string_dont_have_any_question : R.string.string_show_more_question);
            footerHolder.bind(help.isColor());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View qView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
            return new QuestionViewHolder(qView);
        } else {
            View fView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_footer, parent, false);
            return new FooterViewHolder(fView);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Removes the click and touch listeners so a recycled view does not keep firing for its
        // old binding until it is bound again.
        if (holder instanceof QuestionViewHolder) {
            QuestionViewHolder qViewHolder = (QuestionViewHolder) holder;
            if (qViewHolder.itemView != null) {
                qViewHolder.itemView.setOnClickListener(null);
                qViewHolder.itemView.setOnTouchListener(null);
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder fViewHolder = (FooterViewHolder) holder;
            if (fViewHolder.button != null) {
                fViewHolder.button.setOnClickListener(null);
                fViewHolder.button.setOnTouchListener(null);
            }
        }
        super.onViewRecycled(holder);
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The adapter position captured at bind and used in onClick to fetch the Help from
         * visibleHelps.
         */
        int position;
        TextView title;

        QuestionViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.tv_name_question);
        }

        void bind(int position) {
            this.position = position;
            this.itemView.setOnClickListener(this);
            this.itemView.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(getHelpAt(position));
            }
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView button;
        /**
         * The color flag captured at bind and handed back unchanged to onFooterToggle.
         */
        boolean expanded;

        FooterViewHolder(View itemView) {
            super(itemView);
            this.button = itemView.findViewById(R.id.btn_show_more_question);
        }

        void bind(boolean isColor) {
            this.expanded = isColor;
            this.button.setOnClickListener(this);
            this.button.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        @Override
        public void onClick(View view) {
            // Reacts only to the show-more button, and only when a footer listener was supplied.
            if (view.getId() == R.id.btn_show_more_question && footerListener != null) {
                footerListener.onFooterToggle(this.expanded);
            }
        }
    }

    /**
     * The interface Show more listener.
     */
    public interface ShowMoreListener {
        /**
         * On footer toggle.
         *
         * @param isColor the is color
         */
        void onFooterToggle(boolean isColor);
    }

    /**
     * Fills one reused matches list from the source list. Filter runs performFiltering off the
     * main thread and publishResults on it, and the result is copied into the adapter's visible
     * list.
     */
    private static class QuestionFilter extends Filter {
        private transient final List<Help> source;
        private transient final List<Help> matches;
        private HelpQuestionAdapter adapter;

        QuestionFilter(HelpQuestionAdapter adapter, List<Help> source) {
            this.adapter = adapter;
            this.source = source;
            this.matches = new ArrayList<>(source);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Cleared first because the same list is reused on every filtering pass.
            matches.clear();

            final FilterResults results = new FilterResults();
            // An empty query restores every source item.
            if (constraint.length() == 0) {
                this.matches.addAll(source);
            } else {
                for (Help help : source) {
                    // Both the description and the constraint go through removeAccents. Both sides
                    // are lowercased before comparing.
                    if (help.getDescription() != null &&
                            (ServiceUtils.removeAccents(help.getDescription()).toLowerCase()
                                    .startsWith(ServiceUtils.removeAccents(constraint.toString()).toLowerCase())
                            ||
                            ServiceUtils.removeAccents(help.getDescription()).toLowerCase()
                                    .contains(ServiceUtils.removeAccents(constraint.toString()).toLowerCase()))) {
                        // An entry with a null description never matches, so footer-style items
                        // drop out of any non-empty search.
                        this.matches.add(help);
                    }
                }
            }

            // The results carry the reused matches list itself, not a copy.
            results.values = this.matches;
            results.count = this.matches.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Does nothing if the adapter or its visible list is missing.
            if (adapter == null || adapter.visibleHelps == null) {
                return;
            }

            adapter.visibleHelps.clear();
            // Copies the matches into visibleHelps before notifying, so the visible list stays
            // separate from the filter's own list.
            adapter.visibleHelps.addAll((List) results.values);
            adapter.notifyDataSetChanged();
        }
    }
}
