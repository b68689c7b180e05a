/*
 * Wraps the partial_alert_other_products layout, a ConstraintLayout root holding one required
 * ImageView. The inflate overloads build the view tree and pass it to bind, which looks the image
 * up by id and either returns the binding or throws naming the id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class AlertOtherProductsBinding {
    /**
     * Private; getRoot and getRootLayout both return this same object, typed as View and as
     * ConstraintLayout.
     */
    private final ConstraintLayout root;

    public final ImageView closeImage;

    private AlertOtherProductsBinding(ConstraintLayout root, ImageView closeImage) {
        this.root = root;
        this.closeImage = closeImage;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public static AlertOtherProductsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AlertOtherProductsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new layout root rather than the parent; the
        // optional attach is done by hand just below.
        View root = layoutInflater.inflate(R.layout.partial_alert_other_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlertOtherProductsBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.ivCloseOtherProductsPopUp;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            return new AlertOtherProductsBinding((ConstraintLayout) rootView, closeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
