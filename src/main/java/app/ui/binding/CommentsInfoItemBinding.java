/*
 * Binds a layout whose ConstraintLayout root contains an included toolbar and a RecyclerView, and
 * exposes the toolbar through its own ToolbarLayoutBinding. inflate creates the tree and passes it
 * to bind. bind checks the toolbar first and the list second, then builds the binding or throws
 * with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class CommentsInfoItemBinding {
  private final ConstraintLayout rootView;

  public final ToolbarLayoutBinding identificationToolbar;

  public final RecyclerView rvComments;

  private CommentsInfoItemBinding(ConstraintLayout rootView,
      ToolbarLayoutBinding identificationToolbar, RecyclerView rvComments) {
    this.rootView = rootView;
    this.identificationToolbar = identificationToolbar;
    this.rvComments = rvComments;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommentsInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommentsInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.comments_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentsInfoItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // The nested binding is created before the RecyclerView is checked, so a missing list still
      // throws after the toolbar was bound.
      ToolbarLayoutBinding identificationToolbarBinding = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.rvComments;
      RecyclerView rvComments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new CommentsInfoItemBinding((ConstraintLayout) rootView,
          identificationToolbarBinding, rvComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
