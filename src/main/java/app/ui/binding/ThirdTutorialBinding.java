/*
 * Binds the third tutorial screen layout, rooted at a ConstraintLayout, to seven required child
 * views: text views, an image, a nested ConstraintLayout and two untyped Views. inflate and
 * inflateAndAttach only create the view tree and pass it to bind. bind checks the ids in
 * declaration order and throws on the first one that is absent. getRoot and getRootView return the
 * same root object.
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

public final class ThirdTutorialBinding {

    private final ConstraintLayout rootView;

    public final TextView btnNextThird;

    public final ImageView ivTutorial;

    public final ConstraintLayout layoutThird;

    public final TextView tvSubTitleTutorial03;

    public final TextView tvTutorial3Header;

    /**
     * Held as a plain View, so only View methods apply without a cast; view8 is the same.
     */
    public final View view16;

    public final View view8;

    private ThirdTutorialBinding(
        ConstraintLayout rootView,
        TextView btnNextThird,
        ImageView ivTutorial,
        ConstraintLayout layoutThird,
        TextView tvSubTitleTutorial03,
        TextView tvTutorial3Header,
        View view16,
        View view8
    ) {
        this.rootView = rootView;
        this.btnNextThird = btnNextThird;
        this.ivTutorial = ivTutorial;
        this.layoutThird = layoutThird;
        this.tvSubTitleTutorial03 = tvSubTitleTutorial03;
        this.tvTutorial3Header = tvTutorial3Header;
        this.view16 = view16;
        this.view8 = view8;
    }

    public static ThirdTutorialBinding inflate(LayoutInflater inflater) {
        return ThirdTutorialBinding.inflateAndAttach(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since addView is called
     * on it directly. When it is false, parent may be null and is used only to supply layout
     * params.
     */
    public static ThirdTutorialBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.third_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ThirdTutorialBinding.bind(rootView);
    }

    public static ThirdTutorialBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_next_third;
            // The first lookup that returns null stops the block. For a layout lacking
            // iv_tutorial, only btn_next_third is resolved before the break, and the exception
            // names iv_tutorial.
            TextView btnNextThird = ViewBindings.findChildViewById(rootView, id);
            if (btnNextThird == null) {
                break missingId;
            }
            id = R.id.iv_tutorial;
            ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorial == null) {
                break missingId;
            }
            id = R.id.layout_third;
            ConstraintLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }
            id = R.id.tv_sub_title_tutorial_03;
            TextView tvSubTitleTutorial03 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitleTutorial03 == null) {
                break missingId;
            }
            id = R.id.tv_tutorial3_header;
            TextView tvTutorial3Header = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorial3Header == null) {
                break missingId;
            }
            id = R.id.view16;
            // A View lookup accepts any view type with this id, so unlike the typed lookups it
            // cannot fail on a cast.
            View view16 = ViewBindings.findChildViewById(rootView, id);
            if (view16 == null) {
                break missingId;
            }
            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another root type throws ClassCastException
            // even though all seven children were found.
            return new ThirdTutorialBinding((ConstraintLayout) rootView, btnNextThird, ivTutorial,
                    layoutThird, tvSubTitleTutorial03, tvTutorial3Header, view16, view8);
        }
        // Outside the labeled block, so only a break reaches it; a complete set of views returns
        // earlier.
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
