/*
 * Binds the item_horizontal_resale layout, whose ConstraintLayout root holds one required text
 * view. bind needs only a single lookup, so it reports a missing view inline instead of tracking
 * the last ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class ResaleItemBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. bind passes its cast root twice.
     */
    public final ConstraintLayout container;
    public final TextView name;

    private ResaleItemBinding(ConstraintLayout rootView, ConstraintLayout container, TextView name) {
        this.rootView = rootView;
        this.container = container;
        this.name = name;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static ResaleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the layout root because the inflater never attaches. With attachToParent true,
     * parent must be non-null.
     */
    public static ResaleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_horizontal_resale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The cast runs before the lookup, so a root that is not a ConstraintLayout throws
     * ClassCastException even when the text view exists. With only one required child, the missing
     * ID is known without a tracking variable.
     */
    public static ResaleItemBinding bind(View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        TextView name = ViewBindings.findChildViewById(rootView, R.id.tv_name_resale_view_pager);
        if (name == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_name_resale_view_pager);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when tv_name_resale_view_pager was found.
        return new ResaleItemBinding(constraintLayout, constraintLayout, name);
    }
}
