/*
 * Shows the signed-in client's bonus records as a vertical list that can be filtered by year
 * through the options menu. The host activity is handed this fragment as a ResultCallback in
 * onResume; onSuccess then stores the list, rebuilds the year menu and shows only the current
 * calendar year's records, or an empty message if there are none. The year menu can be built
 * before or after data arrives, so both onCreateMenu and onSuccess refresh it from the shared
 * situations list. Every year is read from characters 6 to 9 of each record's creation date
 * string.
 */
package br.com.evdelin.service.ui.fidelity.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.BonusesSituation;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.fidelity.Adapter.BonusesSituationAdapter;
import br.com.evdelin.service.ui.fidelity.FidelityActivity;
import br.com.evdelin.service.ui.menu.MenuActivity;
import br.com.evdelin.service.ui.share.ShareActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.manager.ResultCallback;

/**
 * Acts as its own data callback and back-press handler. onRequestStart and onFinish toggle the
 * loading overlay around each request.
 */
public class BonusesSituationFragment extends AbstractFragment implements BackPressListener, ResultCallback<Object> {

    private RecyclerView recyclerView;
    private BonusesSituationAdapter adapter;
    private TextView yearText;
    private TextView emptyView;
    private RelativeLayout loadingView;
    private Menu menu;
    /**
     * Distinct years in order of first appearance. Index k labels the menu slot after "all", so
     * the same list drives both menu titles and title matching in onMenuItemSelected.
     */
    private List<String> years;
    /**
     * Fixed to the device's calendar year when the view is built. Used as the default filter after
     * each successful load.
     */
    private String currentYear;

    /**
     * Starts as an empty list so the adapter and getYears have something to read before any result
     * arrives. onSuccess replaces the reference, and the adapter is then given new lists through
     * setSituations.
     */
    private List<BonusesSituation> situations = new ArrayList<>();

    /**
     * Also updates the year header as a side effect, so every filtered view shows the year it was
     * filtered by. A null list yields an empty result.
     */
    private List<BonusesSituation> filterByYear(String year) {
        List<BonusesSituation> filtered = new ArrayList<>();
        yearText.setText(year);
        if (situations == null) return filtered;
        for (BonusesSituation situation : situations) {
            // A date string shorter than 10 characters throws StringIndexOutOfBoundsException. For
            // example, "25/03/2023" yields "2023".
            if (situation.getDataCriacao().substring(6, 10).equals(year)) {
                filtered.add(situation);
            }
        }
        return filtered;
    }

    /**
     * Collects each year once, keeping first-seen order. Records dated 2023, 2022, 2023 give
     * ["2023", "2022"].
     */
    private List<String> getYears() {
        List<String> years = new ArrayList<>();
        if (situations == null) return years;
        for (BonusesSituation situation : situations) {
            String year = situation.getDataCriacao().substring(6, 10);
            if (!years.contains(year)) years.add(year);
        }
        return years;
    }

    private void onChatClick(View view) {
        openChat();
    }

    /**
     * Slot 0 is "all" and is left untouched. Slot i shows years[i - 1] or is hidden, so at most
     * twelve years can appear. Any failure is printed and the menu stays as it was.
     */
    private void updateYearMenu() {
        try {
            if (menu != null) {
                years = getYears();
                int[] ids = new int[]{R.id.action_order_all, R.id.action_order_00, R.id.action_order_01, R.id.action_order_02, R.id.action_order_03, R.id.action_order_04, R.id.action_order_05, R.id.action_order_06, R.id.action_order_07, R.id.action_order_08, R.id.action_order_09, R.id.action_order_10, R.id.action_order_11};
                for (int i = 0; i < ids.length; i++) {
                    int id = ids[i];
                    if (id != R.id.action_order_all) {
                        MenuItem item = menu.findItem(id);
                        // With years ["2023", "2022"], i=1 shows action_order_00 as "2023" and i=2
                        // shows action_order_01 as "2022". At i=3, 2 > 2 is false, so
                        // action_order_02 and every later slot are hidden.
                        if (years.size() > i - 1) {
                            item.setVisible(true);
                            item.setTitle(years.get(i - 1));
                        } else {
                            item.setVisible(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackRequested() {
        try {
            requireActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestStart() {
       setLoading(true);
    }

    @Override
    public void initView(@NonNull View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_bonuses_situation);
        setUpActionBar(toolbar, true, true);
        if (requireActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }
        registerOnBackPressed(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new BonusesSituationAdapter(situations);
        yearText = view.findViewById(R.id.txv_bonuses_situation_year);
        loadingView = view.findViewById(R.id.content_bonuses_situation_load);
        // The header shows this year even before data arrives, matching the filter onSuccess will
        // apply.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        yearText.setText(currentYear);
        ConstraintLayout chatContent = view.findViewById(R.id.content_bonuses_situation_chat);
        chatContent.setOnClickListener(this::onChatClick);
        emptyView = view.findViewById(R.id.txv_bonuses_situation_empty);
        years = getYears();
        recyclerView = view.findViewById(R.id.rcv_bonuses_situation);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onFinish() {
        setLoading(false);
    }

    protected void setLoading(boolean loading) {
        if (loading) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps the menu reference so a later onSuccess can relabel it. Calling updateYearMenu here
     * covers data that arrived before the menu existed.
     */
    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        super.onCreateMenu(menu, inflater);
        inflater.inflate(R.menu.menu_order, menu);
        this.menu = menu;
        updateYearMenu();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bonuses_situation, container, false);
        return rootView;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // "All" restores the full list but leaves the year header unchanged. A year item is
        // matched by its title against the years list, and filterByYear also updates the header.
        if (item.getItemId() == R.id.action_order_all) {
            adapter.setSituations(situations);
        } else {
            for (String year : years) {
                if (item.getTitle().equals(year)) {
                    adapter.setSituations(filterByYear(year));
                }
            }
        }
        return super.onMenuItemSelected(item);
    }

    /**
     * Starts loading by passing this fragment as callback to a method that depends on the host
     * activity type. Any host that is neither FidelityActivity nor MenuActivity is cast to
     * ShareActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && requireActivity() instanceof FidelityActivity) {
            ((FidelityActivity) requireActivity()).showContentMessage(this);
        } else if (getActivity() != null && requireActivity() instanceof MenuActivity) {
            ((MenuActivity) requireActivity()).showError(this);
        } else {
            ((ShareActivity) requireActivity()).fetchBonuses(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Any failure here, including a bad cast or a short date string, is printed and the view is
     * left as it was.
     */
    @Override
    public void onSuccess(Object result) {
        try {
            // Unchecked cast. A non-list result throws ClassCastException at once, which the catch
            // below absorbs.
            situations = (List<BonusesSituation>) result;
            updateYearMenu();
            adapter.setSituations(filterByYear(currentYear));
            if (adapter.getSituations() == null || adapter.getSituations().isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUnauthorized() {
        // The unauthorized alert is shown only while the app configuration says the user is logged
        // in. Otherwise the response is ignored.
        if (AppConfigurationManager.getAppConfiguration().isLoggedIn()) {
            try {
                ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
