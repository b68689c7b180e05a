/*
 * Binds the fragment_exchange layout: a grid view, a nested toolbar binding, an expired-state
 * layout, a progress bar and title and points texts under a ConstraintLayout root. inflate leads
 * to bind, which resolves children in order and hands the toolbar subtree to
 * ToolbarLayoutBinding.bind. bind throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.fragment_exchange.
 */
public final class FragmentExchangeBinding {
    private final ConstraintLayout rootView;
    /**
     * This is the same object as rootView, because bind stores the cast root in both fields.
     */
    public final ConstraintLayout containerLayout;
    public final GridView gridView;
    /**
     * Binding for the toolbar subtree, built by ToolbarLayoutBinding.bind from the view found
     * under identification_toolbar.
     */
    public final ToolbarLayoutBinding toolbar;
    public final ConstraintLayout expiredLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView pointsText;

    private FragmentExchangeBinding(
            ConstraintLayout rootView,
            ConstraintLayout containerLayout,
            GridView gridView,
            ToolbarLayoutBinding toolbar,
            ConstraintLayout expiredLayout,
            ProgressBar progressBar,
            TextView titleText,
            TextView pointsText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.gridView = gridView;
        this.toolbar = toolbar;
        this.expiredLayout = expiredLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.pointsText = pointsText;
    }

    public View getRoot() {
        return this.getRoot2();
    }

    public ConstraintLayout getRoot2() {
        return rootView;
    }

    public static FragmentExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; addView does when asked, which needs a non-null
     * parent.
     */
    public static FragmentExchangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static FragmentExchangeBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Casting first means a root that is not a ConstraintLayout fails with
            // ClassCastException before any child is looked up.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            // Each id is stored before its lookup so that a break leaves id on the missing child
            // for the message at the end.
            id = R.id.gridview;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) { break missingId; }

            // The toolbar view's presence is checked here so its absence is reported with this
            // layout's id. Any failure inside ToolbarLayoutBinding.bind propagates out of this
            // method.
            id = R.id.identification_toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) { break missingId; }
            ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(toolbarView);

            id = R.id.layout_expired;
            ConstraintLayout expiredLayout = ViewBindings.findChildViewById(rootView, id);
            if (expiredLayout == null) { break missingId; }

            id = R.id.progress_bar_questions;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) { break missingId; }

            id = R.id.textView51;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) { break missingId; }

            id = R.id.tv_points;
            TextView pointsText = ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) { break missingId; }

            return new FragmentExchangeBinding(
                    (ConstraintLayout) rootView,
                    containerLayout,
                    gridView,
                    toolbar,
                    expiredLayout,
                    progressBar,
                    titleText,
                    pointsText);
        }
        // This is reached only by a break, and the message names the first absent child in lookup
        // order.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
