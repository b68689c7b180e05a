/*
 * Gives typed access to the views of the fragment_profile layout, including a nested toolbar
 * binding, through final public fields. inflate builds the view tree and passes its root to bind.
 * bind performs twenty-two required lookups by id in a fixed nested order and wraps the toolbar
 * view with ToolbarLayoutBinding.bind. The binding is built only when every lookup returns a view;
 * the first null ends the chain with a NullPointerException naming that id. The root is cast to
 * ConstraintLayout only at construction, after all lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class FragmentProfileBinding {
    /**
     * The inflated root, cast at the end of bind; getRootLayout returns it and getRoot returns it
     * widened to View.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, so the btn_change_number view in the layout must be a TextView or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    public final TextView changeNumberButton;

    public final TextView deleteAccountButton;

    public final TextView saveButton;

    public final TextView saveRequestButton;

    /**
     * The four EditText fields are looked up consecutively in bind. If several are missing, the
     * first in that order is the one reported.
     */
    public final EditText birthEdit;

    public final EditText emailEdit;

    public final EditText identifierEdit;

    public final EditText nameEdit;

    /**
     * Holds a binding object, not a raw view; its children are reached through that binding's own
     * fields.
     */
    public final ToolbarLayoutBinding identificationToolbar;

    /**
     * A RelativeLayout found under progress_bar_profile. It is separate from the two ProgressBar
     * fields, which use their own ids.
     */
    public final RelativeLayout progressBarLayout;

    public final ProgressBar removeProgressBar;

    public final ProgressBar saveProgressBar;

    public final TextView headerText;

    public final TextView birthText;

    public final TextView cellPhoneLabel;

    public final TextView cellPhoneText;

    public final TextView emailLabel;

    public final TextView getPointsText;

    public final TextView identifierLabel;

    /**
     * Typed as ConstraintLayout even though its id carries the tv_ prefix, so the layout must give
     * that id to a ConstraintLayout.
     */
    public final ConstraintLayout registerLabelLayout;

    public final TextView nameLabel;

    /**
     * The last view looked up. It is checked only after all twenty-one earlier lookups have
     * succeeded.
     */
    public final TextView loyaltyPointsText;

    /**
     * Takes twenty-three arguments in the order bind passes them. Many share a type, so swapping
     * two compiles but sends views to the wrong fields.
     */
    private FragmentProfileBinding(ConstraintLayout rootView, TextView changeNumberButton,
            TextView deleteAccountButton, TextView saveButton, TextView saveRequestButton,
            EditText birthEdit, EditText emailEdit, EditText identifierEdit, EditText nameEdit,
            ToolbarLayoutBinding identificationToolbar, RelativeLayout progressBarLayout,
            ProgressBar removeProgressBar, ProgressBar saveProgressBar, TextView headerText,
            TextView birthText, TextView cellPhoneLabel, TextView cellPhoneText,
            TextView emailLabel, TextView getPointsText, TextView identifierLabel,
            ConstraintLayout registerLabelLayout, TextView nameLabel,
            TextView loyaltyPointsText) {
        this.rootView = rootView;
        this.changeNumberButton = changeNumberButton;
        this.deleteAccountButton = deleteAccountButton;
        this.saveButton = saveButton;
        this.saveRequestButton = saveRequestButton;
        this.birthEdit = birthEdit;
        this.emailEdit = emailEdit;
        this.identifierEdit = identifierEdit;
        this.nameEdit = nameEdit;
        this.identificationToolbar = identificationToolbar;
        this.progressBarLayout = progressBarLayout;
        this.removeProgressBar = removeProgressBar;
        this.saveProgressBar = saveProgressBar;
        this.headerText = headerText;
        this.birthText = birthText;
        this.cellPhoneLabel = cellPhoneLabel;
        this.cellPhoneText = cellPhoneText;
        this.emailLabel = emailLabel;
        this.getPointsText = getPointsText;
        this.identifierLabel = identifierLabel;
        this.registerLabelLayout = registerLabelLayout;
        this.nameLabel = nameLabel;
        this.loyaltyPointsText = loyaltyPointsText;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root is created standalone without parent layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching is a separate step, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileBinding bind(View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, control leaves the
        // nesting with id still holding that failed id.
        int id = R.id.btn_change_number;
        TextView changeNumberButton = ViewBindings.findChildViewById(rootView, id);
        if (changeNumberButton != null) {
            id = R.id.btn_profile_delete_account;
            TextView deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountButton != null) {
                id = R.id.btn_profile_save;
                TextView saveButton = ViewBindings.findChildViewById(rootView, id);
                if (saveButton != null) {
                    id = R.id.btn_profile_save_request;
                    TextView saveRequestButton = ViewBindings.findChildViewById(rootView, id);
                    if (saveRequestButton != null) {
                        id = R.id.et_birth;
                        EditText birthEdit = ViewBindings.findChildViewById(rootView, id);
                        if (birthEdit != null) {
                            id = R.id.et_email_value;
                            EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
                            if (emailEdit != null) {
                                id = R.id.et_identifier_value;
                                EditText identifierEdit = ViewBindings.findChildViewById(rootView, id);
                                if (identifierEdit != null) {
                                    id = R.id.et_name_value;
                                    EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
                                    if (nameEdit != null) {
                                        id = R.id.identification_toolbar;
                                        // Fetched as a plain View because
                                        // ToolbarLayoutBinding.bind below turns it into the typed
                                        // toolbar binding.
                                        View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (identificationToolbar != null) {
                                            // Runs before the progress and text lookups, so the
                                            // toolbar is bound before the rest of the chain is
                                            // checked.
                                            ToolbarLayoutBinding identificationToolbarBinding = ToolbarLayoutBinding.bind(identificationToolbar);
                                            id = R.id.progress_bar_profile;
                                            // Assigning to the declared type inserts a cast. A
                                            // view with this id but of another class throws
                                            // ClassCastException rather than reaching the
                                            // missing-view path.
                                            RelativeLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (progressBarLayout != null) {
                                                id = R.id.progress_bar_profile_remove;
                                                ProgressBar removeProgressBar = ViewBindings.findChildViewById(rootView, id);
                                                if (removeProgressBar != null) {
                                                    id = R.id.progress_bar_profile_save;
                                                    ProgressBar saveProgressBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (saveProgressBar != null) {
                                                        // headerText is found under textView45, so renaming
                                                        // that id in the layout needs the same change here
                                                        // or bind throws.
                                                        id = R.id.textView45;
                                                        TextView headerText = ViewBindings.findChildViewById(rootView, id);
                                                        if (headerText != null) {
                                                            id = R.id.tv_birth;
                                                            TextView birthText = ViewBindings.findChildViewById(rootView, id);
                                                            if (birthText != null) {
                                                                id = R.id.tv_cell_phone_label;
                                                                TextView cellPhoneLabel = ViewBindings.findChildViewById(rootView, id);
                                                                if (cellPhoneLabel != null) {
                                                                    id = R.id.tv_cell_phone_value;
                                                                    TextView cellPhoneText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (cellPhoneText != null) {
                                                                        id = R.id.tv_email_label;
                                                                        TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
                                                                        if (emailLabel != null) {
                                                                            id = R.id.tv_get_points;
                                                                            TextView getPointsText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (getPointsText != null) {
                                                                                id = R.id.tv_identifier_label;
                                                                                TextView identifierLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (identifierLabel != null) {
                                                                                    id = R.id.tv_label_register;
                                                                                    // The cast to ConstraintLayout comes from the
                                                                                    // declared type. A TextView under this id would fail
                                                                                    // with ClassCastException.
                                                                                    ConstraintLayout registerLabelLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (registerLabelLayout != null) {
                                                                                        id = R.id.tv_name_label;
                                                                                        TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (nameLabel != null) {
                                                                                            id = R.id.tv_pontos_fidelidade;
                                                                                            TextView loyaltyPointsText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (loyaltyPointsText != null) {
                                                                                                // Arguments follow the constructor order exactly.
                                                                                                // The root is cast only here, so a root of the wrong
                                                                                                // type surfaces only when every child is present.
                                                                                                return new FragmentProfileBinding((ConstraintLayout) rootView, changeNumberButton, deleteAccountButton, saveButton, saveRequestButton, birthEdit, emailEdit, identifierEdit, nameEdit, identificationToolbarBinding, progressBarLayout, removeProgressBar, saveProgressBar, headerText, birthText, cellPhoneLabel, cellPhoneText, emailLabel, getPointsText, identifierLabel, registerLabelLayout, nameLabel, loyaltyPointsText);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if et_email_value is missing, id equals R.id.et_email_value here. The message
        // names it, and nothing after it in the chain is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
