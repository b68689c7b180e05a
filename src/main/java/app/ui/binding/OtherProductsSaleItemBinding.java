/*
 * Binds the item_other_products_sale layout, a ConstraintLayout root with two TextViews for a
 * product's name and price. bind finds both by id in order and returns the binding or throws
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class OtherProductsSaleItemBinding {
    private final ConstraintLayout root;

    public final TextView productName;

    public final TextView productPrice;

    private OtherProductsSaleItemBinding(ConstraintLayout root, TextView productName,
                                         TextView productPrice) {
        this.root = root;
        this.productName = productName;
        this.productPrice = productPrice;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public static OtherProductsSaleItemBinding inflate(LayoutInflater layoutInflater) {
        // No parent, so the inflater gets no container to build layout params from and the tree
        // stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static OtherProductsSaleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // When a parent is given with attachToRoot false, the inflater uses it only to build
        // layout params; adding the view is left to the check below.
        View root = layoutInflater.inflate(R.layout.item_other_products_sale, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, where parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static OtherProductsSaleItemBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId:
        {
            id = R.id.product_name;
            TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.product_price;
            TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the top view is not a ConstraintLayout.
            return new OtherProductsSaleItemBinding((ConstraintLayout) rootView, productName,
                    productPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
