/*
 * Holds typed references to the coupon dialog layout's root ConstraintLayout and its five required
 * child views, so callers can reach them without repeated lookups. Both inflate paths end in bind,
 * which is the one place that resolves every id and either builds the instance or throws. A caller
 * with an already-inflated view can call bind directly. The fields are final and set only by the
 * private constructor, which bind calls after every null check, so an instance always carries
 * non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class CouponDialogBinding {

    /**
     * Kept private and exposed through getRootView and getRoot; it is the same view that was
     * passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final TextView btnCupomDescontoAplicar;

    public final TextView btnCupomDescontoVoltar;

    public final EditText edtCupomDesconto;

    public final TextView txvCupomDescontoMensagem;

    public final TextView txvCupomDescontoTitulo;

    private CouponDialogBinding(
        ConstraintLayout rootView,
        TextView btnCupomDescontoAplicar,
        TextView btnCupomDescontoVoltar,
        EditText edtCupomDesconto,
        TextView txvCupomDescontoMensagem,
        TextView txvCupomDescontoTitulo
    ) {
        this.rootView = rootView;
        this.btnCupomDescontoAplicar = btnCupomDescontoAplicar;
        this.btnCupomDescontoVoltar = btnCupomDescontoVoltar;
        this.edtCupomDesconto = edtCupomDesconto;
        this.txvCupomDescontoMensagem = txvCupomDescontoMensagem;
        this.txvCupomDescontoTitulo = txvCupomDescontoTitulo;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and nothing is
     * attached.
     */
    public static CouponDialogBinding inflate(LayoutInflater inflater) {
        return CouponDialogBinding.inflateAndAttach(inflater, null, false);
    }

    public static CouponDialogBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false and the view is added by hand below, so the returned root
        // is the inflated view itself rather than the parent. When attachToParent is true, parent
        // must be non-null or addView fails.
        View rootView = inflater.inflate(R.layout.dialog_cupom_descont, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return CouponDialogBinding.bind(rootView);
    }

    public static CouponDialogBinding bind(View rootView) {
        // Holds the id of the most recent lookup, so after a break it names exactly the first view
        // that was not found.
        int id;
        missingId: {
            id = R.id.btnCupomDescontoAplicar;
            TextView btnCupomDescontoAplicar = ViewBindings.findChildViewById(rootView, id);
            if (btnCupomDescontoAplicar == null) {
                break missingId;
            }
            id = R.id.btnCupomDescontoVoltar;
            TextView btnCupomDescontoVoltar = ViewBindings.findChildViewById(rootView, id);
            if (btnCupomDescontoVoltar == null) {
                break missingId;
            }
            id = R.id.edtCupomDesconto;
            EditText edtCupomDesconto = ViewBindings.findChildViewById(rootView, id);
            if (edtCupomDesconto == null) {
                break missingId;
            }
            id = R.id.txvCupomDescontoMensagem;
            TextView txvCupomDescontoMensagem = ViewBindings.findChildViewById(rootView, id);
            if (txvCupomDescontoMensagem == null) {
                break missingId;
            }
            id = R.id.txvCupomDescontoTitulo;
            TextView txvCupomDescontoTitulo = ViewBindings.findChildViewById(rootView, id);
            if (txvCupomDescontoTitulo == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new CouponDialogBinding((ConstraintLayout) rootView, btnCupomDescontoAplicar,
                    btnCupomDescontoVoltar, edtCupomDesconto, txvCupomDescontoMensagem,
                    txvCupomDescontoTitulo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }
}
