/*
 * Exposes the app_version_dialog_layout views, a LinearLayout root with four required TextViews
 * for title, message, confirm and close. Either inflate overload creates the tree and hands it to
 * bind, which resolves the children by id one after another and builds the binding only when all
 * four exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class AppVersionDialogBinding {
    private final LinearLayout root;

    public final TextView closeButton;

    public final TextView confirmButton;

    public final TextView messageText;

    public final TextView titleText;

    private AppVersionDialogBinding(
            LinearLayout root,
            TextView closeButton,
            TextView confirmButton,
            TextView messageText,
            TextView titleText
    ) {
        this.root = root;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return root;
    }

    public static AppVersionDialogBinding inflate(
            LayoutInflater layoutInflater
    ) {
        // Null parent and false attach: the tree is left detached for the caller to place, and no
        // container is touched.
        return inflate(layoutInflater, null, false);
    }

    public static AppVersionDialogBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent
    ) {
        View root = layoutInflater.inflate(R.layout.app_version_dialog_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent is dereferenced, so
            // callers must pass a non-null parent with true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppVersionDialogBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            // Checks run in a fixed order, so when several views are absent the exception names
            // the first one checked, the close button.
            id = R.id.bt_app_version_dialog_close;
            TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.bt_app_version_dialog_confirm;
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.tv_app_version_dialog_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_app_version_dialog_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new AppVersionDialogBinding((LinearLayout) rootView, closeButton, confirmButton,
                    messageText, titleText);
        }
        // getResourceName turns the numeric id into a readable resource name, so the message shows
        // the layout id rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
