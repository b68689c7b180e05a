/*
 * Binds the activity_retailer layout, whose root is a CoordinatorLayout holding a Toolbar. inflate
 * builds the tree and passes it to bind, which looks up the toolbar and either returns the holder
 * or throws with that id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class RetailerBinding {
  private final CoordinatorLayout rootView;

  public final Toolbar toolbar;

  private RetailerBinding(CoordinatorLayout rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other bindings here,
   * because the cast in bind targets that class.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static RetailerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RetailerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; the addView below attaches only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RetailerBinding bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; a root of any other type throws
      // ClassCastException here.
      return new RetailerBinding((CoordinatorLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
