/*
 * Binds the other_products_average_delivery_time_layout layout, exposing its icon and its text
 * view as final fields. inflate creates the tree and calls bind, which requires both children and
 * throws an exception naming the first one it cannot find. OtherProductsHeaderBinding also calls
 * bind directly on an included child view to build its deliveryTime field.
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

public final class OtherProductsDeliveryTimeBinding {
    private final ConstraintLayout rootView;

    public final TextView deliveryTimeText;
    public final ImageView icon;

    /**
     * Icon comes before text here, the reverse of the field declaration order.
     */
    private OtherProductsDeliveryTimeBinding(ConstraintLayout rootView, ImageView icon, TextView deliveryTimeText) {
        this.rootView = rootView;
        this.icon = icon;
        this.deliveryTimeText = deliveryTimeText;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static OtherProductsDeliveryTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root. Attaching is done
     * explicitly and then requires a non-null parent.
     */
    public static OtherProductsDeliveryTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.other_products_average_delivery_time_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The icon is checked before the text, so when both are missing the error names the icon's ID.
     * The root must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    public static OtherProductsDeliveryTimeBinding bind(View rootView) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id;
        ImageView icon = ViewBindings.findChildViewById(rootView, id = R.id.ic_average_delivery_time_other_products);
        if (icon != null) {
            TextView deliveryTimeText = ViewBindings.findChildViewById(rootView, id = R.id.tv_average_delivery_time_other_products);
            if (deliveryTimeText != null) {
                return new OtherProductsDeliveryTimeBinding((ConstraintLayout) rootView, icon, deliveryTimeText);
            }
        }

        // Reached only after a null lookup. id then holds that lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
