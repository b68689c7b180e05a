/*
 * Gives typed access to fragment_pedido_status, whose only required child is a RecyclerView list.
 * inflate creates the tree unattached, optionally adds it to a parent, and calls bind. bind throws
 * a NullPointerException naming rv_status_pedidos if that list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PedidoStatusBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView statusList;

  private PedidoStatusBinding(ConstraintLayout rootView,
      RecyclerView statusList) {
    this.rootView = rootView;
    this.statusList = statusList;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PedidoStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. A true attachToParent calls addView on parent, which
   * must then be non-null.
   */
  public static PedidoStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pedido_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PedidoStatusBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_status_pedidos;
      // The child with this id must be a RecyclerView or a subclass, otherwise the assignment
      // throws ClassCastException.
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      // Reached only when the list was found. The root must also be a ConstraintLayout for this
      // cast to succeed.
      return new PedidoStatusBinding((ConstraintLayout) rootView, statusList);
    }
    // With a single lookup, id here is always rv_status_pedidos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
