/*
 * Binds the fragment_orders layout, exposing a nested toolbar binding, a progress bar, the orders
 * RecyclerView, a SwipeRefreshLayout, empty-list and filter texts and a divider view under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind looks the
 * children up in field order, hands the toolbar view to ToolbarLayoutBinding.bind and throws a
 * NullPointerException naming the first id not found, so no field of a returned instance is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.fragment_orders.
 */
public final class FragmentOrdersBinding {
    private final ConstraintLayout rootView;
    public final ToolbarLayoutBinding toolbar;
    public final ProgressBar progressBar;
    public final RecyclerView ordersList;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyListText;
    public final TextView filterText;
    /**
     * A plain View found by the view6 id; only its presence is checked, not its type.
     */
    public final View divider;

    private FragmentOrdersBinding(
            ConstraintLayout rootView,
            ToolbarLayoutBinding toolbar,
            ProgressBar progressBar,
            RecyclerView ordersList,
            SwipeRefreshLayout swipeRefresh,
            TextView emptyListText,
            TextView filterText,
            View divider) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.ordersList = ordersList;
        this.swipeRefresh = swipeRefresh;
        this.emptyListText = emptyListText;
        this.filterText = filterText;
        this.divider = divider;
    }

    public View getRoot() {
        return this.getRoot2();
    }

    public ConstraintLayout getRoot2() {
        return rootView;
    }

    public static FragmentOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never allowed to attach; addView does it afterwards, so attachToParent true
     * with a null parent throws.
     */
    public static FragmentOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static FragmentOrdersBinding bind(View rootView) {
        int id;
        // Every id is assigned before its lookup so that breaking out leaves id on the child that
        // was missing.
        missingId:
        {
            id = R.id.identification_toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            // Presence is tested before nested binding so that a missing toolbar is reported under
            // identification_toolbar. Errors from ToolbarLayoutBinding.bind propagate unchanged.
            if (toolbarView == null) { break missingId; }
            ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(toolbarView);

            id = R.id.progress_bar_order;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) { break missingId; }

            id = R.id.rv_orders;
            RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
            if (ordersList == null) { break missingId; }

            id = R.id.swipeContainer;
            // The declared SwipeRefreshLayout variable fixes the expected type, so a view of
            // another type under that id fails with ClassCastException.
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) { break missingId; }

            id = R.id.tv_empty_order_list;
            TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
            if (emptyListText == null) { break missingId; }

            id = R.id.tv_orders_filter;
            TextView filterText = ViewBindings.findChildViewById(rootView, id);
            if (filterText == null) { break missingId; }

            id = R.id.view6;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) { break missingId; }

            // The root cast happens only after all seven lookups succeed.
            return new FragmentOrdersBinding(
                    (ConstraintLayout) rootView,
                    toolbar,
                    progressBar,
                    ordersList,
                    swipeRefresh,
                    emptyListText,
                    filterText,
                    divider);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
