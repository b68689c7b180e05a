/*
 * Binds the partial_forma_pagamento_cartao_reduced layout, exposing its card ImageView and also
 * the root under a second name. inflate builds the tree, and bind checks for imgCartao, throwing
 * with its resource name when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class PartialFormaPagamentoCartaoBinding2 {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind does no separate lookup for it.
   */
  public final ConstraintLayout container;

  public final ImageView imgCartao;

  private PartialFormaPagamentoCartaoBinding2(ConstraintLayout rootView,
      ConstraintLayout container, ImageView imgCartao) {
    this.rootView = rootView;
    this.container = container;
    this.imgCartao = imgCartao;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static PartialFormaPagamentoCartaoBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PartialFormaPagamentoCartaoBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_forma_pagamento_cartao_reduced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PartialFormaPagamentoCartaoBinding2 bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.imgCartao;
      ImageView imgCartao = ViewBindings.findChildViewById(rootView, id);
      if (imgCartao == null) {
        break missingId;
      }

      // No id lookup is needed because the container is the root itself, so this step cannot
      // trigger the missing-view error. It only throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new PartialFormaPagamentoCartaoBinding2((ConstraintLayout) rootView, container, imgCartao);
    }
    // imgCartao is the only id ever checked, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
