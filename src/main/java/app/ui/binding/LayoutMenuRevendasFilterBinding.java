/*
 * Holds typed references to the views of R.layout.layout_menu_revendas_filter, a LinearLayout root
 * containing an arrow ImageView, an options RecyclerView and a description TextView. bind looks up
 * the three ids in that order and returns a complete instance, or throws an exception that names
 * the first id it could not find. inflate creates the tree and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class LayoutMenuRevendasFilterBinding {
    public final ImageView dropIcon;
    public final TextView descriptionText;
    public final RecyclerView optionsRecyclerView;
    private final LinearLayout rootView;

    private LayoutMenuRevendasFilterBinding(LinearLayout rootView, ImageView dropIcon, RecyclerView optionsRecyclerView, TextView descriptionText) {
        this.rootView = rootView;
        this.dropIcon = dropIcon;
        this.optionsRecyclerView = optionsRecyclerView;
        this.descriptionText = descriptionText;
    }

    public LinearLayout getRoot2() {
        return this.rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    /**
     * The nested checks mean the constructor runs only when all three views exist. Because id is
     * reassigned before each lookup, the throw reports exactly the lookup that failed. For
     * example, a layout lacking rv_options fails with rv_options, and tvDescFiltro is never
     * searched for.
     */
    public static LayoutMenuRevendasFilterBinding bind(View view) {
        int id = R.id.ic_arrow_drop;
        ImageView dropIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_arrow_drop);
        if (dropIcon != null) {
            id = R.id.rv_options;
            RecyclerView optionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_options);
            if (optionsRecyclerView != null) {
                id = R.id.tvDescFiltro;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescFiltro);
                if (descriptionText != null) {
                    return new LayoutMenuRevendasFilterBinding((LinearLayout) view, dropIcon, optionsRecyclerView, descriptionText);
                }
            }
        }
        // getResourceName converts the numeric id into its readable resource name for the message.
        // The exception is a NullPointerException thrown on purpose, not one caused by a
        // dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutMenuRevendasFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so that inflate returns the layout root for bind. Attaching is done
     * afterwards only when attachToParent is true, which requires a non-null parent.
     */
    public static LayoutMenuRevendasFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_menu_revendas_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
