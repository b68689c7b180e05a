/*
 * Wraps the include_payment_method layout: its ConstraintLayout root and three child views found
 * by id. Either inflate overload builds the view tree and passes it to bind. bind looks each child
 * up in a fixed order and fails on the first one it cannot find. Callers reach the children
 * through the public final fields and the root through getRoot or getRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class IncludePaymentMethodBinding {
    private final ConstraintLayout root;

    public final TextView tvPaymentMethod;

    public final TextView tvPaymentOrderChange;

    public final View viewBottomTotalLayout;

    private IncludePaymentMethodBinding(ConstraintLayout root, TextView tvPaymentMethod,
            TextView tvPaymentOrderChange, View viewBottomTotalLayout) {
        this.root = root;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentOrderChange = tvPaymentOrderChange;
        this.viewBottomTotalLayout = viewBottomTotalLayout;
    }

    /**
     * Returns the same object as getRoot, typed as plain View.
     */
    public View getRootView() {
        return getRoot();
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static IncludePaymentMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludePaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent, and
        // bind gets the ConstraintLayout it casts. Attaching is done by hand below, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.include_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludePaymentMethodBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_payment_method;
            TextView tvPaymentMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.tv_payment_order_change;
            TextView tvPaymentOrderChange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentOrderChange == null) {
                break missingId;
            }

            id = R.id.view_bottom_total_layout;
            View viewBottomTotalLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomTotalLayout == null) {
                break missingId;
            }

            return new IncludePaymentMethodBinding((ConstraintLayout) rootView, tvPaymentMethod,
                    tvPaymentOrderChange, viewBottomTotalLayout);
        }
        // Example: if tv_payment_method is found but tv_payment_order_change is not, id still
        // holds R.id.tv_payment_order_change at the break, so that resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
