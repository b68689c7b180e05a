/*
 * Builds a typed holder for the views of one status row layout. inflate creates the view tree
 * without attaching it, optionally adds it to the parent, and then hands it to bind. bind looks up
 * each required child by id in a fixed order and throws on the first one that is absent. The root
 * is a ConstraintLayout and is exposed twice, through getRoot and through container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class AdapterPedidoStatusBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  public final ConstraintLayout container;

  public final RelativeLayout infoButton;

  public final ImageView imageView12;

  public final TextView status;

  public final TextView time;

  public final View view1;

  public final View view2;

  private AdapterPedidoStatusBinding(ConstraintLayout rootView,
      ConstraintLayout container, RelativeLayout infoButton,
      ImageView imageView12, TextView status, TextView time,
      View view1, View view2) {
    this.rootView = rootView;
    this.container = container;
    this.infoButton = infoButton;
    this.imageView12 = imageView12;
    this.status = status;
    this.time = time;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same object as getRoot, typed as View for callers that only need a View.
   */
  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterPedidoStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach (its third argument is false), so the view is added here
   * instead. When attachToParent is true, parent must be non-null or addView fails.
   */
  public static AdapterPedidoStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pedido_status_ativo_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterPedidoStatusBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break leaves the block it still names the
    // view that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.btnInfoOutraRevenda;
      RelativeLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new AdapterPedidoStatusBinding((ConstraintLayout) rootView, container, infoButton,
          imageView12, status, time, view1, view2);
    }
    // Converts the numeric id into its package:type/entry resource name for the message. The
    // NullPointerException reports a layout that lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
