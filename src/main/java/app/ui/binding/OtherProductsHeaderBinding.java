/*
 * Builds a composite binding for the header_other_products_list layout out of three sub-bindings
 * instead of plain views. bind finds each included child view by ID and immediately passes it to
 * that sub-binding's own bind. This validates the whole nested tree in one call and gives callers
 * fields such as deliveryTime.deliveryTimeText. OtherProductsListBinding in turn builds this
 * binding from its header child, so the checks cascade from list to header to these three parts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class OtherProductsHeaderBinding {
    private final ConstraintLayout rootView;

    /**
     * Built from the child under average_delivery_time_layout_other_products_header, so its icon
     * and text are already checked when this field is set.
     */
    public final OtherProductsDeliveryTimeBinding deliveryTime;
    public final OtherProductsEvaluationBinding evaluation;
    public final PaymentTypesOtherProductsHeaderBinding paymentTypes;

    private OtherProductsHeaderBinding(ConstraintLayout rootView, OtherProductsDeliveryTimeBinding deliveryTime,
            OtherProductsEvaluationBinding evaluation, PaymentTypesOtherProductsHeaderBinding paymentTypes) {
        this.rootView = rootView;
        this.deliveryTime = deliveryTime;
        this.evaluation = evaluation;
        this.paymentTypes = paymentTypes;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static OtherProductsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout root. With attachToParent
     * true, parent must not be null.
     */
    public static OtherProductsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_other_products_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The lookups run in a fixed order: delivery time, evaluation, payment types. Each sub-binding
     * is created before the next lookup, so an exception thrown inside a sub-binding's bind
     * escapes before later children are examined. Only this method's own null lookups reach the
     * throw at the end.
     */
    public static OtherProductsHeaderBinding bind(View rootView) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id;
        View deliveryTime = ViewBindings.findChildViewById(rootView, id = R.id.average_delivery_time_layout_other_products_header);
        if (deliveryTime != null) {
            // Passing the found child, not rootView, keeps the sub-binding's lookups scoped to the
            // included layout.
            OtherProductsDeliveryTimeBinding otherProductsDeliveryTimeBinding = OtherProductsDeliveryTimeBinding.bind(deliveryTime);
            View evaluation = ViewBindings.findChildViewById(rootView, id = R.id.evaluation_layout_other_products_header);
            if (evaluation != null) {
                OtherProductsEvaluationBinding otherProductsEvaluationBinding = OtherProductsEvaluationBinding.bind(evaluation);
                View paymentTypes = ViewBindings.findChildViewById(rootView, id = R.id.payment_types_layout_other_products_header);
                if (paymentTypes != null) {
                    PaymentTypesOtherProductsHeaderBinding paymentTypesBinding = PaymentTypesOtherProductsHeaderBinding.bind(paymentTypes);
                    // Reached only when all three children exist. The root must be a
                    // ConstraintLayout for the cast to succeed.
                    return new OtherProductsHeaderBinding((ConstraintLayout) rootView, otherProductsDeliveryTimeBinding, otherProductsEvaluationBinding, paymentTypesBinding);
                }
            }
        }

        // id holds the ID of the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
