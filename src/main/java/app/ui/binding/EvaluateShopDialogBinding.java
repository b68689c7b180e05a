/*
 * Binds the evaluate_shop_dialog layout, whose RelativeLayout root holds a content LinearLayout, a
 * content_no_click view and five text views for title, body, bottom, cancel and confirm. The
 * inflate overloads inflate the tree without attaching it, optionally add it to the parent, and
 * end in bind. bind checks the seven children in a fixed order and throws a NullPointerException
 * naming the first absent id, so otherwise every public field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.evaluate_shop_dialog.
 */
public final class EvaluateShopDialogBinding {
    private final RelativeLayout rootView;
    public final LinearLayout contentLayout;
    public final View contentNoClick;
    public final TextView dialogBody;
    public final TextView dialogBottom;
    public final TextView dialogCancel;
    public final TextView dialogConfirm;
    public final TextView dialogTitle;
    /**
     * This is the same object as rootView; bind casts the root once for each of the two
     * references.
     */
    public final RelativeLayout dialogRoot;

    private EvaluateShopDialogBinding(
            RelativeLayout rootView,
            LinearLayout contentLayout,
            View contentNoClick,
            TextView dialogBody,
            TextView dialogBottom,
            TextView dialogCancel,
            TextView dialogConfirm,
            TextView dialogTitle,
            RelativeLayout dialogRoot) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.contentNoClick = contentNoClick;
        this.dialogBody = dialogBody;
        this.dialogBottom = dialogBottom;
        this.dialogCancel = dialogCancel;
        this.dialogConfirm = dialogConfirm;
        this.dialogTitle = dialogTitle;
        this.dialogRoot = dialogRoot;
    }

    public View getRoot() {
        return this.getRoot2();
    }

    public RelativeLayout getRoot2() {
        return rootView;
    }

    public static EvaluateShopDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent gives the root its layout parameters without attaching it. With
     * attachToParent true, a null parent fails at addView.
     */
    public static EvaluateShopDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.evaluate_shop_dialog, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static EvaluateShopDialogBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup so that, after a break, it still names the child
        // that was missing. The message below is built from it through getResourceName.
        missingId:
        {
            // Lookup order decides which id is reported when several children are missing, and
            // contentLayout is checked first.
            id = R.id.constraintLayout13;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) { break missingId; }

            id = R.id.content_no_click;
            View contentNoClick = ViewBindings.findChildViewById(rootView, id);
            if (contentNoClick == null) { break missingId; }

            id = R.id.generic_dialog_body;
            TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
            if (dialogBody == null) { break missingId; }

            id = R.id.generic_dialog_bottom;
            TextView dialogBottom = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottom == null) { break missingId; }

            id = R.id.generic_dialog_cancel;
            TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogCancel == null) { break missingId; }

            id = R.id.generic_dialog_confirm;
            TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirm == null) { break missingId; }

            id = R.id.generic_dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) { break missingId; }

            // Because the cast comes after all lookups, a root of the wrong type surfaces as
            // ClassCastException only when every child exists.
            RelativeLayout dialogRoot = (RelativeLayout) rootView;

            return new EvaluateShopDialogBinding(
                    (RelativeLayout) rootView,
                    contentLayout,
                    contentNoClick,
                    dialogBody,
                    dialogBottom,
                    dialogCancel,
                    dialogConfirm,
                    dialogTitle,
                    dialogRoot);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its
        // resource name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
