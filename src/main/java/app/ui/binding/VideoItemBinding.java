/*
 * Binds the item_video layout, a ConstraintLayout root holding a description text view and a
 * thumbnail image. inflate creates the tree and passes its root to bind. bind requires both
 * children and otherwise throws an exception naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class VideoItemBinding {
    private final ConstraintLayout rootView;

    public final TextView description;
    public final ImageView thumb;

    /**
     * Parameter order matches the field order: text first, then image.
     */
    private VideoItemBinding(ConstraintLayout rootView, TextView description, ImageView thumb) {
        this.rootView = rootView;
        this.description = description;
        this.thumb = thumb;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static VideoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Not attaching during inflation makes the inflater return the layout root. Attaching
     * afterwards requires a non-null parent.
     */
    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The description is looked up before the thumbnail, so if both are absent the error names
     * description. The root must be a ConstraintLayout or the cast throws ClassCastException.
     */
    public static VideoItemBinding bind(View rootView) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id;
        TextView description = ViewBindings.findChildViewById(rootView, id = R.id.description);
        if (description != null) {
            ImageView thumb = ViewBindings.findChildViewById(rootView, id = R.id.thumb);
            if (thumb != null) {
                return new VideoItemBinding((ConstraintLayout) rootView, description, thumb);
            }
        }

        // Reached only after a null lookup. id then holds that lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
