/*
 * Binds a list-item layout with a `RelativeLayout`, an arrow `ImageView` and a description
 * `TextView`, all under a `RelativeLayout` root. `inflate` builds the layout and calls `bind`.
 * `bind` checks the three children in order and throws `NullPointerException` naming the first one
 * it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class ResaleFilterItemBinding {
  private final RelativeLayout root;

  /**
   * A child container found by id `btnFilterold`, separate from the root even though both are
   * `RelativeLayout`.
   */
  public final RelativeLayout btnFilterold;

  public final ImageView icArrowDrop;

  public final TextView tvDescFiltro;

  private ResaleFilterItemBinding(RelativeLayout root, RelativeLayout btnFilterold,
      ImageView icArrowDrop, TextView tvDescFiltro) {
    this.root = root;
    this.btnFilterold = btnFilterold;
    this.icArrowDrop = icArrowDrop;
    this.tvDescFiltro = tvDescFiltro;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return root;
  }

  public static ResaleFilterItemBinding bind(View rootView) {
    // Stops at the first missing required child and reports its resource name.
    int id;
    // Each `break` leaves `id` at the id just searched. For example, if only `tvDescFiltro` is
    // missing, the first two lookups pass and the message names it.
    missingId: {
      id = R.id.btnFilterold;
      // The assignment throws `ClassCastException` if the view under this id is not a
      // `RelativeLayout`.
      RelativeLayout btnFilterold = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterold == null) {
        break missingId;
      }

      id = R.id.ic_arrow_drop;
      ImageView icArrowDrop = ViewBindings.findChildViewById(rootView, id);
      if (icArrowDrop == null) {
        break missingId;
      }

      id = R.id.tvDescFiltro;
      TextView tvDescFiltro = ViewBindings.findChildViewById(rootView, id);
      if (tvDescFiltro == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root cast throws if the root is not a
      // `RelativeLayout`.
      return new ResaleFilterItemBinding((RelativeLayout) rootView, btnFilterold, icArrowDrop,
          tvDescFiltro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ResaleFilterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResaleFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // `false` keeps `inflate` returning the layout root. `parent` must be non-null when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_revenda_filtro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
