/*
 * Binds the delete-account menu layout. inflate creates the tree from menu_delete_account, and
 * bind requires one child, R.id.tv_action_delete_account, which it exposes as deleteAccountText
 * next to the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/** Binding used to inflate menu_delete_account.*/
public final class DeleteAccountMenuBinding {
    private final ConstraintLayout rootView;

    public final TextView deleteAccountText;

    private DeleteAccountMenuBinding(ConstraintLayout rootView, TextView deleteAccountText) {
        this.rootView = rootView;
        this.deleteAccountText = deleteAccountText;
    }

    public View getRootView() {
        return getRoot();
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DeleteAccountMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteAccountMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters, and addView runs separately, so a null
        // parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.menu_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DeleteAccountMenuBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_action_delete_account;
            TextView tvActionDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvActionDeleteAccount == null) {
                break missingId;
            }

            // The root is cast without a check, so binding a view whose root is not a
            // ConstraintLayout throws ClassCastException here.
            return new DeleteAccountMenuBinding((ConstraintLayout) rootView, tvActionDeleteAccount);
        }
        // Reached only through the break. getResourceName turns the missing id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
