/*
 * Binds partial_forma_pagamento, exposing the root ConstraintLayout a second time as layout, plus
 * two TextViews. bind casts the root, then looks up title and textView20 in that order. It throws
 * with the name of the first one missing. inflate creates the tree and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentMethodBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No lookup is done for this field, so it can never be the missing view that bind reports.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView textView20;

  private PaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView title, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.layout = layout;
    this.title = title;
    this.textView20 = textView20;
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
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below means attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.partial_forma_pagamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodBinding bind(@NonNull View rootView) {
    // id is first assigned at the first lookup; the cast before it cannot break out, so every path
    // to the throw has set id.
    int id;
    missingId: {
      // The root view itself is exposed as the layout field.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.textFormasDePagamentoTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // layout and rootView are the same reference, passed twice.
      return new PaymentMethodBinding((ConstraintLayout) rootView, layout, title, textView20);
    }
    // For example, a layout without textView20 produces a message ending in ":id/textView20".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
