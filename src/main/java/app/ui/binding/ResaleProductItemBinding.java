/*
 * Gives typed access to the item_revenda_produtos layout: a ConstraintLayout root with three
 * TextViews. inflate builds the tree and passes its root to bind, which checks the three ids in
 * turn and builds the holder only when all are present. Otherwise it throws with the first missing
 * id.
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

/**
 * View binding para o layout XML R.layout.item_revenda_produtos.
 */
public final class ResaleProductItemBinding {

    /**
     * Root of the bound tree, returned by getRoot and, as a plain View, by getRootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOthers;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProduct;

    /**
     * All three text parameters are TextViews, so bind must pass them in this order; swapping two
     * would compile and misassign.
     */
    private ResaleProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOthers,
            @NonNull TextView tvPrice, @NonNull TextView tvProduct) {
        this.rootView = rootView;
        this.tvOthers = tvOthers;
        this.tvPrice = tvPrice;
        this.tvProduct = tvProduct;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResaleProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResaleProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root rather than the parent;
        // attaching, if asked, happens below.
        View root = inflater.inflate(R.layout.item_revenda_produtos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResaleProductItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // The first null ends the block: with tvPreco and tvProduto both missing, only tvPreco is
        // reported, since it is tried first.
        missingId: {
            id = R.id.tvOthers;
            TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
            if (tvOthers == null) {
                break missingId;
            }

            // The id tvPreco fills the tvPrice field.
            id = R.id.tvPreco;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The id tvProduto fills the tvProduct field.
            id = R.id.tvProduto;
            TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three lookups succeed.
            return new ResaleProductItemBinding((ConstraintLayout) rootView, tvOthers, tvPrice,
                    tvProduct);
        }
        // Converts the id kept by the labelled block into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
