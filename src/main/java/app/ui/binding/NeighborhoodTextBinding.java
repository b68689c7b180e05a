/*
 * Binds the item_text_neighborhood layout, whose root is a single TextView exposed both as the
 * root and as neighborhoodText. The inflate overloads inflate it and pass the result to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.evdelin.service.R;

/**
 * Binding class for R.layout.item_text_neighborhood.
 */
public final class NeighborhoodTextBinding {
    private final TextView rootView;
    public final TextView neighborhoodText;

    private NeighborhoodTextBinding(TextView rootView, TextView neighborhoodText) {
        this.rootView = rootView;
        this.neighborhoodText = neighborhoodText;
    }

    public View getRoot() {
        return this.getRoot2();
    }

    public TextView getRoot2() {
        return rootView;
    }

    public static NeighborhoodTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView attaches the root only when asked, and attachToParent true requires a non-null
     * parent.
     */
    public static NeighborhoodTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_text_neighborhood, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    public static NeighborhoodTextBinding bind(View rootView) {
        // No child lookup happens here, so null is rejected explicitly. A non-null root that is
        // not a TextView fails the cast with ClassCastException.
        if (rootView == null) { throw new NullPointerException("rootView"); }
        TextView rootText = (TextView) rootView;
        return new NeighborhoodTextBinding(rootText, rootText);
    }
}
