/*
 * Wraps the four child views of the partial_forma_pagamento_dinheiro layout in typed fields so
 * callers avoid repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds the children in a fixed order and either returns a binding over them or throws,
 * naming the first id it could not find. Instances are created only through bind, so every field
 * of an existing binding is non-null.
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

public final class CashPaymentBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cashImage;

  @NonNull
  public final LinearLayout cashLayout;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final TextView cashExtraText;

  private CashPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cashImage,
      @NonNull LinearLayout cashLayout, @NonNull TextView cashText,
      @NonNull TextView cashExtraText) {
    this.rootView = rootView;
    this.cashImage = cashImage;
    this.cashLayout = cashLayout;
    this.cashText = cashText;
    this.cashExtraText = cashExtraText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as a plain View for callers that need
    // nothing more.
    return getRootLayout();
  }

  @NonNull
  public static CashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attachToRoot is false; the addView below does
    // the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_forma_pagamento_dinheiro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPaymentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgDinheiro;
      ImageView cashImage = ViewBindings.findChildViewById(rootView, id);
      if (cashImage == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout cashLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashLayout == null) {
        break missingId;
      }

      id = R.id.txtDinheiro;
      TextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.txtDinheiroExtra;
      TextView cashExtraText = ViewBindings.findChildViewById(rootView, id);
      if (cashExtraText == null) {
        break missingId;
      }

      return new CashPaymentBinding((ConstraintLayout) rootView, cashImage, cashLayout, cashText,
          cashExtraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
