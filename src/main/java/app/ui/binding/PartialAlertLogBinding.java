/*
 * Gives typed access to the layout partial_alert_evdelin_log. inflate creates the tree and bind
 * checks its one required child, returning the binding or throwing a NullPointerException naming
 * that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * Binding for partial_alert_evdelin_log, which has a single required view.
 */
public final class PartialAlertLogBinding {
    private final ConstraintLayout rootView;

    /**
     * The only public view; bind requires it.
     */
    public final ImageView closePopUpImage;

    private PartialAlertLogBinding(ConstraintLayout rootView, ImageView closePopUpImage) {
        this.rootView = rootView;
        this.closePopUpImage = closePopUpImage;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static PartialAlertLogBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static PartialAlertLogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is separate, so true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.partial_alert_evdelin_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PartialAlertLogBinding bind(View rootView) {
        int id = R.id.ivClosePopUp;
        ImageView closePopUpImage = ViewBindings.findChildViewById(rootView, id);
        if (closePopUpImage != null) {
            // The root is cast only once the image is found, so a missing image is reported before
            // a wrong root type.
            return new PartialAlertLogBinding((ConstraintLayout) rootView, closePopUpImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
