/*
 * Shows the order history list, lets the user filter it by period from the menu, and opens the
 * detail or evaluation screen when an order is tapped. Loading goes through
 * OrdersActivity.getOrderList with this fragment as the ResultCallback. onRequestStart turns the
 * spinner on, and the activity stores the result in the database. onFinish then attaches, once per
 * view, an observer on the historic-order view model the activity returns, so showOrders fills the
 * list from that observer rather than from the callback. filterIndex picks the period, with -1
 * meaning all; swiping, tapping the empty-list text, resuming and choosing a menu item each start
 * a new load.
 */
package br.com.evdelin.service.ui.orders.frags;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Evaluation;
import br.com.evdelin.service.data.entities.HistoricOrder;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.orders.OrdersActivity;
import br.com.evdelin.service.ui.orders.adapter.HistoricOrderAdapter;
import br.com.evdelin.service.util.DateHelper;
import br.com.evdelin.service.util.IntentKeys;
import br.com.evdelin.service.util.ServiceUtils;

import request.OrderRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import br.com.evdelin.service.ui.orders.HistoricOrderComparator;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.manager.ResultCallback;

import enums.OrderSituation;

public class OrdersFragment extends AbstractFragment
        implements View.OnClickListener, ResultCallback<Object>, ItemClickListener<HistoricOrder>, BackPressListener {

    private Bundle arguments;
    /**
     * -1 means no filter. Values 0 to 11 match the action_order_00 to action_order_11 menu items
     * and are passed to DateHelper as a period index.
     */
    private int filterIndex = -1;
    private boolean loaded = false;
    /**
     * Set only when the arguments carry isDelivery. When true, back and the home button go to the
     * resale screen instead of popping.
     */
    private boolean fromRevendas;
    private TextView filterText;
    private TextView emptyText;
    private RecyclerView recyclerView;
    private HistoricOrderAdapter adapter;
    private SwipeRefreshLayout swipeContainer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void runLayoutAnimation(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_right);

        recyclerView.setLayoutAnimation(controller);
        // notifyDataSetChanged forces the rows to be laid out again, so the newly set layout
        // animation plays on them.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    private void loadOrderDetails(String orderNo) {
        OrderRequest request = new OrderRequest();
        request.setOrderId(orderNo);
        if (getActivity() != null)
            ((OrdersActivity) requireActivity()).getOrderData(request, null);
    }

    private void refreshOrders() {
        // The list is emptied first so rows from the previous filter are not shown while the new
        // period loads.
        adapter.setOrders(new ArrayList<>());
        filterText.setText(ServiceUtils.getOrderFilterLabel(filterIndex));
        swipeContainer.setRefreshing(true);
        // With a filter chosen, the start and end come from the same period index; with none,
        // loadOrders covers the full span.
        if (filterIndex > -1) {
            ((OrdersActivity) requireActivity()).getOrderList(DateHelper.getPeriodStart(filterIndex),
                    DateHelper.getPeriodEnd(filterIndex), this);
        } else {
            loadOrders(this);
        }
    }

    private void loadOrders(ResultCallback<Object> callback) {
        // Without a filter, the range runs from the start of period 11 to the end of period 0, the
        // widest the menu offers. With filterIndex 4, both bounds come from period 4.
        int start = filterIndex > -1 ? filterIndex : 11;
        int end = filterIndex > -1 ? filterIndex : 0;
        ((OrdersActivity) requireActivity()).getOrderList(DateHelper.getPeriodStart(start),
                DateHelper.getPeriodEnd(end), callback);
    }

    private void reload() {
        loadOrders(this);
    }

    private void showOrders(@Nullable List<HistoricOrder> orders) {
        // The observer may deliver null, which is treated as an empty list so the empty text
        // shows.
        if (orders == null) orders = new ArrayList<>();
        // Sorts in place the list the observer delivered, before the adapter keeps a reference to
        // it.
        Collections.sort(orders, new HistoricOrderComparator());
        emptyText.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setOrders(orders);
    }


    @Override
    public void onBackRequested() {
        // Makes the same choice as the home button in onMenuItemSelected.
        if (fromRevendas) ((OrdersActivity) requireActivity()).openRevendas();
        else requireActivity().onBackPressed();
    }

    @Override
    public void onRequestStart() {
        swipeContainer.setRefreshing(true);
        // Hidden during a load so the empty message does not flash before results arrive.
        emptyText.setVisibility(View.GONE);
    }


    @Override
    public void initView(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_orders_title_tool_bar);
        setUpActionBar(toolbar, true, true);

        if (requireActivity() instanceof AbstractActivity) {
            ActionBar actionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }
        }

        // The back listener is registered only when the key is present; without it, the default
        // back handling applies.
        if (arguments != null && arguments.containsKey(IntentKeys.isDelivery)) {
            fromRevendas = arguments.getBoolean(IntentKeys.isDelivery);
            registerOnBackPressed(this);
        }

        filterText = view.findViewById(R.id.tv_orders_filter);
        recyclerView = view.findViewById(R.id.rv_orders);
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new HistoricOrderAdapter(this);
        recyclerView.setAdapter(adapter);

        emptyText = view.findViewById(R.id.tv_empty_order_list);
        // Tapping the empty-list message retries the load.
        setOnClickListener(emptyText, this);
        swipeContainer = view.findViewById(R.id.swipeContainer);
        // Swiping reloads with the current filter through loadOrders.
        swipeContainer.setOnRefreshListener(this::reload);
    }


    @Override
    public void onFinish() {
        // The loaded flag makes sure the observer is added only once per view. It is tied to the
        // fragment view's lifecycle.
        if (!loaded && getView() != null) {
            loaded = true;
            if (getActivity() != null)
                ((OrdersActivity) requireActivity())
                        .getHistoricOrderViewModel().getHistoricOrders()
                        .observe(getViewLifecycleOwner(),
                                this::showOrders);
        }
        // This reads the adapter as it stands now. The observer may deliver the new list later,
        // and showOrders then updates the empty text again.
        emptyText.setVisibility(recyclerView.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
        swipeContainer.setRefreshing(false);
        runLayoutAnimation(recyclerView);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_empty_order_list) loadOrders(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here so initView, which runs later from onViewCreated, can read isDelivery.
        arguments = getArguments();
        // Records an analytics event each time the fragment is created.
        ServiceUtils.recordEvent(ServiceUtils.getStringByRes(R.string.string_screen_details_opened),
                R.string.string_category_details_opened, R.string.string_action_details_opened,
                OrdersFragment.class.getName(), R.string.string_label_details_opened);
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateMenu(menu, inflater);
        inflater.inflate(R.menu.menu_order, menu);
        ServiceUtils.updateOrderFilterMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_orders, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observer is tied to the view lifecycle owner and ends with the view, so clearing the
        // flag lets the next view register a new one.
        loaded = false;
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (fromRevendas) ((OrdersActivity) requireActivity()).openRevendas();
                else requireActivity().onBackPressed();
                return true;
            case R.id.action_order_all:
                // Choosing all when no filter is set returns false and starts no reload.
                if (filterIndex == -1) return false;
                filterIndex = -1;
                break;
            case R.id.action_order_00:
                filterIndex = 0;
                break;
            case R.id.action_order_01:
                filterIndex = 1;
                break;
            case R.id.action_order_02:
                filterIndex = 2;
                break;
            case R.id.action_order_03:
                filterIndex = 3;
                break;
            case R.id.action_order_04:
                filterIndex = 4;
                break;
            case R.id.action_order_05:
                filterIndex = 5;
                break;
            case R.id.action_order_06:
                filterIndex = 6;
                break;
            case R.id.action_order_07:
                filterIndex = 7;
                break;
            case R.id.action_order_08:
                filterIndex = 8;
                break;
            case R.id.action_order_09:
                filterIndex = 9;
                break;
            case R.id.action_order_10:
                filterIndex = 10;
                break;
            case R.id.action_order_11:
                filterIndex = 11;
                break;
            default:
                return super.onMenuItemSelected(item);
        }
        // Any filter change clears the list and reloads it for the new period.
        refreshOrders();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads with the current filter, including the first resume after the view
        // is created. That first load's onFinish is what sets up the observer.
        swipeContainer.setRefreshing(true);
        loadOrders(this);
    }

    @Override
    public void onSuccess(Object response) {
        // This only stops the spinner. The list itself is updated by the observer set up in
        // onFinish.
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onItemClick(HistoricOrder order) {
        Evaluation evaluation = order.getEvaluation();
        String orderNo = order.getOrderId();

        // The evaluation screen opens only for a concluded order with no evaluation or no score
        // and no evaluation lock on its address; every other order opens the detail screen.
        // openEvaluation itself may still do nothing, depending on the configuration.
        if (order.getSituacao().equals(OrderSituation.CONCLUIDO.getId()) && (evaluation == null || evaluation.getNota() == null)
                && order.getAddress().getEvaluationLock() == null) {
            ((OrdersActivity) requireActivity()).openEvaluation(orderNo);
        } else {
            ((OrdersActivity) requireActivity()).openDetail(orderNo, evaluation);
        }
    }


    @Override
    public void onUnauthorized() {
        try {
            // The alert shows only for a logged-in user. Any exception, such as requireActivity
            // failing when the fragment is detached, is caught and printed.
            if (AppConfigurationManager.getAppConfiguration().isLoggedIn()) {
                ((OrdersActivity) requireActivity()).showAlertDialogUnauthorization();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
