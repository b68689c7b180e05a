/*
 * Holds typed references to the views of R.layout.other_products_item_amount, a ConstraintLayout
 * with an add Button, an amount TextView, an inner ConstraintLayout and an included remove button.
 * bind finds those four ids in order and wraps the included view in a
 * ButtonRemoveItemRedBordersBinding. It returns a complete instance or throws an exception naming
 * the first missing id. inflate builds the tree and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class OtherProductsItemAmountBinding {
    public final Button addButton;
    public final TextView amountText;
    /**
     * Nested binding rather than a raw view, because remove_button is the root of an included
     * layout. Its own children are reached through this object.
     */
    public final ButtonRemoveItemRedBordersBinding removeButtonBinding;
    public final ConstraintLayout removeAndAmountLayout;
    private final ConstraintLayout rootView;

    private OtherProductsItemAmountBinding(ConstraintLayout rootView, Button addButton, TextView amountText, ConstraintLayout removeAndAmountLayout, ButtonRemoveItemRedBordersBinding removeButtonBinding) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.amountText = amountText;
        this.removeAndAmountLayout = removeAndAmountLayout;
        this.removeButtonBinding = removeButtonBinding;
    }

    public ConstraintLayout getRoot2() {
        return this.rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static OtherProductsItemAmountBinding bind(View view) {
        int id = R.id.add_button;
        Button addButton = (Button) ViewBindings.findChildViewById(view, R.id.add_button);
        if (addButton != null) {
            id = R.id.other_product_amount;
            TextView amountText = (TextView) ViewBindings.findChildViewById(view, R.id.other_product_amount);
            if (amountText != null) {
                id = R.id.other_product_remove_and_amount;
                ConstraintLayout removeAndAmountLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.other_product_remove_and_amount);
                if (removeAndAmountLayout != null) {
                    id = R.id.remove_button;
                    // Fetched as a plain View because it is the root of the included layout. It is
                    // converted to a nested binding only in the constructor call below.
                    View removeButton = ViewBindings.findChildViewById(view, R.id.remove_button);
                    if (removeButton != null) {
                        // ButtonRemoveItemRedBordersBinding.bind runs only after all four lookups
                        // here have succeeded, and the cast of view to ConstraintLayout happens in
                        // the same expression.
                        return new OtherProductsItemAmountBinding((ConstraintLayout) view, addButton, amountText, removeAndAmountLayout, ButtonRemoveItemRedBordersBinding.bind(removeButton));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static OtherProductsItemAmountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * Binding happens after attaching, on the inflated root.
     */
    public static OtherProductsItemAmountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.other_products_item_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
