/*
 * Gives typed access to the include_order_detail_layout_old layout: two buttons, several
 * containers, one nested binding and many TextViews. inflate builds the tree and hands its root to
 * bind, which checks twenty-three ids in a fixed order and builds the holder only when all are
 * found. Any miss stops at the first missing id and throws its name; a miss inside the included
 * layout is raised by that layout's own bind. The root must be a ConstraintLayout. Every field is
 * final, so the binding stays tied to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding para o layout XML R.layout.include_order_detail_layout_old.
 */
public final class OrderDetailOldBinding {

    /**
     * Top of the bound tree, handed out by getRoot and, as a plain View, by getRootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonAddCupom;

    @NonNull
    public final Button buttonRemoveCupom;

    /**
     * Held as a LinearLayout, which is the class bind requires for the view with this id.
     */
    @NonNull
    public final LinearLayout constraintLayout5;

    @NonNull
    public final TextView cupomText;

    @NonNull
    public final ImageView imageView14;

    /**
     * Nested binding built from the view with id include6; the included layout's own views are
     * reached through it.
     */
    @NonNull
    public final PaymentOrderObservationBinding includeDetail;

    @NonNull
    public final LinearLayout layoutClassificationPayment;

    /**
     * The only RelativeLayout here, so the view with id layoutDesconto must be of that class.
     */
    @NonNull
    public final RelativeLayout layoutDesconto;

    @NonNull
    public final LinearLayout llOrderDescription;

    @NonNull
    public final TextView tvCardValue;

    @NonNull
    public final TextView tvClassification;

    @NonNull
    public final TextView tvFidelityLabel;

    @NonNull
    public final TextView tvFidelityValue;

    @NonNull
    public final TextView tvMachineValue;

    @NonNull
    public final TextView tvPaymentMethod;

    @NonNull
    public final TextView tvPaymentOrderChange;

    @NonNull
    public final TextView tvPointsEarned;

    @NonNull
    public final TextView tvTaxesLabel;

    @NonNull
    public final TextView tvTaxesValue;

    @NonNull
    public final TextView tvTicketLabel;

    @NonNull
    public final TextView tvTicketValue;

    @NonNull
    public final TextView tvTotalOrderLabel;

    @NonNull
    public final TextView tvTotalOrderValue;

