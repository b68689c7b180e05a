/*
 * Wraps a layout whose root is a `LinearLayout` and exposes no child views. `inflate` creates the
 * layout, and `bind` only null-checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.evdelin.service.R;

public final class PartialButtonPhonesBinding {
  private final LinearLayout root;

  private PartialButtonPhonesBinding(LinearLayout root) {
    this.root = root;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return root;
  }

  public static PartialButtonPhonesBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws `ClassCastException` if the root is not a `LinearLayout`. No children are inspected,
    // so any content under the root is accepted.
    return new PartialButtonPhonesBinding((LinearLayout) rootView);
  }

  public static PartialButtonPhonesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PartialButtonPhonesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // `false` keeps `inflate` returning the layout root. `parent` must be non-null when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.partial_button_telefones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
