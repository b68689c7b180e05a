/*
 * Shows the client's point balance and a grid of items that can be exchanged for points. The
 * FidelityProgram arrives as JSON in the fragment arguments. Its balance picks between the
 * singular and plural balance strings, and its item list feeds an ItemsExchangeAdapter that
 * reports taps back to onItemClick. A tap asks the host FidelityActivity to open the detail screen
 * for that item with the current balance. When the user is not logged in, the balance text is
 * hidden and the adapter is told so.
 */
package br.com.evdelin.service.ui.fidelity.frags;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.FidelityProgram;
import br.com.evdelin.service.data.entities.ItemsExchange;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.fidelity.Adapter.ItemsExchangeAdapter;
import br.com.evdelin.service.ui.fidelity.FidelityActivity;
import br.com.evdelin.service.util.ServiceUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.manager.ResultCallback;

public class ExchangeFragment extends AbstractFragment implements View.OnClickListener, ItemClickListener<ItemsExchange>, TextWatcher, ResultCallback<Object>, BackPressListener {

    private FidelityProgram program;
    private Bundle arguments;
    /**
     * Read once when the fragment is created. It is reused for the logged-in checks that hide the
     * balance and configure the adapter.
     */
    private AppConfiguration config = AppConfigurationManager.getAppConfiguration();

    @Override
    public void onBackRequested() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRequestStart() {
        logPlaceholder(true);
    }

    @Override
    public void initView(@NotNull View view) {
        // Without arguments, program stays null, the balance text keeps its layout default and the
        // grid gets an empty list.
        if (arguments != null) {
            String json = (String) arguments.getCharSequence(ExchangeFragment.class.getName());
            program = new Gson().fromJson(json, FidelityProgram.class);
            TextView tv_points = view.findViewById(R.id.tv_points);
            // A missing program, a missing client situation or a total of 0 or less shows the
            // plural string with 0. A total above 1 uses the plural string, and exactly 1 uses the
            // singular one. For example, -5 shows 0 and 1 shows the singular form.
            if (program == null || program.getSituacaoCliente() == null || program.getSituacaoCliente().getTotalPontos() <= 0) {
                tv_points.setText(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_current_balance_exchanges), 0));
            } else if (program.getSituacaoCliente().getTotalPontos() > 1) {
                tv_points.setText(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_current_balance_exchanges), program.getSituacaoCliente().getTotalPontos()));
            } else if (program.getSituacaoCliente().getTotalPontos() == 1) {
                tv_points.setText(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_current_balance_exchange), program.getSituacaoCliente().getTotalPontos()));
            }
        }
        // INVISIBLE keeps the balance's layout space while hiding it from logged-out users.
        if (getView() != null && !config.isLoggedIn()) {
            getView().findViewById(R.id.tv_points).setVisibility(View.INVISIBLE);
        }
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_points_exchange);
        setUpActionBar(toolbar, true, true);
        if (requireActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }
        registerOnBackPressed(this);
        GridView gridView = view.findViewById(R.id.gridview);
        // The adapter gets this fragment as its click listener and the logged-in flag. A null
        // program yields an empty grid instead of a null list.
        gridView.setAdapter(program != null ? new ItemsExchangeAdapter(this, program.getItensTroca(), getContext(), config.isLoggedIn()) : new ItemsExchangeAdapter(this, new ArrayList<>(), getContext(), config.isLoggedIn()));
    }

    /**
     * Passes the tapped item and the balance, or 0 when the client situation is missing. These
     * become the arguments ExchangeDetailFragment reads.
     */
    @Override
    public void onItemClick(ItemsExchange item) {
        if (getActivity() != null) {
            ((FidelityActivity) requireActivity()).openExchangeDetail(item, program.getSituacaoCliente() != null ? program.getSituacaoCliente().getTotalPontos() : 0);
        }
    }

    @Override
    public void onFinish() {
        logPlaceholder(false);
    }

    /**
     * Only logs whether a request started (true) or finished (false).
     */
    protected void logPlaceholder(boolean enabled) {
        Log.i("log", "TO DO: " + enabled);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for initView, which runs after the view is created.
        arguments = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_exchange, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onUnauthorized() {
        ((AbstractActivity) requireActivity()).showAlertDialogUnauthorization();
    }
}
