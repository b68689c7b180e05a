/*
 * Holds typed references to the header text and two separators of the item_purchase_header layout.
 * inflate builds the tree and passes its root to bind, which looks up textView37, view10 and view9
 * in that order, throws a NullPointerException naming the first one missing, and otherwise casts
 * the root to ConstraintLayout and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPurchaseHeaderBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headerText;

    /**
     * Bound to view10 while secondSeparator is bound to view9, so the numbering runs opposite to
     * the field names.
     */
    @NonNull
    public final View firstSeparator;

    @NonNull
    public final View secondSeparator;

    private ItemPurchaseHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
            @NonNull View firstSeparator, @NonNull View secondSeparator) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
    }

    @NonNull
    public View getRootView() {
        // Returns the same object as getRoot, only widened to View.
        return getRoot();
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPurchaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is forced to false so the header root, not parent, is returned;
        // attachToParent true with a null parent throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_purchase_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchaseHeaderBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and throw.
        int id;
        // After a break, id still holds the last id assigned, which is the view that was not
        // found.
        missingId: {
            id = R.id.textView37;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.view10;
            View firstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (firstSeparator == null) {
                break missingId;
            }

            id = R.id.view9;
            View secondSeparator = ViewBindings.findChildViewById(rootView, id);
            if (secondSeparator == null) {
                break missingId;
            }

            return new ItemPurchaseHeaderBinding((ConstraintLayout) rootView, headerText, firstSeparator,
                    secondSeparator);
        }
        // The message ends in the full package:type/entry name, e.g. :id/view9 when only that
        // separator is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
