/*
 * Binds the item_city layout: a ConstraintLayout root with one TextView found by id. Instances
 * come from inflate, which inflates and then calls bind, or from bind on an existing view. A
 * missing TextView stops binding with a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ItemCityBinding {
    private final ConstraintLayout root;

    public final TextView tvStateName;

    private ItemCityBinding(ConstraintLayout root, TextView tvStateName) {
        this.root = root;
        this.tvStateName = tvStateName;
    }

    public View getRootView() {
        return getRoot();
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the layout root as the returned view, which bind casts
        // to ConstraintLayout. The parent is attached only afterwards and must then be non-null.
        View root = inflater.inflate(R.layout.item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCityBinding bind(View rootView) {
        int id = R.id.tv_state_name;
        TextView tvStateName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvStateName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemCityBinding((ConstraintLayout) rootView, tvStateName);
    }
}
