/*
 * Holds typed references to the views of R.layout.include_search_type_layout, a LinearLayout root
 * holding two ConstraintLayout containers, two ImageViews and two TextViews. bind finds them in a
 * fixed order: both images, then the search_postal_code and search_street containers, then both
 * labels. It returns a complete instance or throws an exception naming the first id that was
 * missing. inflate builds the tree and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class IncludeSearchTypeBinding {
    public final ImageView firstImage;
    public final TextView firstLabel;
    /**
     * Separate containers under search_postal_code and search_street, so each one can be given its
     * own click handling or visibility.
     */
    public final ConstraintLayout postalCodeSearch;
    private final LinearLayout rootView;
    public final ImageView secondImage;
    public final TextView secondLabel;
    public final ConstraintLayout streetSearch;

    private IncludeSearchTypeBinding(LinearLayout rootView, ImageView firstImage, ImageView secondImage, ConstraintLayout postalCodeSearch, ConstraintLayout streetSearch, TextView firstLabel, TextView secondLabel) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.postalCodeSearch = postalCodeSearch;
        this.streetSearch = streetSearch;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public LinearLayout getRoot2() {
        return this.rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    /**
     * Each successful lookup updates id before the next search, so the single throw at the end
     * always reports the id that returned null. The constructor runs only when all six were found.
     */
    public static IncludeSearchTypeBinding bind(View view) {
        // Starts at the first id, so a miss on imageView6 is reported even though no other
        // assignment to id has run.
        int id = R.id.imageView6;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView6);
        if (firstImage != null) {
            id = R.id.imageView7;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView7);
            if (secondImage != null) {
                id = R.id.search_postal_code;
                ConstraintLayout postalCodeSearch = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.search_postal_code);
                if (postalCodeSearch != null) {
                    id = R.id.search_street;
                    ConstraintLayout streetSearch = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.search_street);
                    if (streetSearch != null) {
                        id = R.id.textView8;
                        TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, R.id.textView8);
                        if (firstLabel != null) {
                            id = R.id.textView9;
                            TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, R.id.textView9);
                            if (secondLabel != null) {
                                // The cast of view to LinearLayout happens only after every lookup
                                // has succeeded, so a root of the wrong type shows up as a
                                // ClassCastException at this point.
                                return new IncludeSearchTypeBinding((LinearLayout) view, firstImage, secondImage, postalCodeSearch, streetSearch, firstLabel, secondLabel);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static IncludeSearchTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, is used only for layout parameters during inflation. Attaching is a
     * separate addView call, which requires parent to be non-null when attachToParent is true.
     */
    public static IncludeSearchTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_search_type_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
