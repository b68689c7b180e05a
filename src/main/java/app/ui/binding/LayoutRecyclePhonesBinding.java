/*
 * Gives typed access to the three required AppCompat views of the layout_recycle_phones_mais_info
 * layout through final public fields. inflate creates the view tree and passes the root to bind.
 * bind looks up the phone button, operator text and phone text in that order and builds the
 * instance only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class LayoutRecyclePhonesBinding {
    /**
     * The inflated root, cast when bind constructs the instance; returned by getRootLayout and, as
     * View, by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatImageView, so the btnPhone view must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    public final AppCompatImageView phoneButton;

    public final AppCompatTextView operatorText;

    public final AppCompatTextView phoneText;

    private LayoutRecyclePhonesBinding(ConstraintLayout rootView,
            AppCompatImageView phoneButton, AppCompatTextView operatorText,
            AppCompatTextView phoneText) {
        this.rootView = rootView;
        this.phoneButton = phoneButton;
        this.operatorText = operatorText;
        this.phoneText = phoneText;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static LayoutRecyclePhonesBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root is created without parent layout params.
        return inflate(inflater, null, false);
    }

    public static LayoutRecyclePhonesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching is separate, so true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_recycle_phones_mais_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRecyclePhonesBinding bind(View rootView) {
        // id changes before each lookup. A null result leaves id holding the id that failed.
        int id = R.id.btnPhone;
        AppCompatImageView phoneButton = ViewBindings.findChildViewById(rootView, id);
        if (phoneButton != null) {
            id = R.id.tvOperator;
            AppCompatTextView operatorText = ViewBindings.findChildViewById(rootView, id);
            if (operatorText != null) {
                id = R.id.tvPhone;
                AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
                if (phoneText != null) {
                    // The root cast happens only after all three views are found.
                    return new LayoutRecyclePhonesBinding((ConstraintLayout) rootView, phoneButton, operatorText, phoneText);
                }
            }
        }
        // Example: if tvOperator is missing, the message names it and tvPhone is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
