/*
 * Gives typed access to the two required children of the include_revendas_endereco layout, an
 * ImageView and an AppCompatTextView under a RelativeLayout root. inflate builds the view tree and
 * passes its root to bind, which finds both children or throws an exception naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class IncludeRevendasEnderecoBinding {
    private final RelativeLayout rootView;

    public final AppCompatTextView addressText;
    public final ImageView imageView;

    /**
     * Takes the image view before the text view, the reverse of the field order. bind passes its
     * arguments in this order.
     */
    private IncludeRevendasEnderecoBinding(RelativeLayout rootView, ImageView imageView, AppCompatTextView addressText) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.imageView = imageView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static IncludeRevendasEnderecoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false in the inflater call so that the returned view is the layout root.
     * Attaching happens afterwards and then needs a non-null parent.
     */
    public static IncludeRevendasEnderecoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_revendas_endereco, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The image is looked up first, so if both children are absent the error names imageView10.
     * The cast to RelativeLayout throws ClassCastException if the layout root is another type.
     */
    public static IncludeRevendasEnderecoBinding bind(View rootView) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id = R.id.imageView10);
        if (imageView != null) {
            AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id = R.id.tvEnderecoEntregaold);
            if (addressText != null) {
                return new IncludeRevendasEnderecoBinding((RelativeLayout) rootView, imageView, addressText);
            }
        }

        // id holds whichever of the two IDs was assigned last, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
