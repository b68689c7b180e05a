/*
 * Binds the include_payment_finish_order_layout view: two TextViews used as buttons and a progress
 * bar under a ConstraintLayout root. inflate builds the view tree and passes its root to bind,
 * which resolves the three children in order. bind returns a binding only if every child exists,
 * otherwise throwing with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PaymentFinishOrderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from btn_finish_order. It is a TextView, so only TextView methods are available without
   * a cast.
   */
  @NonNull
  public final TextView finishOrderButton;

  /**
   * Bound from btn_finish_order_fake, a separate view from finishOrderButton.
   */
  @NonNull
  public final TextView finishOrderFakeButton;

  @NonNull
  public final ProgressBar progressBarPayment;

  private PaymentFinishOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finishOrderButton, @NonNull TextView finishOrderFakeButton,
      @NonNull ProgressBar progressBarPayment) {
    this.rootView = rootView;
    this.finishOrderButton = finishOrderButton;
    this.finishOrderFakeButton = finishOrderFakeButton;
    this.progressBarPayment = progressBarPayment;
  }

  @NonNull
  public View getRootView() {
    // Returns getRoot's object typed as View.
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFinishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFinishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attachment below needs parent non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_payment_finish_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFinishOrderBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor, and id still holds the failing lookup's id.
    missingId: {
      id = R.id.btn_finish_order;
      TextView btnFinishOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishOrder == null) {
        break missingId;
      }

      id = R.id.btn_finish_order_fake;
      TextView btnFinishOrderFake = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishOrderFake == null) {
        break missingId;
      }

      id = R.id.progress_bar_payment;
      ProgressBar progressBarPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPayment == null) {
        break missingId;
      }

      // The root is taken by cast, since the child search never returns it. A root of another type
      // throws ClassCastException here.
      return new PaymentFinishOrderBinding((ConstraintLayout) rootView, btnFinishOrder,
          btnFinishOrderFake, progressBarPayment);
    }
    // Example: with btn_finish_order present but btn_finish_order_fake absent, the message names
    // btn_finish_order_fake, and progress_bar_payment is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
