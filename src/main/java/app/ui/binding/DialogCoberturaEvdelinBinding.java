/*
 * Gives typed access to the app bar and toolbar of the dialog_cobertura_evdelin layout. inflate
 * builds the view tree and hands its root to bind, which finds both views by id and throws, naming
 * the id, as soon as one is missing. The root is cast to CoordinatorLayout, so that layout must
 * have one at its top.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.evdelin.service.R;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

/**
 * View binding para o layout XML R.layout.dialog_cobertura_evdelin.
 */
public final class DialogCoberturaEvdelinBinding {

    /**
     * Top of the bound tree, also returned as a plain View by getRootView.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    private DialogCoberturaEvdelinBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCoberturaEvdelinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCoberturaEvdelinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout's own root; the
        // parent is used only for layout params until addView runs below.
        View root = inflater.inflate(R.layout.dialog_cobertura_evdelin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCoberturaEvdelinBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            // The app bar is checked before the toolbar, so when both are missing the error names
            // appbarlayout.
            id = R.id.appbarlayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed, so a missing view is reported
            // before a wrong root type would be.
            return new DialogCoberturaEvdelinBinding((CoordinatorLayout) rootView, appBarLayout,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
