/*
 * Binds a dialog layout with a ConstraintLayout root to a plain View and a CustomViewPager.
 * inflate builds the tree and passes it to bind. bind checks both ids in order, then either
 * constructs the binding or throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.CustomViewPager;
import androidx.viewbinding.ViewBindings;

public final class InitialInstructionDialogBinding {
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View; bind applies no narrower cast to it.
   */
  public final View contentNoClick;

  public final CustomViewPager initialInstructionVp;

  private InitialInstructionDialogBinding(ConstraintLayout rootView,
      View contentNoClick, CustomViewPager initialInstructionVp) {
    this.rootView = rootView;
    this.contentNoClick = contentNoClick;
    this.initialInstructionVp = initialInstructionVp;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InitialInstructionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InitialInstructionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The root is added to parent only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.initial_instruction_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InitialInstructionDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.content_no_click;
      View contentNoClick = ViewBindings.findChildViewById(rootView, id);
      if (contentNoClick == null) {
        break missingId;
      }

      id = R.id.initial_instruction_vp;
      // Because of the cast, a child with this id must be a CustomViewPager or a subclass.
      // Otherwise it fails with ClassCastException rather than the missing-id error.
      CustomViewPager initialInstructionVp = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (initialInstructionVp == null) {
        break missingId;
      }

      return new InitialInstructionDialogBinding((ConstraintLayout) rootView, contentNoClick,
          initialInstructionVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
