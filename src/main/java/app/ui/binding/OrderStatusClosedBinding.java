/*
 * Binds the closed-order status section: a ConstraintLayout root containing a button, two images,
 * two nested ConstraintLayouts and six text views. Callers inflate it through inflate or
 * inflateAndAttach, or pass an existing view to bind. Every path ends in bind, which looks up
 * eleven ids one by one and builds the instance only if all of them are present. The public fields
 * are final, so one instance refers to one view tree for its whole life, and inflating again
 * yields a new, independent binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class OrderStatusClosedBinding {

    private final ConstraintLayout rootView;

    public final Button btEvaluateOrder;

    public final ImageView imageView3;

    public final ImageView imageView4;

    /**
     * Found by id under the root like the other children, so it is a descendant container,
     * distinct from rootView even though both are ConstraintLayouts.
     */
    public final ConstraintLayout layoutNegative;

    public final ConstraintLayout layoutPositive;

    public final TextView textView105;

    public final TextView textView119;

    public final TextView tvHourOrderFinished;

    public final TextView tvOrderIdClosed;

    public final TextView tvWhoRequestCanceling;

    public final TextView tvYellowAlertNegative;

    private OrderStatusClosedBinding(
        ConstraintLayout rootView,
        Button btEvaluateOrder,
        ImageView imageView3,
        ImageView imageView4,
        ConstraintLayout layoutNegative,
        ConstraintLayout layoutPositive,
        TextView textView105,
        TextView textView119,
        TextView tvHourOrderFinished,
        TextView tvOrderIdClosed,
        TextView tvWhoRequestCanceling,
        TextView tvYellowAlertNegative
    ) {
        this.rootView = rootView;
        this.btEvaluateOrder = btEvaluateOrder;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.layoutNegative = layoutNegative;
        this.layoutPositive = layoutPositive;
        this.textView105 = textView105;
        this.textView119 = textView119;
        this.tvHourOrderFinished = tvHourOrderFinished;
        this.tvOrderIdClosed = tvOrderIdClosed;
        this.tvWhoRequestCanceling = tvWhoRequestCanceling;
        this.tvYellowAlertNegative = tvYellowAlertNegative;
    }

    /**
     * Delegates with a null parent and false, so the view is created detached and without parent
     * layout params.
     */
    public static OrderStatusClosedBinding inflate(LayoutInflater inflater) {
        return OrderStatusClosedBinding.inflateAndAttach(inflater, null, false);
    }

    public static OrderStatusClosedBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed while attaching is still done by hand, so the inflater can compute
        // layout params from the parent while the returned view stays the layout root.
        View rootView = inflater.inflate(R.layout.partial_detail_order_status_closed, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return OrderStatusClosedBinding.bind(rootView);
    }

    public static OrderStatusClosedBinding bind(View rootView) {
        // Each step overwrites id before its lookup, so after a break it holds the id that came
        // back null. For example, if imageView4 is absent, btEvaluateOrder and imageView3 are
        // still found, id equals R.id.imageView4 and the message names that resource.
        int id;
        missingId: {
            id = R.id.btEvaluateOrder;
            Button btEvaluateOrder = ViewBindings.findChildViewById(rootView, id);
            if (btEvaluateOrder == null) {
                break missingId;
            }
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }
            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }
            // The lookup is typed by assignment, so a view with this id that is not a
            // ConstraintLayout fails with ClassCastException rather than with the missing-view
            // exception.
            id = R.id.layout_negative;
            ConstraintLayout layoutNegative = ViewBindings.findChildViewById(rootView, id);
            if (layoutNegative == null) {
                break missingId;
            }
            id = R.id.layout_positive;
            ConstraintLayout layoutPositive = ViewBindings.findChildViewById(rootView, id);
            if (layoutPositive == null) {
                break missingId;
            }
            id = R.id.textView105;
            TextView textView105 = ViewBindings.findChildViewById(rootView, id);
            if (textView105 == null) {
                break missingId;
            }
            id = R.id.textView119;
            TextView textView119 = ViewBindings.findChildViewById(rootView, id);
            if (textView119 == null) {
                break missingId;
            }
            id = R.id.tvHourOrderFinished;
            TextView tvHourOrderFinished = ViewBindings.findChildViewById(rootView, id);
            if (tvHourOrderFinished == null) {
                break missingId;
            }
            id = R.id.tvOrderIdClosed;
            TextView tvOrderIdClosed = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderIdClosed == null) {
                break missingId;
            }
            id = R.id.tvWhoRequestCanceling;
            TextView tvWhoRequestCanceling = ViewBindings.findChildViewById(rootView, id);
            if (tvWhoRequestCanceling == null) {
                break missingId;
            }
            id = R.id.tvYellowAlertNegative;
            TextView tvYellowAlertNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvYellowAlertNegative == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root cast still requires a
            // ConstraintLayout root.
            return new OrderStatusClosedBinding((ConstraintLayout) rootView, btEvaluateOrder,
                    imageView3, imageView4, layoutNegative, layoutPositive, textView105,
                    textView119, tvHourOrderFinished, tvOrderIdClosed, tvWhoRequestCanceling,
                    tvYellowAlertNegative);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException reports a layout that lacks a required view, naming it by its
        // full resource name in the package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }
}
