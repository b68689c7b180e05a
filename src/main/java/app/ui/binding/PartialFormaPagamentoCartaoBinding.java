/*
 * Binds the partial_forma_pagamento_cartao layout: a card image, a detail LinearLayout found at
 * R.id.linearLayout5, and main and extra text lines. bind fetches these in order under the root,
 * treats the root itself as container, and throws a NullPointerException naming the first id it
 * cannot find. The inflate overloads only create the root and leave all checks to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PartialFormaPagamentoCartaoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Named layoutCardDetails but found at R.id.linearLayout5, so renaming the id in the layout must
   * be matched in bind.
   */
  @NonNull
  public final LinearLayout layoutCardDetails;

  @NonNull
  public final TextView txtCard;

  @NonNull
  public final TextView txtCardExtra;

  private PartialFormaPagamentoCartaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCard, @NonNull ConstraintLayout container,
      @NonNull LinearLayout layoutCardDetails, @NonNull TextView txtCard,
      @NonNull TextView txtCardExtra) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.container = container;
    this.layoutCardDetails = layoutCardDetails;
    this.txtCard = txtCard;
    this.txtCardExtra = txtCardExtra;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFormaPagamentoCartaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialFormaPagamentoCartaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_forma_pagamento_cartao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere. That root must be a ConstraintLayout, or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static PartialFormaPagamentoCartaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgCartao;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      // container needs no lookup and is the same object that getRoot returns.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.linearLayout5;
      LinearLayout layoutCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardDetails == null) {
        break missingId;
      }

      id = R.id.txtCartao;
      TextView txtCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCard == null) {
        break missingId;
      }

      id = R.id.txtCartaoExtra;
      TextView txtCardExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtCardExtra == null) {
        break missingId;
      }

      return new PartialFormaPagamentoCartaoBinding((ConstraintLayout) rootView, imgCard, container,
          layoutCardDetails, txtCard, txtCardExtra);
    }
    // Reached only by a break, with id left at the lookup that returned null, such as
    // R.id.txtCartaoExtra when only the extra text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
