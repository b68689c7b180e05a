/*
 * Binds partial_forma_pagamento_maquina_cred to an image, a LinearLayout and two text views under
 * a ConstraintLayout root. The root is also exposed as maquinaCredLayout. Either inflate overload
 * builds the tree and passes the root to bind. bind checks each required id in order and throws
 * NullPointerException naming the first missing one.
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

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class PartialFormaPagamentoMaquinaCredBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMaquinaCred;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout maquinaCredLayout;

  /**
   * Found under R.id.linearLayout5, so a missing-view error reports linearLayout5 rather than this
   * field's name.
   */
  @NonNull
  public final LinearLayout paymentOptionsLayout;

  @NonNull
  public final TextView txtMaquinaCred;

  @NonNull
  public final TextView txtTaxaMaquinaCred;

  private PartialFormaPagamentoMaquinaCredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMaquinaCred, @NonNull ConstraintLayout maquinaCredLayout,
      @NonNull LinearLayout paymentOptionsLayout, @NonNull TextView txtMaquinaCred,
      @NonNull TextView txtTaxaMaquinaCred) {
    this.rootView = rootView;
    this.imgMaquinaCred = imgMaquinaCred;
    this.maquinaCredLayout = maquinaCredLayout;
    this.paymentOptionsLayout = paymentOptionsLayout;
    this.txtMaquinaCred = txtMaquinaCred;
    this.txtTaxaMaquinaCred = txtTaxaMaquinaCred;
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
  public static PartialFormaPagamentoMaquinaCredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialFormaPagamentoMaquinaCredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The attach step below keeps the root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.partial_forma_pagamento_maquina_cred, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialFormaPagamentoMaquinaCredBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first id that failed.
    missingId: {
      id = R.id.imgMaquinaCred;
      ImageView imgMaquinaCred = ViewBindings.findChildViewById(rootView, id);
      if (imgMaquinaCred == null) {
        break missingId;
      }

      // This cast runs after the imgMaquinaCred check. With a wrong root type and a missing image,
      // the missing-view error comes first. Otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout maquinaCredLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout5;
      LinearLayout paymentOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsLayout == null) {
        break missingId;
      }

      id = R.id.txtMaquinaCred;
      TextView txtMaquinaCred = ViewBindings.findChildViewById(rootView, id);
      if (txtMaquinaCred == null) {
        break missingId;
      }

      id = R.id.txtTaxaMaquinaCred;
      TextView txtTaxaMaquinaCred = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxaMaquinaCred == null) {
        break missingId;
      }

      return new PartialFormaPagamentoMaquinaCredBinding((ConstraintLayout) rootView, imgMaquinaCred,
          maquinaCredLayout, paymentOptionsLayout, txtMaquinaCred, txtTaxaMaquinaCred);
    }
    // Example: if txtTaxaMaquinaCred is the only absent view, the message names that resource,
    // such as package:id/txtTaxaMaquinaCred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
