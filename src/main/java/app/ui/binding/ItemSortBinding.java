/*
 * Holds the item_sort layout's root and its one description TextView. inflate builds the tree and
 * passes it to bind, which looks up tv_sort_description and either returns the holder or throws
 * naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ItemSortBinding {
  private final ConstraintLayout rootView;

  public final TextView tvSortDescription;

  private ItemSortBinding(ConstraintLayout rootView,
      TextView tvSortDescription) {
    this.rootView = rootView;
    this.tvSortDescription = tvSortDescription;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static ItemSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSortBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterward lets parent lend layout parameters even
    // when the caller does not want the view attached.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSortBinding bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_sort_description;
      TextView tvSortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDescription == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The root is cast to ConstraintLayout, and a root
      // of any other type throws ClassCastException.
      return new ItemSortBinding((ConstraintLayout) rootView, tvSortDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
