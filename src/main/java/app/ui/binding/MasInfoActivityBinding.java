/*
 * Wraps a layout whose root is a `FrameLayout` and has no bound children. `bind` only checks that
 * the root exists and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import br.com.evdelin.service.R;

public final class MasInfoActivityBinding {
  private final FrameLayout root;

  public final FrameLayout layout;

  private MasInfoActivityBinding(FrameLayout root, FrameLayout layout) {
    this.root = root;
    this.layout = layout;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return root;
  }

  public static MasInfoActivityBinding bind(View rootView) {
    // There is no child lookup here to fail on a null root, so the null check is the only error
    // this method reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // `layout` and `root` are the same object; the cast throws `ClassCastException` if the root is
    // not a `FrameLayout`.
    FrameLayout layout = (FrameLayout) rootView;

    return new MasInfoActivityBinding((FrameLayout) rootView, layout);
  }

  public static MasInfoActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MasInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // `false` keeps the returned view the layout root, which is what `bind` expects.
    View root = inflater.inflate(R.layout.mas_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
