/*
 * Binds the layout_recycle_products_mais_info layout, a ConstraintLayout root with three
 * AppCompatTextViews. bind resolves tvEntrega, tvProduct and tvRetirada in that order and throws a
 * NullPointerException naming the first id it does not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class RecycleProductsMoreInfoBinding {
    private final ConstraintLayout root;

    /**
     * All three fields are typed AppCompatTextView, so the matching views must be that class or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    public final AppCompatTextView tvEntrega;

    public final AppCompatTextView tvProduct;

    public final AppCompatTextView tvRetirada;

    private RecycleProductsMoreInfoBinding(
            ConstraintLayout root,
            AppCompatTextView tvEntrega,
            AppCompatTextView tvProduct,
            AppCompatTextView tvRetirada
    ) {
        this.root = root;
        this.tvEntrega = tvEntrega;
        this.tvProduct = tvProduct;
        this.tvRetirada = tvRetirada;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return root;
    }

    public static RecycleProductsMoreInfoBinding inflate(
            LayoutInflater layoutInflater
    ) {
        // Null parent and no attach: the tree is returned detached.
        return inflate(layoutInflater, null, false);
    }

    public static RecycleProductsMoreInfoBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent
    ) {
        View root = layoutInflater.inflate(R.layout.layout_recycle_products_mais_info, parent, false);
        if (attachToParent) {
            // parent is dereferenced when attachToParent is true, so it cannot be null then.
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecycleProductsMoreInfoBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.tvEntrega;
            // A missing id yields null here rather than an exception; the check below turns that
            // into the break.
            AppCompatTextView tvEntrega = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEntrega == null) {
                break missingId;
            }

            id = R.id.tvProduct;
            AppCompatTextView tvProduct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            id = R.id.tvRetirada;
            AppCompatTextView tvRetirada = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRetirada == null) {
                break missingId;
            }

            // Root cast to ConstraintLayout; a top view of another type throws ClassCastException.
            return new RecycleProductsMoreInfoBinding((ConstraintLayout) rootView, tvEntrega,
                    tvProduct, tvRetirada);
        }
        // Example: if tvEntrega is found but tvProduct is not, id is left at R.id.tvProduct and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
