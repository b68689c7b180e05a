/*
 * Binds the activity_base layout's views to typed final fields. inflate builds the view tree and
 * passes its root to bind, which finds blockTouchView and contentContainer by id. If either view
 * is absent, bind throws a NullPointerException carrying the resource name of the first absent id.
 * The private constructor means instances come only from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blockTouchView;

  @NonNull
  public final FrameLayout contentContainer;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView, @NonNull View blockTouchView,
      @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.blockTouchView = blockTouchView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no layout parameters are generated for the root, and the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root rather than the parent,
    // and bind receives that root. The parent only supplies layout parameters; when attachToParent
    // is true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.block_multi_touch_view;
      View blockTouchView = ViewBindings.findChildViewById(rootView, id);
      if (blockTouchView == null) {
        break missingId;
      }

      // This id comes from a different R class than the first lookup, so the container in the
      // layout must carry exactly that resource id.
      id = com.facebook.R.id.content;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBaseBinding((RelativeLayout) rootView, blockTouchView, contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
