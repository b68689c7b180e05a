/*
 * Binds the menu_sair layout, whose ConstraintLayout root holds one ImageView found by id
 * imvMenuJuda. inflate creates the tree and calls bind; bind alone also works on a tree inflated
 * elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class MenuSairBinding {
    private final ConstraintLayout root;

    public final ImageView imvMenuJuda;

    private MenuSairBinding(ConstraintLayout root, ImageView imvMenuJuda) {
        this.root = root;
        this.imvMenuJuda = imvMenuJuda;
    }

    public View getRootView() {
        return getRoot();
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static MenuSairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MenuSairBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the layout root itself is returned and later cast in bind. With
        // attachToParent true, the view is added to parent afterwards, and parent cannot be null.
        View root = inflater.inflate(R.layout.menu_sair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuSairBinding bind(View rootView) {
        int id = R.id.imvMenuJuda;
        // There is only one lookup, so no labeled block is used: a missing ImageView throws right
        // away with the id's resource name.
        ImageView imvMenuJuda = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imvMenuJuda == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MenuSairBinding((ConstraintLayout) rootView, imvMenuJuda);
    }
}
