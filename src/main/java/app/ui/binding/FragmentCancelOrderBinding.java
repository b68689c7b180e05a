/*
 * Binds the fragment_cancel_order layout, a ConstraintLayout root holding a cancel button, a radio
 * group and one radio button, two progress bars, two text views and an included toolbar. The
 * toolbar is found as a plain View and turned into a nested binding by ToolbarLayoutBinding.bind.
 * bind checks eight ids in order, throws on the first one missing, and otherwise passes every
 * result to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentCancelOrderBinding {
    private final ConstraintLayout root;

    public final TextView buttonCancel;

    /**
     * Holds the nested binding built from the view with id identification_toolbar, not that view
     * itself.
     */
    public final ToolbarLayoutBinding identificationToolbar;

    /**
     * Matched to the id layout_radio_model, which differs from the field name; search by the id
     * when tracing it in the XML.
     */
    public final RadioButton radioModel;

    public final RadioGroup options;

    /**
     * Tied to progress_bar_cancel_order, while profileProgressBar below is tied to
     * progress_bar_profile_save; swapping the ids would swap which bar each field controls.
     */
    public final ProgressBar cancelProgressBar;

    public final ProgressBar profileProgressBar;

    public final TextView textView101;

    public final TextView resaleCancelText;

    private FragmentCancelOrderBinding(
            ConstraintLayout root,
            TextView buttonCancel,
            ToolbarLayoutBinding identificationToolbar,
            RadioButton radioModel,
            RadioGroup options,
            ProgressBar cancelProgressBar,
            ProgressBar profileProgressBar,
            TextView textView101,
            TextView resaleCancelText
    ) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.identificationToolbar = identificationToolbar;
        this.radioModel = radioModel;
        this.options = options;
        this.cancelProgressBar = cancelProgressBar;
        this.profileProgressBar = profileProgressBar;
        this.textView101 = textView101;
        this.resaleCancelText = resaleCancelText;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public static FragmentCancelOrderBinding inflate(
            LayoutInflater layoutInflater
    ) {
        // Inflates with no parent and leaves the tree detached.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCancelOrderBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent
    ) {
        View root = layoutInflater.inflate(R.layout.fragment_cancel_order, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCancelOrderBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId:
        {
            id = R.id.button_cancel;
            TextView buttonCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.identification_toolbar;
            // Kept as a plain View with no cast, because it is only handed to the nested bind
            // call.
            View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (identificationToolbar == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never gets null; anything it
            // throws for its own children leaves this method unchanged.
            ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

            id = R.id.layout_radio_model;
            RadioButton radioModel = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioModel == null) {
                break missingId;
            }

            id = R.id.options;
            RadioGroup options = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }

            id = R.id.progress_bar_cancel_order;
            ProgressBar cancelProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (cancelProgressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_profile_save;
            ProgressBar profileProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (profileProgressBar == null) {
                break missingId;
            }

            id = R.id.textView101;
            TextView textView101 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView101 == null) {
                break missingId;
            }

            id = R.id.tv_resale_cancel;
            TextView resaleCancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resaleCancelText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new FragmentCancelOrderBinding((ConstraintLayout) rootView, buttonCancel,
                    binding_identificationToolbar, radioModel, options, cancelProgressBar,
                    profileProgressBar, textView101, resaleCancelText);
        }
        // Example: if progress_bar_profile_save is absent, the first five checks pass, id holds
        // R.id.progress_bar_profile_save, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
