/*
 * Gives typed access to the purchase_lista_revenda_card layout: a LinearLayout root and one
 * RecyclerView. inflate builds the tree and passes its root to bind, which finds the list by id
 * and throws, naming the id, if it is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding para o layout XML R.layout.purchase_lista_revenda_card.
 */
public final class PurchaseResaleListCardBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the id rcvListaProdutos.
     */
    @NonNull
    public final RecyclerView productsList;

    private PurchaseResaleListCardBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView productsList) {
        this.rootView = rootView;
        this.productsList = productsList;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseResaleListCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseResaleListCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the card's own root; the parent supplies
        // layout params until addView, when asked.
        View root = inflater.inflate(R.layout.purchase_lista_revenda_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseResaleListCardBinding bind(@NonNull View rootView) {
        // With one lookup, the error is raised right here instead of through a labelled block.
        int id = R.id.rcvListaProdutos;
        RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
        if (productsList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The LinearLayout cast runs only after the list is found.
        return new PurchaseResaleListCardBinding((LinearLayout) rootView, productsList);
    }
}
