/*
 * Binds the include_rect_radio_group_retirada_false layout, exposing a RadioGroup and its delivery
 * and pickup RadioButtons under a ConstraintLayout root. The inflate overloads create the tree and
 * end in bind. bind finds the three children in order and throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.include_rect_radio_group_retirada_false.
 */
public final class RetiradaRadioGroupBinding {
    private final ConstraintLayout rootView;
    public final RadioGroup toggleGroup;
    public final RadioButton deliveryButton;
    public final RadioButton pickupButton;

    private RetiradaRadioGroupBinding(
            ConstraintLayout rootView,
            RadioGroup toggleGroup,
            RadioButton deliveryButton,
            RadioButton pickupButton) {
        this.rootView = rootView;
        this.toggleGroup = toggleGroup;
        this.deliveryButton = deliveryButton;
        this.pickupButton = pickupButton;
    }

    public View getRoot() {
        return this.getRoot2();
    }

    public ConstraintLayout getRoot2() {
        return rootView;
    }

    public static RetiradaRadioGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given the parent only for layout parameters. addView attaches afterwards, so
     * attachToParent true needs a non-null parent.
     */
    public static RetiradaRadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_rect_radio_group_retirada_false, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static RetiradaRadioGroupBinding bind(View rootView) {
        int id;
        // id is set before each lookup so a break leaves it on the child that was not found.
        // toggle is checked first, then tv_entrega, then tv_retirada.
        missingId:
        {
            id = R.id.toggle;
            RadioGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
            if (toggleGroup == null) { break missingId; }

            id = R.id.tv_entrega;
            RadioButton deliveryButton = ViewBindings.findChildViewById(rootView, id);
            if (deliveryButton == null) { break missingId; }

            id = R.id.tv_retirada;
            RadioButton pickupButton = ViewBindings.findChildViewById(rootView, id);
            if (pickupButton == null) { break missingId; }

            // The root cast runs after the lookups, so a root that is not a ConstraintLayout fails
            // with ClassCastException only once all three children exist.
            return new RetiradaRadioGroupBinding(
                    (ConstraintLayout) rootView,
                    toggleGroup,
                    deliveryButton,
                    pickupButton);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