    /**
     * Many parameters share the TextView type, so bind must pass them in exactly this order; a
     * swap would compile and silently mix up fields.
     */
    private OrderDetailOldBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAddCupom,
            @NonNull Button buttonRemoveCupom, @NonNull LinearLayout constraintLayout5,
            @NonNull TextView cupomText, @NonNull ImageView imageView14,
            @NonNull PaymentOrderObservationBinding includeDetail,
            @NonNull LinearLayout layoutClassificationPayment, @NonNull RelativeLayout layoutDesconto,
            @NonNull LinearLayout llOrderDescription, @NonNull TextView tvCardValue,
            @NonNull TextView tvClassification, @NonNull TextView tvFidelityLabel,
            @NonNull TextView tvFidelityValue, @NonNull TextView tvMachineValue,
            @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentOrderChange,
            @NonNull TextView tvPointsEarned, @NonNull TextView tvTaxesLabel,
            @NonNull TextView tvTaxesValue, @NonNull TextView tvTicketLabel,
            @NonNull TextView tvTicketValue, @NonNull TextView tvTotalOrderLabel,
            @NonNull TextView tvTotalOrderValue) {
        this.rootView = rootView;
        this.buttonAddCupom = buttonAddCupom;
        this.buttonRemoveCupom = buttonRemoveCupom;
        this.constraintLayout5 = constraintLayout5;
        this.cupomText = cupomText;
        this.imageView14 = imageView14;
        this.includeDetail = includeDetail;
        this.layoutClassificationPayment = layoutClassificationPayment;
        this.layoutDesconto = layoutDesconto;
        this.llOrderDescription = llOrderDescription;
        this.tvCardValue = tvCardValue;
        this.tvClassification = tvClassification;
        this.tvFidelityLabel = tvFidelityLabel;
        this.tvFidelityValue = tvFidelityValue;
        this.tvMachineValue = tvMachineValue;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentOrderChange = tvPaymentOrderChange;
        this.tvPointsEarned = tvPointsEarned;
        this.tvTaxesLabel = tvTaxesLabel;
        this.tvTaxesValue = tvTaxesValue;
        this.tvTicketLabel = tvTicketLabel;
        this.tvTicketValue = tvTicketValue;
        this.tvTotalOrderLabel = tvTotalOrderLabel;
        this.tvTotalOrderValue = tvTotalOrderValue;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no parent-specific params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; if asked, attaching is
        // done by addView below.
        View root = inflater.inflate(R.layout.include_order_detail_layout_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailOldBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // The order of lookups decides which id is reported: if tv_taxes_label and tv_ticket_value
        // were both missing, the error would name tv_taxes_label, since it is tried first.
        missingId: {
            id = R.id.buttonAddCupom;
            // Each lookup's type comes from the assignment, so a view of another class under an id
            // fails with ClassCastException rather than a null.
            Button buttonAddCupom = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddCupom == null) {
                break missingId;
            }

            id = R.id.buttonRemoveCupom;
            Button buttonRemoveCupom = ViewBindings.findChildViewById(rootView, id);
            if (buttonRemoveCupom == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            LinearLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.cupomText;
            TextView cupomText = ViewBindings.findChildViewById(rootView, id);
            if (cupomText == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.include6;
            // The include is fetched as a plain View and checked in depth by the nested bind on
            // the next step.
            View includeDetail = ViewBindings.findChildViewById(rootView, id);
            if (includeDetail == null) {
                break missingId;
            }
            // If a view inside include6 is missing, PaymentOrderObservationBinding.bind throws and
            // the message names that inner id, not include6.
            PaymentOrderObservationBinding binding_includeDetail = PaymentOrderObservationBinding.bind(includeDetail);

            id = R.id.layout_classification_payment;
            LinearLayout layoutClassificationPayment = ViewBindings.findChildViewById(rootView, id);
            if (layoutClassificationPayment == null) {
                break missingId;
            }

            id = R.id.layoutDesconto;
            RelativeLayout layoutDesconto = ViewBindings.findChildViewById(rootView, id);
            if (layoutDesconto == null) {
                break missingId;
            }

            id = R.id.ll_order_description;
            LinearLayout llOrderDescription = ViewBindings.findChildViewById(rootView, id);
            if (llOrderDescription == null) {
                break missingId;
            }

            id = R.id.tv_card_value;
            TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCardValue == null) {
                break missingId;
            }

            id = R.id.tv_classification;
            TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
            if (tvClassification == null) {
                break missingId;
            }

            id = R.id.tv_fidelity_label;
            TextView tvFidelityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFidelityLabel == null) {
                break missingId;
            }

            id = R.id.tv_fidelity_value;
            TextView tvFidelityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFidelityValue == null) {
                break missingId;
            }

            id = R.id.tv_machine_value;
            TextView tvMachineValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMachineValue == null) {
                break missingId;
            }

            id = R.id.tv_payment_method;
            TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.tv_payment_order_change;
            TextView tvPaymentOrderChange = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentOrderChange == null) {
                break missingId;
            }

            id = R.id.tv_points_earned;
            TextView tvPointsEarned = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsEarned == null) {
                break missingId;
            }

            id = R.id.tv_taxes_label;
            TextView tvTaxesLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxesLabel == null) {
                break missingId;
            }

            id = R.id.tv_taxes_value;
            TextView tvTaxesValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxesValue == null) {
                break missingId;
            }

            id = R.id.tv_ticket_label;
            TextView tvTicketLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketLabel == null) {
                break missingId;
            }

            id = R.id.tv_ticket_value;
            TextView tvTicketValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketValue == null) {
                break missingId;
            }

            id = R.id.tv_total_order_label;
            TextView tvTotalOrderLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalOrderLabel == null) {
                break missingId;
            }

            id = R.id.tv_total_order_value;
            TextView tvTotalOrderValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalOrderValue == null) {
                break missingId;
            }

            // The root is cast only after all twenty-three lookups succeed, so missing views are
            // reported before a wrong root type would be.
            return new OrderDetailOldBinding((ConstraintLayout) rootView, buttonAddCupom, buttonRemoveCupom,
                    constraintLayout5, cupomText, imageView14, binding_includeDetail,
                    layoutClassificationPayment, layoutDesconto, llOrderDescription, tvCardValue,
                    tvClassification, tvFidelityLabel, tvFidelityValue, tvMachineValue, tvPaymentMethod,
                    tvPaymentOrderChange, tvPointsEarned, tvTaxesLabel, tvTaxesValue, tvTicketLabel,
                    tvTicketValue, tvTotalOrderLabel, tvTotalOrderValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example
        // br.com.evdelin.service:id/buttonAddCupom.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
