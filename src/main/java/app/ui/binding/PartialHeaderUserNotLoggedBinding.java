/*
 * Gives typed access to the views of the partial_header_user_not_logged layout, whose root is a
 * LinearLayout. inflate creates the tree and passes the root to bind. bind looks up the close
 * button, casts the root, then looks up the payment address text. It builds the instance only when
 * both lookups succeed; otherwise it throws a NullPointerException naming the missing id. The root
 * is stored both as rootView and as the public layout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PartialHeaderUserNotLoggedBinding {
    /**
     * Same object as layout; getRootLayout and getRoot return it.
     */
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatImageView, so the closeButton view must be that class or a subclass, or
     * bind throws ClassCastException.
     */
    public final AppCompatImageView closeButton;

    public final LinearLayout layout;

    public final AppCompatTextView paymentAddressText;

    private PartialHeaderUserNotLoggedBinding(LinearLayout rootView,
            AppCompatImageView closeButton, LinearLayout layout,
            AppCompatTextView paymentAddressText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.layout = layout;
        this.paymentAddressText = paymentAddressText;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static PartialHeaderUserNotLoggedBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static PartialHeaderUserNotLoggedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is separate, so true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.partial_header_user_not_logged, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PartialHeaderUserNotLoggedBinding bind(View rootView) {
        int id = R.id.closeButton;
        AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            // The root view doubles as the "layout" field
            LinearLayout layout = (LinearLayout) rootView;
            // The root cast above runs between the two lookups. A non-LinearLayout root with a
            // close button fails with ClassCastException before this lookup.
            id = R.id.tv_payment_address;
            AppCompatTextView paymentAddressText = ViewBindings.findChildViewById(rootView, id);
            if (paymentAddressText != null) {
                // layout is passed twice, filling both the private root and the public layout
                // field.
                return new PartialHeaderUserNotLoggedBinding(layout, closeButton, layout, paymentAddressText);
            }
        }
        // id holds whichever lookup returned null: closeButton if the first failed,
        // tv_payment_address if only the second did.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
