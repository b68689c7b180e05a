/*
 * Wraps an inflated address-choice row. The inflate methods build the view tree from
 * item_choose_address and hand its root to bind, which looks up four required children by id and
 * stores them in final fields. A missing child makes bind throw instead of returning a partly
 * filled object, so every view field of a returned instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/** Binding used to inflate item_choose_address.*/
public final class ChooseAddressItemBinding {
    private final ConstraintLayout rootView;

    public final TextView addressDescription;

    public final RadioButton selectionRadio;

    /**
     * Holds the view found under R.id.view12. bind passes view12 into this slot and view11 into
     * viewTop, so the field names do not follow the id numbers.
     */
    public final View viewBottom;

    public final View viewTop;

    private ChooseAddressItemBinding(ConstraintLayout rootView, TextView addressDescription,
            RadioButton selectionRadio, View viewBottom, View viewTop) {
        this.rootView = rootView;
        this.addressDescription = addressDescription;
        this.selectionRadio = selectionRadio;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    public View getRootView() {
        return getRoot();
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChooseAddressItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChooseAddressItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the row root rather than the parent, while a non-null
        // parent still supplies layout parameters. Attaching is done by hand below, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_choose_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChooseAddressItemBinding bind(View rootView) {
        int id;
        // id always holds the id being tried. After a break it names the first required view that
        // was not found, in the order checked here.
        missingId: {
            id = R.id.selection_rb;
            RadioButton selectionRb = ViewBindings.findChildViewById(rootView, id);
            if (selectionRb == null) {
                break missingId;
            }

            id = R.id.tv_address_description;
            TextView tvAddressDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDescription == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            return new ChooseAddressItemBinding((ConstraintLayout) rootView, tvAddressDescription,
                    selectionRb, view12, view11);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
