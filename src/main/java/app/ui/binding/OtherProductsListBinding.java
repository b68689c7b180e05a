/*
 * Binds the fragment_other_products_list layout: a header sub-binding, a footer sub-binding and
 * the RecyclerView that lists the products. bind looks up each part by ID and wraps the header and
 * footer in their own bindings as it goes. Building this one object therefore validates the
 * header's three nested parts and the footer as well. The result either has every field set or is
 * never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class OtherProductsListBinding {
    private final ConstraintLayout rootView;

    public final OtherProductsHeaderBinding header;
    public final OtherProductsFooterBinding footer;
    public final RecyclerView productList;

    private OtherProductsListBinding(ConstraintLayout rootView, OtherProductsHeaderBinding header,
            OtherProductsFooterBinding footer, RecyclerView productList) {
        this.rootView = rootView;
        this.header = header;
        this.footer = footer;
        this.productList = productList;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static OtherProductsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OtherProductsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_other_products_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Order matters for errors: header first, then footer, then the list. The first null result
     * determines which ID appears in the exception.
     */
    public static OtherProductsListBinding bind(View rootView) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id;
        View header = ViewBindings.findChildViewById(rootView, id = R.id.include_layout_other_products_header);
        if (header != null) {
            // OtherProductsHeaderBinding.bind runs its own cascade of lookups, and an exception
            // from it leaves this method before the footer is examined.
            OtherProductsHeaderBinding otherProductsHeaderBinding = OtherProductsHeaderBinding.bind(header);
            View footer = ViewBindings.findChildViewById(rootView, id = R.id.other_products_footer_layout);
            if (footer != null) {
                OtherProductsFooterBinding footerBinding = OtherProductsFooterBinding.bind(footer);
                // The RecyclerView is exposed only as a view. Setting its adapter and layout
                // manager is left to the caller.
                RecyclerView productList = ViewBindings.findChildViewById(rootView, id = R.id.rv_other_product_list);
                if (productList != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new OtherProductsListBinding((ConstraintLayout) rootView, otherProductsHeaderBinding, footerBinding, productList);
                }
            }
        }

        // Only reached after one of the three lookups returned null. id holds that lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
