/*
 * Wraps the base activity layout: a RelativeLayout root holding a plain View, a content
 * FrameLayout and a toolbar view that is itself wrapped by TopbarAddressBinding. Inflation funnels
 * into bind, which resolves the ids in order and throws on the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class NewBaseBinding {

    private final RelativeLayout rootView;

    public final View blockMultiTouchView;

    public final FrameLayout content;

    public final TopbarAddressBinding toolbar;

    private NewBaseBinding(
        RelativeLayout rootView,
        View blockMultiTouchView,
        FrameLayout content,
        TopbarAddressBinding toolbar
    ) {
        this.rootView = rootView;
        this.blockMultiTouchView = blockMultiTouchView;
        this.content = content;
        this.toolbar = toolbar;
    }

    public static NewBaseBinding inflate(LayoutInflater inflater) {
        return NewBaseBinding.inflateAndAttach(inflater, null, false);
    }

    /**
     * As in the other inflate paths, the view is inflated without attaching and is added
     * afterward. A true attachToParent needs a non-null parent.
     */
    public static NewBaseBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.activity_new_base, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return NewBaseBinding.bind(rootView);
    }

    public static NewBaseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.block_multi_touch_view;
            View blockMultiTouchView = ViewBindings.findChildViewById(rootView, id);
            if (blockMultiTouchView == null) {
                break missingId;
            }
            id = com.facebook.R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // The toolbar is fetched as a plain View and only then handed to
            // TopbarAddressBinding.bind, so its own children are resolved by that nested binding.
            // Anything that call throws passes straight out of this method.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            TopbarAddressBinding binding_toolbar = TopbarAddressBinding.bind(toolbar);

            // The root must be a RelativeLayout or the cast throws ClassCastException.
            return new NewBaseBinding((RelativeLayout) rootView, blockMultiTouchView, content,
                    binding_toolbar);
        }
        // Reached only by a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        // Returns the same object as getRootView, typed as plain View for callers that need only
        // the generic root.
        return getRootView();
    }
}
