/*
 * Binds the fragment_choose_city2 layout, whose root must be a ConstraintLayout, and exposes that
 * root through getRootLayout, getRoot and the public container field. Every path runs the same
 * way: inflate builds the view tree, adds it to the parent if asked, then calls bind. bind only
 * rejects null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

/**
 * View binding for {@code res/layout/fragment_choose_city2.xml}.
 */
public final class FragmentChooseCity2Binding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    private FragmentChooseCity2Binding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ConstraintLayout container) {
        this.rootLayout = rootLayout;
        this.container = container;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static FragmentChooseCity2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseCity2Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The false flag keeps the inflater from attaching, so parent is used only for layout
        // params. When attachToParent is true, the addView below attaches the view, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.fragment_choose_city2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseCity2Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout root = (ConstraintLayout) rootView;
        // The root is passed for both arguments, so container and rootLayout are the same object.
        // A change made through either one shows in the other.
        return new FragmentChooseCity2Binding(root, root);
    }
}
