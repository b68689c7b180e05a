/*
 * Gives typed access to the views of the activity_load_fg layout so callers need no id lookups of
 * their own. Both inflate methods build the layout's view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds the holder only when every lookup
 * succeeds; otherwise it throws, naming the first id not found. The root must be a
 * ConstraintLayout, since bind casts it. Every field is final and set once, so a binding always
 * points at the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding para o layout XML R.layout.activity_load_fg.
 */
public final class ActivityLoadFgBinding {

    /**
     * Root of the bound tree, returned by getRoot and, widened to View, by getRootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout body;

    /**
     * Same object as rootView: bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView txtClient;

    @NonNull
    public final TextView txtHello;

    @NonNull
    public final TextView txtPoints;

    private ActivityLoadFgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout body, @NonNull ConstraintLayout container,
            @NonNull ImageView imageView, @NonNull TextView txtClient, @NonNull TextView txtHello,
            @NonNull TextView txtPoints) {
        // Only bind calls this constructor, and only after every lookup has returned a non-null
        // view, so the NonNull marks hold.
        this.rootView = rootView;
        this.body = body;
        this.container = container;
        this.imageView = imageView;
        this.txtClient = txtClient;
        this.txtHello = txtHello;
        this.txtPoints = txtPoints;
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
    public static ActivityLoadFgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout attributes get no parent-specific params, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoadFgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent; parent still supplies the layout params for the root. When
        // attachToParent is true, the root is then added by hand.
        View root = inflater.inflate(R.layout.activity_load_fg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoadFgBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // The first null ends the block: if imageView and txt_points were both missing, only
        // imageView would be reported, because it is tried first.
        missingId: {
            id = R.id.body;
            ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            // This cast throws ClassCastException at once if the root is not a ConstraintLayout,
            // before the remaining lookups run.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.txt_client;
            TextView txtClient = ViewBindings.findChildViewById(rootView, id);
            if (txtClient == null) {
                break missingId;
            }

            id = R.id.txt_hello;
            TextView txtHello = ViewBindings.findChildViewById(rootView, id);
            if (txtHello == null) {
                break missingId;
            }

            id = R.id.txt_points;
            TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
            if (txtPoints == null) {
                break missingId;
            }

            return new ActivityLoadFgBinding((ConstraintLayout) rootView, body, container,
                    imageView, txtClient, txtHello, txtPoints);
        }
        // Turns the numeric id into its full resource name for the message, so the failure names a
        // readable view id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
