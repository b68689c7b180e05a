/*
 * Holds typed references to the views of the R.layout.hint_dialog_layout_second layout, whose root
 * is a RelativeLayout. bind looks up five child ids in order: two TextViews used as confirm and
 * cancel controls, a plain View, a quantity TextView and a RecyclerView. It returns a complete
 * instance or throws an exception naming the first id that was not found. inflate creates the tree
 * and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class HintDialogSecondBinding {
    public final TextView cancelButton;
    public final View contentNoClick;
    public final RecyclerView hintsRecyclerView;
    public final TextView confirmButton;
    public final TextView quantityText;
    private final RelativeLayout rootView;

    private HintDialogSecondBinding(RelativeLayout rootView, TextView confirmButton, TextView cancelButton, View contentNoClick, TextView quantityText, RecyclerView hintsRecyclerView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentNoClick = contentNoClick;
        this.quantityText = quantityText;
        this.hintsRecyclerView = hintsRecyclerView;
    }

    public RelativeLayout getRoot2() {
        return this.rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    /**
     * The local id tracks the id currently being looked up, so the throw below reports exactly the
     * first missing one. For example, a layout without qnt_items_hints fails with that name even
     * if recycler_view_hints is also missing.
     */
    public static HintDialogSecondBinding bind(View view) {
        int id = R.id.btn_hint_dialog_confirm;
        TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, R.id.btn_hint_dialog_confirm);
        if (confirmButton != null) {
            id = R.id.buttonCancel;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, R.id.buttonCancel);
            if (cancelButton != null) {
                id = R.id.content_no_click;
                // Kept as a plain View with no cast, so any view class carrying content_no_click
                // is accepted.
                View contentNoClick = ViewBindings.findChildViewById(view, R.id.content_no_click);
                if (contentNoClick != null) {
                    id = R.id.qnt_items_hints;
                    TextView quantityText = (TextView) ViewBindings.findChildViewById(view, R.id.qnt_items_hints);
                    if (quantityText != null) {
                        id = R.id.recycler_view_hints;
                        RecyclerView hintsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_hints);
                        if (hintsRecyclerView != null) {
                            // The root is cast to RelativeLayout only here, after every child was
                            // found. A root of another type therefore fails with a
                            // ClassCastException rather than the missing-view exception.
                            return new HintDialogSecondBinding((RelativeLayout) view, confirmButton, cancelButton, contentNoClick, quantityText, hintsRecyclerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HintDialogSecondBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so that bind receives the layout root. When attachToParent is true,
     * parent must be non-null because addView is called on it.
     */
    public static HintDialogSecondBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hint_dialog_layout_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
