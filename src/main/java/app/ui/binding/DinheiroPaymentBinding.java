/*
 * Binds the partial_forma_pagamento_dinheiro_reduced layout. It finds the money image below the
 * root and uses the root itself as the money container. inflate builds the tree and passes it to
 * bind, which throws a NullPointerException naming the image id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.partial_forma_pagamento_dinheiro_reduced.
 */
public final class DinheiroPaymentBinding {
    private final ConstraintLayout rootView;
    public final ImageView moneyImage;
    /**
     * Refers to the same ConstraintLayout as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout moneyContainer;

    private DinheiroPaymentBinding(
            ConstraintLayout rootView,
            ImageView moneyImage,
            ConstraintLayout moneyContainer) {
        this.rootView = rootView;
        this.moneyImage = moneyImage;
        this.moneyContainer = moneyContainer;
    }

    public View getRoot() {
        return this.getRoot2();
    }

    public ConstraintLayout getRoot2() {
        return rootView;
    }

    public static DinheiroPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView rather than by the inflater, so attachToParent true requires a
     * non-null parent.
     */
    public static DinheiroPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.partial_forma_pagamento_dinheiro_reduced, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static DinheiroPaymentBinding bind(View rootView) {
        int id = R.id.imgDinheiro;
        ImageView moneyImage = ViewBindings.findChildViewById(rootView, id);
        if (moneyImage == null) {
            String missingResourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The cast throws ClassCastException when the root is not a ConstraintLayout, and it runs
        // only after the image lookup succeeds.
        ConstraintLayout moneyContainer = (ConstraintLayout) rootView;
        return new DinheiroPaymentBinding(moneyContainer, moneyImage, moneyContainer);
    }
}
