/*
 * Shows a fidelity program's points statement in a list with a header row for each year, lets the
 * user filter the list by year from the options menu, and can switch to a list of points about to
 * expire. The program arrives as JSON in the fragment arguments. initView parses it and builds the
 * adapter. refreshMenuItems fills the year menu entries and runs after both view setup and menu
 * inflation, but it does nothing until the program and the menu both exist. It then handles a deep
 * link once. The showingExpired flag decides whether back returns to the statement or leaves the
 * fragment.
 */
package br.com.evdelin.service.ui.fidelity.frags;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.FidelityProgram;
import br.com.evdelin.service.data.entities.FidelityStatement;
import br.com.evdelin.service.data.entities.PointsToExpire;
import br.com.evdelin.service.ui.fidelity.Adapter.FidelityStatementAdapter;
import br.com.evdelin.service.ui.fidelity.FidelityActivity;
import br.com.evdelin.service.ui.menu.MenuActivity;
import br.com.evdelin.service.ui.profile.ProfileActivity;
import br.com.evdelin.service.util.ServiceUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.inngage.AnalyticsEvent;

public class StatementFragment extends AbstractFragment implements View.OnClickListener,
        ItemClickListener<FidelityStatement>, TextWatcher, BackPressListener {

    /**
     * Parsed from the argument JSON in initView; stays null when the fragment has no arguments.
     */
    private FidelityProgram program;
    /**
     * Distinct statement years in order of first appearance, set only by refreshMenuItems and read
     * by onMenuItemSelected to match menu titles.
     */
    private List<String> years;
    private Bundle arguments;
    private Toolbar toolbar;

    /**
     * True while the expiring-points list is shown; back handling and the adapter's display mode
     * both depend on it.
     */
    private boolean showingExpired;

    private ConstraintLayout expiredLayout;

    private FidelityStatementAdapter adapter;
    private Menu menu;
    /**
     * Guards against repeated handling, since refreshMenuItems can run more than once.
     */
    private boolean deepLinkHandled = false;

    /**
     * Opens the expiring-points view when the host intent's URI ends in the segment
     * "pontos-a-expirar". It leaves early until the filter view exists, because showExpiredPoints
     * needs it. The flag is set before the intent checks, so a missing intent or URI still uses up
     * the single attempt.
     */
    private void handleDeepLink() {
        if (rootView.findViewById(R.id.action_filter) == null) {
            return;
        }

        if (deepLinkHandled) {
            return;
        }
        deepLinkHandled = true;

        // The host must be a FidelityActivity here, otherwise the cast throws.
        FidelityActivity activity = (FidelityActivity) getActivity();
        if (activity == null) {
            return;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }

        Uri data = intent.getData();
        if (data == null) {
            return;
        }

        String lastPathSegment = data.getLastPathSegment();
        if (lastPathSegment == null) {
            return;
        }

        switch (lastPathSegment) {
            case "pontos-a-expirar":
                showExpiredPoints();
            break;
        }
    }

    /**
     * Takes the year from character 6 onward of each movement date, so "15/03/2023" gives "2023".
     * Dates shorter than six characters throw. The contains check keeps first-seen order without
     * duplicates.
     */
    private List<String> collectYears(List<FidelityStatement> statements) {
        List<String> mYears = new ArrayList<>();
        for (FidelityStatement statement : statements) {
            String year = statement.getDataMovimento().substring(6);
            if (!mYears.contains(year)) {
                mYears.add(year);
            }
        }

        return mYears;
    }

    /**
     * Returns from the expiring view: shows the expiring-points button again, restores the title
     * and filter, and rebuilds the headered list.
     */
    private void showStatement() {
        expiredLayout.setVisibility(View.VISIBLE);
        toolbar.setTitle(R.string.string_points_statement);
        showingExpired = false;
        setFilterVisible(true);
        adapter.updateStatements(withYearHeaders(program.getExtratoFidelidade()), showingExpired);
    }

    /**
     * Inserts a synthetic item with type "header-year" before the first statement of each new
     * year. For example, years 2023, 2023, 2022 become [H2023, s1, s2, H2022, s3]. A year that
     * shows up again after another year gets no second header, because every year seen is
     * remembered.
     */
    private List<FidelityStatement> withYearHeaders(List<FidelityStatement> statements) {
        List<String> mYears = new ArrayList<>();
        List<FidelityStatement> headered = new ArrayList<>();
        for (FidelityStatement statement : statements) {
            String year = statement.getDataMovimento().substring(6);
            if (!mYears.contains(year)) {
                mYears.add(year);
                FidelityStatement header = new FidelityStatement();
                header.setTipoMovimento("header-year");
                header.setDataMovimento(year);
                headered.add(header);
            }
            headered.add(statement);
        }
        return headered;
    }

    /**
     * Always starts with a header for the requested year, so the result has at least one item even
     * when no statement matches.
     */
    private List<FidelityStatement> filterByYear(List<FidelityStatement> statements, String year) {
        List<FidelityStatement> filtered = new ArrayList<>();
        FidelityStatement header = new FidelityStatement();
        header.setTipoMovimento("header-year");
        header.setDataMovimento(year);
        filtered.add(header);
        for (FidelityStatement statement : statements) {
            if (statement.getDataMovimento().substring(6).equals(year)) {
                filtered.add(statement);
            }
        }

        return filtered;
    }

    private void openProfile() {
        ((MenuActivity) Objects.requireNonNull(requireActivity())).openActivity(ProfileActivity.class);
    }

    /**
     * Looks the filter view up in rootView on each call, so rootView must already be inflated.
     */
    private void setFilterVisible(boolean canFilter) {
        rootView.findViewById(R.id.action_filter).setVisibility(canFilter ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackRequested() {
        // From the expiring view, back returns to the statement. Otherwise it pops the fragment
        // back stack.
        boolean canContinue = showingExpired;
        if (!canContinue) {
            requireActivity().getSupportFragmentManager().popBackStack();
        } else {
            showStatement();
        }
    }

    @Override
    public void initView(View view) {
        // Find the Toolbar view
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_points_statement);

        // Registers this fragment as the back listener so onBackRequested can intercept back from
        // the expiring view.
        setUpActionBar(toolbar, true, true);
        showingExpired = false;
        registerOnBackPressed(this);
        if (getActivity() instanceof AbstractActivity) {
            ActionBar ab = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if (ab != null) {
                ab.setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }

        ConstraintLayout layoutExpired = view.findViewById(R.id.btn_expired_points);
        layoutExpired.setOnClickListener(this);
        expiredLayout = view.findViewById(R.id.layout_expired);

        if (arguments != null) {
            // The JSON is stored under this class's fully qualified name as the key.
            String json = (String) arguments.getCharSequence(StatementFragment.class.getName());
            program = new Gson().fromJson(json, FidelityProgram.class);
            RecyclerView recyclerView = view.findViewById(R.id.rv_questions);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(recyclerView.getContext());
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);
            // The adapter starts in statement mode with the headered list. It and program exist
            // only when arguments were present.
            recyclerView.setAdapter(adapter = new FidelityStatementAdapter(this, withYearHeaders(program.getExtratoFidelidade()), showingExpired, program));
            // Covers the case where the menu was inflated before the view; onCreateMenu covers the
            // reverse order.
            refreshMenuItems();
        }
    }

    @Override
    public void onItemClick(FidelityStatement item) {
        ServiceUtils.showSnackbarMessage(rootView, "implementar");
    }

    @Override
    public void onClick(View view) {
        // Dispatches by clicked view id. The fidelity and share branches log an analytics event
        // before acting, and the MenuActivity casts require that host type.
        switch (view.getId()) {
            case R.id.btn_expired_points:
                showExpiredPoints();
                break;
            case R.id.layout_points:
                AnalyticsEvent event2 = new AnalyticsEvent("programa_fidelidade_opcoes");
                ServiceUtils.configureApp(event2, getContext());
                ((MenuActivity) requireActivity()).openActivity(FidelityActivity.class);
                break;
            case R.id.layout_prospect:
                ((MenuActivity) requireActivity()).openProspectLink();
                break;
            case R.id.layout_send_email:
                ServiceUtils.sendEmail(requireActivity(), rootView);
                break;
            case R.id.layout_share:
                AnalyticsEvent event1 = new AnalyticsEvent("compartilhe_e_ganhe_opcoes");
                ServiceUtils.configureApp(event1, getContext());
                ServiceUtils.shareApp(requireActivity(), rootView);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because initView, which reads the arguments, runs later from onViewCreated.
        arguments = getArguments();
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        super.onCreateMenu(menu, inflater);
        inflater.inflate(R.menu.menu_order, menu);
        // Kept so refreshMenuItems can show, hide and retitle the year entries.
        this.menu = menu;
        refreshMenuItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView = inflater.inflate(R.layout.fragment_statement, container, false);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // Handles profile and "all" directly. Any other item is matched by its title against the
        // collected years, which then filters the list to that year.
        if (item.getItemId() == R.id.my_profile) {
            openProfile();
        } else if (item.getItemId() == R.id.action_order_all) {
            adapter.updateStatements(withYearHeaders(program.getExtratoFidelidade()), false);
        } else {
            for (String year : years) {
                if (item.getTitle().equals(year)) {
                    adapter.updateStatements(filterByYear(program.getExtratoFidelidade(), year), false);
                }
            }
        }
        return super.onMenuItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Builds the expiring list: an empty leading item, then one statement per PointsToExpire
     * copying its validity date, points and kilos. It then switches the title, hides the
     * expiring-points button and the filter, and puts the adapter in expired mode.
     */
    public void showExpiredPoints() {
        List<PointsToExpire> expire = program.getPontosAExpirar();
        List<FidelityStatement> pointsToExpire = new ArrayList<>();
        pointsToExpire.add(new FidelityStatement());
        for (PointsToExpire aExpire : expire) {
            FidelityStatement st = new FidelityStatement();
            st.setDataMovimento(aExpire.getDataValidade());
            st.setPonto(aExpire.getPontos());
            st.setQuilo(aExpire.getQuilos());
            pointsToExpire.add(st);
        }
        toolbar.setTitle(R.string.string_points_expire);
        expiredLayout.setVisibility(View.GONE);
        showingExpired = true;
        setFilterVisible(false);
        adapter.updateStatements(pointsToExpire, showingExpired);
    }

    protected void logTodo(boolean todo) {
        Log.i("tag", "TO DO: " + todo);
    }

    /**
     * Runs only when the program, its statement list and the menu all exist. It rebuilds years and
     * maps them onto the twelve fixed year menu slots.
     */
    public void refreshMenuItems() {
        if (program == null || program.getExtratoFidelidade() == null || menu == null) {
            return;
        }

        years = collectYears(program.getExtratoFidelidade());
        int[] menuIds = {
                R.id.action_order_all,
                R.id.action_order_00,
                R.id.action_order_01,
                R.id.action_order_02,
                R.id.action_order_03,
                R.id.action_order_04,
                R.id.action_order_05,
                R.id.action_order_06,
                R.id.action_order_07,
                R.id.action_order_08,
                R.id.action_order_09,
                R.id.action_order_10,
                R.id.action_order_11
        };

        // Index 0 is the "all" entry, so year items map to years.get(i - 1)
        for (int i = 0; i < menuIds.length; i++) {
            int menuId = menuIds[i];
            if (menuId == R.id.action_order_all) {
                continue;
            }

            MenuItem menuItem = menu.findItem(menuId);
            // Slot i shows years.get(i - 1) only when that index exists. With years
            // ["2023","2022","2021"], i=3 gives 3 > 2, so it shows "2021"; i=4 gives 3 > 3, so it
            // is hidden. Years beyond the twelfth get no slot.
            if (years.size() > i - 1) {
                menuItem.setVisible(true);
                menuItem.setTitle(years.get(i - 1));
            } else {
                menuItem.setVisible(false);
            }
        }

        // Runs last, so the deep link is handled once the menu and program are ready.
        handleDeepLink();
    }
}
