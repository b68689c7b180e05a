/*
 * Wraps the button_remove_item_red_borders layout, keeping only its ConstraintLayout root; no
 * child views are looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

public final class ButtonRemoveItemRedBordersBinding {
  private final ConstraintLayout rootView;

  private ButtonRemoveItemRedBordersBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ButtonRemoveItemRedBordersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonRemoveItemRedBordersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; adding to it happens after.
    View root = inflater.inflate(R.layout.button_remove_item_red_borders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonRemoveItemRedBordersBinding bind(View rootView) {
    // Null is the only input checked, and a root that is not a ConstraintLayout fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonRemoveItemRedBordersBinding((ConstraintLayout) rootView);
  }
}
