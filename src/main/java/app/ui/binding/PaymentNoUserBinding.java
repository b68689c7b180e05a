/*
 * Binds include_payment_no_user_layout, exposing a TextView held as quickSignupButton and a
 * ProgressBar. bind finds both by id under the root and throws, naming the first one that is
 * absent. The inflate overloads build the tree first and then hand it to bind.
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

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentNoUserBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView quickSignupButton;

  /**
   * Found under progress_bar_payment; a view with that id of another type throws
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ProgressBar progressBar;

  private PaymentNoUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView quickSignupButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.quickSignupButton = quickSignupButton;
    this.progressBar = progressBar;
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
  public static PaymentNoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentNoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_payment_no_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentNoUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if both views are absent the error names
      // btn_cadastro_rapido.
      id = R.id.btn_cadastro_rapido;
      TextView quickSignupButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quickSignupButton == null) {
        break missingId;
      }

      id = R.id.progress_bar_payment;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new PaymentNoUserBinding((ConstraintLayout) rootView, quickSignupButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
