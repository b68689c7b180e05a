/*
 * Binds the fragment_writing layout. It exposes two EditText inputs (dddInput and
 * phoneNumberInput), confirm and continueWithoutId buttons held as TextViews, a title, three login
 * labels, a progress bar and a nested toolbar binding. Both inflate overloads end in bind, which
 * resolves the children in a fixed order and casts the root into containerLayout partway through.
 * bind throws a NullPointerException naming the first id it cannot find, so a returned instance
 * has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.fragment_writing.
 */
public final class FragmentWritingBinding {
    private final ConstraintLayout rootView;
    /**
     * Held as a TextView, so click handling attaches to a text view rather than a Button widget.
     */
    public final TextView confirmButton;
    public final TextView continueWithoutIdButton;
    public final EditText dddInput;
    public final EditText phoneNumberInput;
    public final ToolbarLayoutBinding identificationToolbar;
    public final ProgressBar progressBar;
    /**
     * This is the same ConstraintLayout as rootView, cast once for each reference in bind.
     */
    public final ConstraintLayout containerLayout;
    public final TextView titleText;
    public final TextView loginLabel01;
    public final TextView loginLabel02;
    public final TextView loginLabel03;

    private FragmentWritingBinding(
            ConstraintLayout rootView,
            TextView confirmButton,
            TextView continueWithoutIdButton,
            EditText dddInput,
            EditText phoneNumberInput,
            ToolbarLayoutBinding identificationToolbar,
            ProgressBar progressBar,
            ConstraintLayout containerLayout,
            TextView titleText,
            TextView loginLabel01,
            TextView loginLabel02,
            TextView loginLabel03) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.continueWithoutIdButton = continueWithoutIdButton;
        this.dddInput = dddInput;
        this.phoneNumberInput = phoneNumberInput;
        this.identificationToolbar = identificationToolbar;
        this.progressBar = progressBar;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.loginLabel01 = loginLabel01;
        this.loginLabel02 = loginLabel02;
        this.loginLabel03 = loginLabel03;
    }

    public View getRoot() {
        return this.getRoot2();
    }

    public ConstraintLayout getRoot2() {
        return rootView;
    }

    public static FragmentWritingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; addView does it when attachToParent is true, which
     * requires a non-null parent.
     */
    public static FragmentWritingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_writing, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static FragmentWritingBinding bind(View rootView) {
        int id;
        // id is updated before every lookup so that, on a break, it names the missing child for
        // the message built after the block. Checks stop at the first absent view.
        missingId:
        {
            id = R.id.btn_confirm_writing_screen;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) { break missingId; }

            id = R.id.btnContinarSemIdentificacao;
            TextView continueWithoutIdButton = ViewBindings.findChildViewById(rootView, id);
            if (continueWithoutIdButton == null) { break missingId; }

            id = R.id.et_type_ddd_value;
            EditText dddInput = ViewBindings.findChildViewById(rootView, id);
            if (dddInput == null) { break missingId; }

            id = R.id.et_type_phone_number_value;
            EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInput == null) { break missingId; }

            id = R.id.identification_toolbar;
            View identificationToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (identificationToolbarView == null) { break missingId; }
            // The toolbar view is checked for presence here so its absence reports
            // identification_toolbar. Failures inside ToolbarLayoutBinding.bind propagate as they
            // are.
            ToolbarLayoutBinding identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbarView);

            // The progress bar id is read from the com.facebook package. The lookup matches
            // whichever view under the root carries that id.
            id = com.facebook.R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) { break missingId; }

            // The cast sits between lookups. A root that is not a ConstraintLayout fails with
            // ClassCastException only after the six children before it were found, and before the
            // title and labels are checked.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.tv_title_writing_screen;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) { break missingId; }

            // The three login labels are checked in numeric order, so a layout missing several of
            // them reports txvLoginLabel01 first.
            id = R.id.txvLoginLabel01;
            TextView loginLabel01 = ViewBindings.findChildViewById(rootView, id);
            if (loginLabel01 == null) { break missingId; }

            id = R.id.txvLoginLabel02;
            TextView loginLabel02 = ViewBindings.findChildViewById(rootView, id);
            if (loginLabel02 == null) { break missingId; }

            id = R.id.txvLoginLabel03;
            TextView loginLabel03 = ViewBindings.findChildViewById(rootView, id);
            if (loginLabel03 == null) { break missingId; }

            return new FragmentWritingBinding(
                    (ConstraintLayout) rootView,
                    confirmButton,
                    continueWithoutIdButton,
                    dddInput,
                    phoneNumberInput,
                    identificationToolbar,
                    progressBar,
                    containerLayout,
                    titleText,
                    loginLabel01,
                    loginLabel02,
                    loginLabel03);
        }
        // This is reached only through a break. getResourceName converts the stored id to its name
        // for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
