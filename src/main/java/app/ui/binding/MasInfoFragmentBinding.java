/*
 * Gives typed access to the mas_info_fragment layout: a ConstraintLayout root and one TextView.
 * With a single lookup, bind skips the labelled block and throws on the spot when that view is
 * missing. The layout is named through the app's R class written out in full, while the view id
 * comes from the imported R class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding para o layout XML R.layout.mas_info_fragment.
 */
public final class MasInfoFragmentBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, set in bind by casting the root.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView message;

    private MasInfoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
            @NonNull TextView message) {
        this.rootView = rootView;
        this.content = content;
        this.message = message;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MasInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MasInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is taken from the app's R by full class name; the imported R is used
        // only for the view id in bind.
        View root = inflater.inflate(br.com.evdelin.service.R.layout.mas_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MasInfoFragmentBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before the id is checked.
        ConstraintLayout content = (ConstraintLayout) rootView;

        // Resolved through the imported R class, so the view in the layout must carry this id
        // value for the lookup to match.
        int id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
            // The message gives the id's full resource name rather than its number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MasInfoFragmentBinding((ConstraintLayout) rootView, content, message);
    }
}
