/*
 * Lists promotions. initView configures the toolbar and a vertical RecyclerView backed by
 * HintAdapter, then loadHints fetches all hints through UserLoader and keeps only those whose tip
 * type equals "promocao", ignoring case. The result switches between the list and an empty-state
 * text. A tapped hint is handed to PromotionActivity to open in a web view.
 */
package br.com.evdelin.service.ui.promotion.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Hint;
import br.com.evdelin.service.manager.UserLoader;
import br.com.evdelin.service.ui.promotion.PromotionActivity;
import br.com.evdelin.service.ui.promotion.adapter.HintAdapter;

import java.util.ArrayList;
import java.util.List;

import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.manager.ResultCallback;

public class PromotionFragment extends AbstractFragment implements ItemClickListener<Hint> {

    private RecyclerView recyclerView;
    private HintAdapter adapter;
    private TextView emptyView;

    public PromotionFragment() {
        // Required empty public constructor
    }

    /**
     * onRequestStart and onFinish are empty, so only onSuccess and onError change the views.
     */
    private void loadHints() {
        UserLoader.fetchHints(new ResultCallback<List<Hint>>() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(List<Hint> payload) {
                // A null payload returns early and leaves both views as the layout set them. An
                // empty list, or one with no promotions, shows the empty-state text instead.
                if (payload == null) return;
                List<Hint> hintsPromotions = new ArrayList<>();
                for (Hint hint : payload) {
                    // Requires every hint to carry a non-null tip type, since equalsIgnoreCase is
                    // called on it directly.
                    if (hint.getTipType().equalsIgnoreCase("promocao")) {
                        hintsPromotions.add(hint);
                    }
                }
                if (!hintsPromotions.isEmpty()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    adapter.setHints(hintsPromotions);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError() {
                // Any failure hides the list and shows the empty-state text, the same display as
                // an empty result.
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initView(View view) {
        Toolbar toolBar = view.findViewById(R.id.toolbar);
        toolBar.setTitle(R.string.string_promotion_title_tool_bar);
        setUpActionBar(toolBar, true, true);
        // The back icon is replaced only when the host is an AbstractActivity that has an action
        // bar; otherwise the default up indicator stays.
        if (requireActivity() instanceof AbstractActivity) {
            AbstractActivity parentActivity = (AbstractActivity) requireActivity();
            if (parentActivity.getSupportActionBar() != null) {
                parentActivity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }

        // emptyView, adapter and recyclerView must all be assigned before loadHints runs, because
        // its callbacks use them.
        emptyView = view.findViewById(R.id.tv_empty_list_warn);

        adapter = new HintAdapter(this);
        recyclerView = view.findViewById(R.id.rv_all_promotions);
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        loadHints();
    }

    @Override
    public void onItemClick(Hint hint) {
        // Passes the hint's title, with its description as the url argument and no subtitle or
        // terms type. The cast requires the host to be PromotionActivity.
        if (hint != null) {
            ((PromotionActivity) requireActivity()).openWebView(hint.getTitle(), null, hint.getDescription(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_promotion, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs once the view from onCreateView exists, so the findViewById lookups in
        // initView see the inflated layout.
        initView(view);

    }

}
