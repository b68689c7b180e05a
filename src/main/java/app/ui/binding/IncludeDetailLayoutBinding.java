/*
 * Binds the include_detail_layout view tree: a ConstraintLayout root with a cancel button, two
 * included layouts, a cancel container, a progress bar and a LinearLayout. The included views with
 * ids include2 and include3 are wrapped in IncludeDetailOrderStatusBinding and
 * IncludeOrderDetailBinding. bind checks six ids in order, builds each nested binding as soon as
 * its view is found, and throws on the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class IncludeDetailLayoutBinding {
    private final ConstraintLayout root;

    public final TextView cancelOrderButton;

    /**
     * Nested binding built from the view with id include2, not the view itself.
     */
    public final IncludeDetailOrderStatusBinding includeInfo;

    public final IncludeOrderDetailBinding includeWaiting;

    public final ConstraintLayout layoutCancelOrder;

    public final ProgressBar progressBar;

    /**
     * Typed as LinearLayout: the view with id txt_waiting_cancel is a container, and the cast in
     * bind requires that type.
     */
    public final LinearLayout waitingCancelText;

    private IncludeDetailLayoutBinding(
            ConstraintLayout root,
            TextView cancelOrderButton,
            IncludeDetailOrderStatusBinding includeInfo,
            IncludeOrderDetailBinding includeWaiting,
            ConstraintLayout layoutCancelOrder,
            ProgressBar progressBar,
            LinearLayout waitingCancelText
    ) {
        this.root = root;
        this.cancelOrderButton = cancelOrderButton;
        this.includeInfo = includeInfo;
        this.includeWaiting = includeWaiting;
        this.layoutCancelOrder = layoutCancelOrder;
        this.progressBar = progressBar;
        this.waitingCancelText = waitingCancelText;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public static IncludeDetailLayoutBinding inflate(
            LayoutInflater layoutInflater
    ) {
        // Detached inflate with no parent.
        return inflate(layoutInflater, null, false);
    }

    public static IncludeDetailLayoutBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent
    ) {
        View root = layoutInflater.inflate(R.layout.include_detail_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeDetailLayoutBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId:
        {
            id = R.id.btn_cancel_order;
            TextView cancelOrderButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderButton == null) {
                break missingId;
            }

            id = R.id.include2;
            // Plain View lookup; it is only handed to the nested bind call.
            View includeInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeInfo == null) {
                break missingId;
            }
            // Built before include3 is looked up, so an exception from this nested bind stops the
            // method before the later checks run.
            IncludeDetailOrderStatusBinding binding_includeInfo = IncludeDetailOrderStatusBinding.bind(includeInfo);

            id = R.id.include3;
            View includeWaiting = ViewBindings.findChildViewById(rootView, id);
            if (includeWaiting == null) {
                break missingId;
            }
            IncludeOrderDetailBinding binding_includeWaiting = IncludeOrderDetailBinding.bind(includeWaiting);

            id = R.id.layout_cancel_order;
            ConstraintLayout layoutCancelOrder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCancelOrder == null) {
                break missingId;
            }

            // Same id name as in FragmentCancelOrderBinding, but the lookup is confined to this
            // rootView's tree, so each binding finds its own bar.
            id = R.id.progress_bar_cancel_order;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txt_waiting_cancel;
            LinearLayout waitingCancelText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (waitingCancelText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
            return new IncludeDetailLayoutBinding((ConstraintLayout) rootView, cancelOrderButton,
                    binding_includeInfo, binding_includeWaiting, layoutCancelOrder, progressBar,
                    waitingCancelText);
        }
        // Example: if include3 is missing, btn_cancel_order and include2 pass, include2's nested
        // binding is built, and the message then names include3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
