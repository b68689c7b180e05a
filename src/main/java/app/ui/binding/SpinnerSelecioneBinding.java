/*
 * Binds the include_spinner_selecione layout, a ConstraintLayout root with an inner
 * ConstraintLayout, an ImageView and a TextView. bind resolves body_select, imageView11 and
 * textView23 in that order, returning the binding when all exist and throwing a
 * NullPointerException naming the first missing id otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class SpinnerSelecioneBinding {
    private final ConstraintLayout root;

    /**
     * A separate inner layout with id body_select, distinct from the private root.
     */
    public final ConstraintLayout bodySelect;

    public final ImageView imageView11;

    public final TextView textView23;

    private SpinnerSelecioneBinding(
            ConstraintLayout root,
            ConstraintLayout bodySelect,
            ImageView imageView11,
            TextView textView23
    ) {
        this.root = root;
        this.bodySelect = bodySelect;
        this.imageView11 = imageView11;
        this.textView23 = textView23;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public static SpinnerSelecioneBinding inflate(
            LayoutInflater layoutInflater
    ) {
        // Inflates detached, with no parent.
        return inflate(layoutInflater, null, false);
    }

    public static SpinnerSelecioneBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent
    ) {
        View root = layoutInflater.inflate(R.layout.include_spinner_selecione, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, as it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpinnerSelecioneBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.body_select;
            ConstraintLayout bodySelect = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodySelect == null) {
                break missingId;
            }

            id = R.id.imageView11;
            // Cast to ImageView; a view of another type under this id throws ClassCastException
            // instead of the missing-view error.
            ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            // Requires the layout's top view to be a ConstraintLayout, or the cast throws.
            return new SpinnerSelecioneBinding((ConstraintLayout) rootView, bodySelect, imageView11,
                    textView23);
        }
        // Example: if only textView23 is missing, the first two checks pass and the message names
        // textView23.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
