/*
 * Inflates the sort screen, seeds the current choice from the stored app configuration, and lists
 * the options through SortAdapter, which reports each tap back to onItemClick. Taps only change
 * the choice held in memory. The confirm button is the only place that writes it, and it then ends
 * the hosting activity with RESULT_OK.
 */
package br.com.evdelin.service.ui.sort.frags;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import s1.SortType;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.sort.adapter.SortAdapter;
import br.com.evdelin.service.util.ItemClickListener;

/**
 * Lets the user pick how the resale list is sorted; the choice is kept in the app configuration
 * when confirmed.
 */
public class SortFragment extends AbstractFragment implements ItemClickListener<SortType> {

    /**
     * Held only in memory, so leaving without confirming drops it and the stored configuration
     * keeps its old value.
     */
    private SortType selected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sort, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void initView(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("Ordenar");
        setUpActionBar(toolbar, true, true);

        // Seeded from the configuration so that confirming without a tap saves the current sort
        // again instead of null.
        selected = AppConfigurationManager.getAppConfiguration().getSortType();
        RecyclerView options = view.findViewById(R.id.rv_options);
        options.setLayoutManager(new LinearLayoutManager(requireContext()));
        options.setAdapter(new SortAdapter(this, false));

        view.findViewById(R.id.btn_sort_confirm).setOnClickListener(v -> {
            AppConfiguration config = AppConfigurationManager.getAppConfiguration();
            config.setSortType(selected);
            AppConfigurationManager.save(config);
            // Set only after the save, so a caller that started this screen for a result sees
            // RESULT_OK once the new sort is stored.
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        });
    }

    @Override
    public void onItemClick(SortType sortType) {
        // A later tap overwrites an earlier one; nothing is saved here.
        selected = sortType;
    }
}
