/*
 * Gives typed access to the views of the fragment_payment_app layout, which has a LinearLayout
 * root. Three of its children are includes: a toolbar and two card layouts. Each include is
 * wrapped in its own binding, so callers reach the includes' contents through nested binding
 * objects. bind resolves children in a fixed order and calls each nested bind as soon as its
 * include is found. Two buttons are kept directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PaymentAppBinding {
  /**
   * The inflated root, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmarBtt;

  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  /**
   * Wraps the include found under R.id.include_card_view, not the raw view.
   */
  @NonNull
  public final CardViewBinding includeCardView;

  /**
   * Wraps the include found under R.id.include_card_view_filled.
   */
  @NonNull
  public final CardViewFilledBinding includeCardViewFilled;

  /**
   * This is the same object as rootView, cast rather than looked up.
   */
  @NonNull
  public final LinearLayout linearLayoutContentBot;

  @NonNull
  public final Button removerBtt;

  /**
   * Private, so an instance exists only after bind has found every child and built every nested
   * binding.
   */
  private PaymentAppBinding(@NonNull LinearLayout rootView, @NonNull Button confirmarBtt,
      @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull CardViewBinding includeCardView,
      @NonNull CardViewFilledBinding includeCardViewFilled,
      @NonNull LinearLayout linearLayoutContentBot, @NonNull Button removerBtt) {
    this.rootView = rootView;
    this.confirmarBtt = confirmarBtt;
    this.identificationToolbar = identificationToolbar;
    this.includeCardView = includeCardView;
    this.includeCardViewFilled = includeCardViewFilled;
    this.linearLayoutContentBot = linearLayoutContentBot;
    this.removerBtt = removerBtt;
  }

  /**
   * Returns the same object as getRoot, typed as plain View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_payment_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. An exception from a nested bind also
   * propagates, and then the later ids are not checked.
   */
  @NonNull
  public static PaymentAppBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before every lookup, so a break reports the current one. For example, if
      // confirmarBtt is found but identification_toolbar is not, the message names
      // identification_toolbar.
      id = R.id.confirmarBtt;
      Button confirmarBtt = ViewBindings.findChildViewById(rootView, id);
      if (confirmarBtt == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped immediately, so its nested bind runs before the card includes are
      // looked up.
      ToolbarLayoutBinding binding_identificationToolbar =
          ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.include_card_view;
      View include_cardView = ViewBindings.findChildViewById(rootView, id);
      if (include_cardView == null) {
        break missingId;
      }
      // The card include's inner views are resolved by CardViewBinding.bind, not by this method.
      CardViewBinding binding_includeCardView = CardViewBinding.bind(include_cardView);

      id = R.id.include_card_view_filled;
      // This step only checks that the include is present. CardViewFilledBinding.bind resolves its
      // inner views.
      View include_cardViewFilled = ViewBindings.findChildViewById(rootView, id);
      if (include_cardViewFilled == null) {
        break missingId;
      }
      CardViewFilledBinding binding_includeCardViewFilled =
          CardViewFilledBinding.bind(include_cardViewFilled);

      // The root is reused as this field, with no search and no null check.
      LinearLayout linearLayoutContentBot = (LinearLayout) rootView;

      id = R.id.removerBtt;
      Button removerBtt = ViewBindings.findChildViewById(rootView, id);
      if (removerBtt == null) {
        break missingId;
      }

      // The two Button arguments share a type; swapping confirmarBtt and removerBtt would still
      // compile and would mix up the two fields.
      return new PaymentAppBinding((LinearLayout) rootView, confirmarBtt, binding_identificationToolbar,
          binding_includeCardView, binding_includeCardViewFilled, linearLayoutContentBot,
          removerBtt);
    }
    // Reached only by a break. It reports the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
