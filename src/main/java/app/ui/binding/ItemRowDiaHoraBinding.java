/*
 * Binds the item_row_dia_hora layout, a LinearLayout root with two TextViews looked up by id.
 * inflate builds the tree from the layout resource and hands it to bind. bind checks txvDataHora
 * first, then txvDiaSemana, and returns a binding only when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ItemRowDiaHoraBinding {
    private final LinearLayout root;

    public final TextView txvDataHora;

    public final TextView txvDiaSemana;

    private ItemRowDiaHoraBinding(LinearLayout root, TextView txvDataHora, TextView txvDiaSemana) {
        this.root = root;
        this.txvDataHora = txvDataHora;
        this.txvDiaSemana = txvDiaSemana;
    }

    public View getRootView() {
        return getRoot();
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemRowDiaHoraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRowDiaHoraBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflated root, not the parent, reaches bind.
        // When attachToParent is true the view is added to parent afterwards, which then must not
        // be null.
        View root = inflater.inflate(R.layout.item_row_dia_hora, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRowDiaHoraBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.txvDataHora;
            TextView txvDataHora = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvDataHora == null) {
                break missingId;
            }

            id = R.id.txvDiaSemana;
            TextView txvDiaSemana = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvDiaSemana == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout. A different root type
            // fails here with a ClassCastException rather than the missing-view error.
            return new ItemRowDiaHoraBinding((LinearLayout) rootView, txvDataHora, txvDiaSemana);
        }
        // If only txvDiaSemana is absent, id was last set to R.id.txvDiaSemana before the break,
        // so its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
