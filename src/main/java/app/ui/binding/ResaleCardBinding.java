/*
 * Binds a card inflated from partial_card_revenda to a ConstraintLayout root and eleven required
 * children. inflate builds the tree, bind looks each child up by id, and the constructor stores
 * them under names that differ from most of their ids. Any missing id ends in a
 * NullPointerException that names it.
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

/** Binding used to inflate partial_card_revenda.*/
public final class ResaleCardBinding {
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.tv_details_address_details, not from R.id.address_details, which fills
     * addressDetails.
     */
    public final TextView detailsAddressText;

    public final ConstraintLayout addressDetails;

    public final TextView detailsComplementText;

    /**
     * Typed as TextView although its id is btn_drive_to_location_details. It is found and stored
     * as a TextView, so only TextView API is available through this field.
     */
    public final TextView driveToLocationButton;

    public final ImageView imageView13;

    /**
     * Filled from R.id.ivLike.
     */
    public final ImageView likeIcon;

    /**
     * Filled from R.id.CLresaleInfoView, which bind looks up first.
     */
    public final ConstraintLayout resaleInfoView;

    /**
     * A Button taken from R.id.tv_order_info. The lookup assigns to a Button local, so the layout
     * must declare a Button or subclass there, or the implicit cast throws ClassCastException.
     */
    public final Button orderInfoButton;

    /**
     * Filled from R.id.tv_order_resale.
     */
    public final TextView orderResaleText;

    /**
     * Filled from R.id.tvResaleSatisfaction.
     */
    public final TextView resaleSatisfactionText;

    public final TextView textView40;

    /**
     * The parameter order differs from bind's lookup order. Several parameters share TextView,
     * ImageView or ConstraintLayout, so the call in bind must keep each argument in its matching
     * slot.
     */
    private ResaleCardBinding(ConstraintLayout rootView, TextView detailsAddressText,
            ConstraintLayout addressDetails, TextView detailsComplementText,
            TextView driveToLocationButton, ImageView imageView13, ImageView likeIcon,
            ConstraintLayout resaleInfoView, Button orderInfoButton, TextView orderResaleText,
            TextView resaleSatisfactionText, TextView textView40) {
        this.rootView = rootView;
        this.detailsAddressText = detailsAddressText;
        this.addressDetails = addressDetails;
        this.detailsComplementText = detailsComplementText;
        this.driveToLocationButton = driveToLocationButton;
        this.imageView13 = imageView13;
        this.likeIcon = likeIcon;
        this.resaleInfoView = resaleInfoView;
        this.orderInfoButton = orderInfoButton;
        this.orderResaleText = orderResaleText;
        this.resaleSatisfactionText = resaleSatisfactionText;
        this.textView40 = textView40;
    }

    public View getRootView() {
        return getRoot();
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ResaleCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResaleCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the card root instead of the parent, which bind
        // needs. A given parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.partial_card_revenda, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResaleCardBinding bind(View rootView) {
        int id;
        missingId: {
            // Each failure breaks out immediately. If this id and a later one are both missing,
            // only R.id.CLresaleInfoView is reported.
            id = R.id.CLresaleInfoView;
            ConstraintLayout clresaleInfoView = ViewBindings.findChildViewById(rootView, id);
            if (clresaleInfoView == null) {
                break missingId;
            }

            id = R.id.address_details;
            ConstraintLayout addressDetails = ViewBindings.findChildViewById(rootView, id);
            if (addressDetails == null) {
                break missingId;
            }

            // Assigned to a TextView local, so any TextView subclass, Button included, satisfies
            // this lookup.
            id = R.id.btn_drive_to_location_details;
            TextView btnDriveToLocationDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDriveToLocationDetails == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.textView40;
            TextView textView40 = ViewBindings.findChildViewById(rootView, id);
            if (textView40 == null) {
                break missingId;
            }

            id = R.id.tv_details_address_details;
            TextView tvDetailsAddressDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsAddressDetails == null) {
                break missingId;
            }

            id = R.id.tv_details_complement_details;
            TextView tvDetailsComplementDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsComplementDetails == null) {
                break missingId;
            }

            id = R.id.tv_order_info;
            Button tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderInfo == null) {
                break missingId;
            }

            id = R.id.tv_order_resale;
            TextView tvOrderResale = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderResale == null) {
                break missingId;
            }

            id = R.id.tvResaleSatisfaction;
            TextView tvResaleSatisfaction = ViewBindings.findChildViewById(rootView, id);
            if (tvResaleSatisfaction == null) {
                break missingId;
            }

            // Maps tv_details_address_details to detailsAddressText, btn_drive_to_location_details
            // to driveToLocationButton, ivLike to likeIcon, CLresaleInfoView to resaleInfoView,
            // and tv_order_info to orderInfoButton.
            return new ResaleCardBinding((ConstraintLayout) rootView, tvDetailsAddressDetails,
                    addressDetails, tvDetailsComplementDetails, btnDriveToLocationDetails, imageView13,
                    ivLike, clresaleInfoView, tvOrderInfo, tvOrderResale, tvResaleSatisfaction,
                    textView40);
        }
        // Example: if R.id.tv_order_resale is the first id not found, id equals it here, and the
        // message ends with id/tv_order_resale.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
