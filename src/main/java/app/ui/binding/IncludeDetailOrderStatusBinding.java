/*
 * Binds one inflated layout whose children are mostly included layouts: bind finds each child by
 * id, hands six of them to their own binding classes' bind methods, and stores the results
 * alongside two plain ConstraintLayouts. A null lookup stops bind with an exception naming that
 * id, and lookups run in a fixed order, so nested binds for earlier includes have already run when
 * a later id turns out to be missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class IncludeDetailOrderStatusBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id card_entregador, so the field name and the layout id differ;
   * likewise cardReseller comes from card_revenda.
   */
  public final CardEntregadorBinding cardDelivery;

  public final ResaleCardBinding cardReseller;

  public final ConstraintLayout constraintLayout2032;

  /**
   * Six of the eight public fields are nested bindings; their views are reached through those
   * objects, not through this class.
   */
  public final OrderDetailHeaderBinding header;

  public final OrderStatusClosedBinding includeDetailOrderStatusClosed;

  public final PedidoStatusBinding includeDetailOrderStatusOpened;

  public final PartialMeusPedidosBinding includeDetailOrderStatusWaiting;

  public final ConstraintLayout layoutOpenedOrder;

  /**
   * Private; only bind calls it, after every lookup and nested bind has completed.
   */
  private IncludeDetailOrderStatusBinding(ConstraintLayout rootView,
      CardEntregadorBinding cardDelivery, ResaleCardBinding cardReseller,
      ConstraintLayout constraintLayout2032, OrderDetailHeaderBinding header,
      OrderStatusClosedBinding includeDetailOrderStatusClosed,
      PedidoStatusBinding includeDetailOrderStatusOpened,
      PartialMeusPedidosBinding includeDetailOrderStatusWaiting,
      ConstraintLayout layoutOpenedOrder) {
    this.rootView = rootView;
    this.cardDelivery = cardDelivery;
    this.cardReseller = cardReseller;
    this.constraintLayout2032 = constraintLayout2032;
    this.header = header;
    this.includeDetailOrderStatusClosed = includeDetailOrderStatusClosed;
    this.includeDetailOrderStatusOpened = includeDetailOrderStatusOpened;
    this.includeDetailOrderStatusWaiting = includeDetailOrderStatusWaiting;
    this.layoutOpenedOrder = layoutOpenedOrder;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeDetailOrderStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeDetailOrderStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; the parent,
    // when given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.include_detail_order_status, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * every lookup and nested bind has run.
   */
  public static IncludeDetailOrderStatusBinding bind(View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.card_entregador;
      View cardEntregador = ViewBindings.findChildViewById(rootView, id);
      if (cardEntregador == null) {
        break missingId;
      }
      // Bound right after its lookup; an exception from the nested bind propagates out before the
      // card_revenda lookup runs.
      CardEntregadorBinding binding_cardEntregador = CardEntregadorBinding.bind(cardEntregador);

      id = R.id.card_revenda;
      View cardRevenda = ViewBindings.findChildViewById(rootView, id);
      if (cardRevenda == null) {
        break missingId;
      }
      ResaleCardBinding binding_cardRevenda = ResaleCardBinding.bind(cardRevenda);

      id = R.id.constraintLayout2032;
      ConstraintLayout constraintLayout2032 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2032 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      OrderDetailHeaderBinding binding_header = OrderDetailHeaderBinding.bind(header);

      id = R.id.include_detail_order_status_closed;
      View includeDetailOrderStatusClosed = ViewBindings.findChildViewById(rootView, id);
      if (includeDetailOrderStatusClosed == null) {
        break missingId;
      }
      OrderStatusClosedBinding binding_includeDetailOrderStatusClosed = OrderStatusClosedBinding.bind(includeDetailOrderStatusClosed);

      id = R.id.include_detail_order_status_opened;
      View includeDetailOrderStatusOpened = ViewBindings.findChildViewById(rootView, id);
      if (includeDetailOrderStatusOpened == null) {
        break missingId;
      }
      PedidoStatusBinding binding_includeDetailOrderStatusOpened = PedidoStatusBinding.bind(includeDetailOrderStatusOpened);

      id = R.id.include_detail_order_status_waiting;
      View includeDetailOrderStatusWaiting = ViewBindings.findChildViewById(rootView, id);
      if (includeDetailOrderStatusWaiting == null) {
        break missingId;
      }
      PartialMeusPedidosBinding binding_includeDetailOrderStatusWaiting = PartialMeusPedidosBinding.bind(includeDetailOrderStatusWaiting);

      id = R.id.layout_opened_order;
      ConstraintLayout layoutOpenedOrder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenedOrder == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include views, so those views are not kept as
      // fields here.
      return new IncludeDetailOrderStatusBinding((ConstraintLayout) rootView, binding_cardEntregador,
          binding_cardRevenda, constraintLayout2032, binding_header,
          binding_includeDetailOrderStatusClosed, binding_includeDetailOrderStatusOpened,
          binding_includeDetailOrderStatusWaiting, layoutOpenedOrder);
    }
    // id names the lookup that failed; a missing layout_opened_order gives a message ending in
    // ":id/layout_opened_order".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
