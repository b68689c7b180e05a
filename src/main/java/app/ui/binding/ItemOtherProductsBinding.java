/*
 * Gives typed access to the three required views of the item_other_products layout. inflate
 * creates the view tree and passes the root to bind. bind looks up the image, price and quantity
 * views in that order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class ItemOtherProductsBinding {
    /**
     * The inflated root, cast only when bind constructs the instance; getRoot returns the same
     * object as View.
     */
    private final ConstraintLayout rootView;

    public final ImageView productImage;

    public final TextView itemPrice;

    public final TextView itemQuantity;

    private ItemOtherProductsBinding(ConstraintLayout rootView, ImageView productImage,
            TextView itemPrice, TextView itemQuantity) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.itemPrice = itemPrice;
        this.itemQuantity = itemQuantity;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ItemOtherProductsBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ItemOtherProductsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. Attaching happens below, so true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_other_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOtherProductsBinding bind(View rootView) {
        // id is reassigned before each of the three lookups, so after a null result it holds the
        // id that failed.
        int id = R.id.iv_product_image;
        ImageView productImage = ViewBindings.findChildViewById(rootView, id);
        if (productImage != null) {
            id = R.id.tv_item_price;
            TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemPrice != null) {
                id = R.id.tv_item_quantity;
                TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
                if (itemQuantity != null) {
                    // The root cast runs after the lookups, so a missing child is reported before
                    // a root that is not a ConstraintLayout.
                    return new ItemOtherProductsBinding((ConstraintLayout) rootView, productImage, itemPrice, itemQuantity);
                }
            }
        }
        // Example: if tv_item_price is absent, the message names that id and tv_item_quantity is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
