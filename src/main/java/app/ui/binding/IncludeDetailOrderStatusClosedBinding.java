/*
 * Holds typed references to the views of the include_detail_order_status_closed layout:
 * closed-order header, description, warning and resale texts, a status image, buttons, a rating
 * area and a separator. inflate builds the tree and passes its root to bind, or bind can wrap an
 * existing tree such as an included section of a larger screen. bind looks up each id in a fixed
 * order and throws a NullPointerException naming the first id that is missing; only after all
 * fourteen lookups succeed does it cast the root to ConstraintLayout and build the binding through
 * the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeDetailOrderStatusClosedBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelledOrderRateButton;

    @NonNull
    public final ConstraintLayout orderClosedCallButton;

    @NonNull
    public final ConstraintLayout orderInfoButton;

    @NonNull
    public final ConstraintLayout ratingConstraint;

    @NonNull
    public final LinearLayout ratedContent;

    @NonNull
    public final ConstraintLayout closeButtonsContent;

    @NonNull
    public final ImageView ratedImage;

    @NonNull
    public final ImageView closedStatusImage;

    @NonNull
    public final TextView closedWarningText;

    @NonNull
    public final TextView closedDescriptionText;

    @NonNull
    public final TextView closedHeaderText;

    @NonNull
    public final TextView closedResaleText;

    @NonNull
    public final TextView ratedText;

    @NonNull
    public final View separatorView;

    private IncludeDetailOrderStatusClosedBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView cancelledOrderRateButton, @NonNull ConstraintLayout orderClosedCallButton,
        @NonNull ConstraintLayout orderInfoButton, @NonNull ConstraintLayout ratingConstraint,
        @NonNull LinearLayout ratedContent, @NonNull ConstraintLayout closeButtonsContent,
        @NonNull ImageView ratedImage, @NonNull ImageView closedStatusImage,
        @NonNull TextView closedWarningText, @NonNull TextView closedDescriptionText,
        @NonNull TextView closedHeaderText, @NonNull TextView closedResaleText, @NonNull TextView ratedText,
        @NonNull View separatorView) {
        this.rootView = rootView;
        this.cancelledOrderRateButton = cancelledOrderRateButton;
        this.orderClosedCallButton = orderClosedCallButton;
        this.orderInfoButton = orderInfoButton;
        this.ratingConstraint = ratingConstraint;
        this.ratedContent = ratedContent;
        this.closeButtonsContent = closeButtonsContent;
        this.ratedImage = ratedImage;
        this.closedStatusImage = closedStatusImage;
        this.closedWarningText = closedWarningText;
        this.closedDescriptionText = closedDescriptionText;
        this.closedHeaderText = closedHeaderText;
        this.closedResaleText = closedResaleText;
        this.ratedText = ratedText;
        this.separatorView = separatorView;
    }

    @NonNull
    public View getRootView() {
        // Returns the same object as getRoot, only widened to View.
        return getRoot();
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDetailOrderStatusClosedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so no container layout params are applied and the root is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDetailOrderStatusClosedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the inflater returns this layout's root rather than
        // parent, while parent still supplies layout params; attachToParent true with a null
        // parent throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.include_detail_order_status_closed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDetailOrderStatusClosedBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and throw.
        int id;
        // id is assigned before each search, so after a break it names the failing view; with
        // several missing, only the first in this order is reported.
        missingId: {
            id = R.id.btn_avaliar_pedido_cancelado;
            TextView cancelledOrderRateButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelledOrderRateButton == null) {
                break missingId;
            }

            id = R.id.btn_order_closed_call;
            ConstraintLayout orderClosedCallButton = ViewBindings.findChildViewById(rootView, id);
            if (orderClosedCallButton == null) {
                break missingId;
            }

            id = R.id.btn_order_info;
            ConstraintLayout orderInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (orderInfoButton == null) {
                break missingId;
            }

            id = R.id.constraintAvaliacao;
            ConstraintLayout ratingConstraint = ViewBindings.findChildViewById(rootView, id);
            if (ratingConstraint == null) {
                break missingId;
            }

            id = R.id.contentAvaliado;
            LinearLayout ratedContent = ViewBindings.findChildViewById(rootView, id);
            if (ratedContent == null) {
                break missingId;
            }

            // This id is spelled content_orde_status_close_buttons, and the lookup needs exactly
            // that name.
            id = R.id.content_orde_status_close_buttons;
            ConstraintLayout closeButtonsContent = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonsContent == null) {
                break missingId;
            }

            id = R.id.imv_avaliado;
            ImageView ratedImage = ViewBindings.findChildViewById(rootView, id);
            if (ratedImage == null) {
                break missingId;
            }

            id = R.id.iv_order_closed_status;
            ImageView closedStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (closedStatusImage == null) {
                break missingId;
            }

            id = R.id.tv_closed_warning;
            TextView closedWarningText = ViewBindings.findChildViewById(rootView, id);
            if (closedWarningText == null) {
                break missingId;
            }

            id = R.id.tv_order_closed_description;
            TextView closedDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (closedDescriptionText == null) {
                break missingId;
            }

            id = R.id.tv_order_closed_header;
            TextView closedHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (closedHeaderText == null) {
                break missingId;
            }

            id = R.id.tv_order_closed_resale;
            TextView closedResaleText = ViewBindings.findChildViewById(rootView, id);
            if (closedResaleText == null) {
                break missingId;
            }

            id = R.id.txt_avalidado;
            TextView ratedText = ViewBindings.findChildViewById(rootView, id);
            if (ratedText == null) {
                break missingId;
            }

            id = R.id.view27;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // The cast comes after every lookup, so a root of another type surfaces as
            // ClassCastException only once all children were found.
            return new IncludeDetailOrderStatusClosedBinding((ConstraintLayout) rootView,
                cancelledOrderRateButton, orderClosedCallButton, orderInfoButton, ratingConstraint, ratedContent,
                closeButtonsContent, ratedImage, closedStatusImage, closedWarningText, closedDescriptionText,
                closedHeaderText, closedResaleText, ratedText, separatorView);
        }
        // getResourceName yields package:type/entry, e.g. a missing view27 is reported as the
        // package prefix followed by :id/view27.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
