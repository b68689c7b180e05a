/*
 * Binds the partial_forma_pagamento_maquina_debt layout, exposing its image, a LinearLayout and
 * two text views. inflate creates the tree and passes its root to bind, which finds the four
 * children in turn. bind returns a complete instance or throws an exception naming the first ID it
 * could not find. The root layout is exposed twice, through getRootLayout and through the public
 * container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PaymentMethodDebtBinding {
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, since bind passes its cast root for both arguments.
     */
    public final ConstraintLayout container;
    public final ImageView machineImage;
    public final LinearLayout linearLayout;
    public final TextView machineDebtText;
    public final TextView taxText;

    /**
     * Arguments come in a different order from the field declarations: the image precedes
     * container. Callers of this private constructor must match that order.
     */
    private PaymentMethodDebtBinding(ConstraintLayout rootView, ImageView machineImage,
            ConstraintLayout container, LinearLayout linearLayout,
            TextView machineDebtText, TextView taxText) {
        this.rootView = rootView;
        this.machineImage = machineImage;
        this.container = container;
        this.linearLayout = linearLayout;
        this.machineDebtText = machineDebtText;
        this.taxText = taxText;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static PaymentMethodDebtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach, so it returns the layout root. An explicit addView follows and
     * needs a non-null parent.
     */
    public static PaymentMethodDebtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.partial_forma_pagamento_maquina_debt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Lookups run in order: image, linear layout, debt text, tax text. The first null stops the
     * search and leaves its ID in id.
     */
    public static PaymentMethodDebtBinding bind(View rootView) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id;
        ImageView machineImage = ViewBindings.findChildViewById(rootView, id = R.id.imgMaquinaDebt);
        if (machineImage != null) {
            // The cast happens only after the image is found. A root that is not a
            // ConstraintLayout therefore throws ClassCastException, unless imgMaquinaDebt is
            // missing, in which case the missing-view exception is thrown instead.
            ConstraintLayout container = (ConstraintLayout) rootView;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id = R.id.linearLayout5);
            if (linearLayout != null) {
                TextView machineDebtText = ViewBindings.findChildViewById(rootView, id = R.id.txtMaquinaDebt);
                if (machineDebtText != null) {
                    TextView taxText = ViewBindings.findChildViewById(rootView, id = R.id.txtTaxaMaquinaDebt);
                    if (taxText != null) {
                        // container is passed twice, as the root and as the container field.
                        return new PaymentMethodDebtBinding(container, machineImage, container, linearLayout, machineDebtText, taxText);
                    }
                }
            }
        }

        // id holds the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
