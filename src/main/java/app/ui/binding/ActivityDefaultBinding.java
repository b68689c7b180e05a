/*
 * Inflates or wraps the activity_default layout and keeps typed references to its included
 * toolbar, its FrameLayout content and the view with id block_multi_touch_view. Both inflate
 * overloads end in bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * each child in a fixed order and builds an instance only when all are found. Every field is
 * final, so one instance describes one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityDefaultBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blockMultiTouchView;

  @NonNull
  public final FrameLayout content;

  /**
   * Holds the result of ToolbarLayoutBinding.bind on the view found under R.id.layout_toolbar, not
   * that raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  private ActivityDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull View blockMultiTouchView, @NonNull FrameLayout content,
      @NonNull ToolbarLayoutBinding layoutToolbar) {
    this.rootView = rootView;
    this.blockMultiTouchView = blockMultiTouchView;
    this.content = content;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // suited to that parent without adding it. If attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.block_multi_touch_view;
      View blockMultiTouchView = ViewBindings.findChildViewById(rootView, id);
      if (blockMultiTouchView == null) {
        break missingId;
      }

      // This id comes from com.facebook.R rather than the app's R, so the FrameLayout must carry
      // that resource's id value to be found.
      id = com.facebook.R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_layoutToolbar = ToolbarLayoutBinding.bind(layoutToolbar);

      return new ActivityDefaultBinding((RelativeLayout) rootView, blockMultiTouchView, content,
          binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
