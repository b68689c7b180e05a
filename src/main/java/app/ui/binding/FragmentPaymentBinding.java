/*
 * Holds typed references to the views of the fragment_payment layout, five of them being included
 * layouts exposed as nested bindings. inflate builds the layout and passes its root to bind. bind
 * resolves each required child in order, throws at the first one that is absent, and hands the
 * results to the private constructor, which only stores them. rootContainer is not looked up: it
 * is the root view itself, so it and getRoot refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLoggedIn;

  @NonNull
  public final LinearLayout contentPaymentOpaco;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Built from the included view's root, so that layout's children are reached through this nested
   * binding, not through this class.
   */
  @NonNull
  public final IncludeResaleLayoutBinding include2;

  @NonNull
  public final OrderDetailOldBinding include3;

  @NonNull
  public final IncludePaymentOrderAddressBinding include5;

  @NonNull
  public final PaymentLayoutBinding include7;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * A plain View, so bind applies no cast and accepts any view type that carries this id.
   */
  @NonNull
  public final View orderDescriptionView;

  @NonNull
  public final LinearLayoutCompat otherProductsHeader;

  @NonNull
  public final ScrollView paymentScrollView;

  @NonNull
  public final UserNotLoggedDisclaimerBinding userNotFoundLayout;

  /**
   * Stores the references without checks; bind makes sure each one is non-null before calling it.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLoggedIn, @NonNull LinearLayout contentPaymentOpaco,
      @NonNull ConstraintLayout rootContainer, @NonNull IncludeResaleLayoutBinding include2,
      @NonNull OrderDetailOldBinding include3, @NonNull IncludePaymentOrderAddressBinding include5,
      @NonNull PaymentLayoutBinding include7, @NonNull LinearLayout linearLayout5,
      @NonNull View orderDescriptionView, @NonNull LinearLayoutCompat otherProductsHeader,
      @NonNull ScrollView paymentScrollView,
      @NonNull UserNotLoggedDisclaimerBinding userNotFoundLayout) {
    this.rootView = rootView;
    this.constraintLoggedIn = constraintLoggedIn;
    this.contentPaymentOpaco = contentPaymentOpaco;
    this.rootContainer = rootContainer;
    this.include2 = include2;
    this.include3 = include3;
    this.include5 = include5;
    this.include7 = include7;
    this.linearLayout5 = linearLayout5;
    this.orderDescriptionView = orderDescriptionView;
    this.otherProductsHeader = otherProductsHeader;
    this.paymentScrollView = paymentScrollView;
    this.userNotFoundLayout = userNotFoundLayout;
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
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; it receives the root through addView
   * after inflation.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout root, which bind needs, rather than the
    // parent; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    // The lookup order decides which id the error names: if include3 and include7 are both
    // missing, include3 is reported.
    missingId: {
      id = R.id.constraintLoggedIn;
      ConstraintLayout constraintLoggedIn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLoggedIn == null) {
        break missingId;
      }

      id = R.id.contentPaymentoOpaco;
      LinearLayout contentPaymentOpaco = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPaymentOpaco == null) {
        break missingId;
      }

      // No lookup here; the cast runs before any include is bound, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point, ahead of the later lookups.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested bind never receives null; an exception from
      // it propagates as it is rather than through missingId.
      IncludeResaleLayoutBinding binding_include2 = IncludeResaleLayoutBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      OrderDetailOldBinding binding_include3 = OrderDetailOldBinding.bind(include3);

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      IncludePaymentOrderAddressBinding binding_include5 = IncludePaymentOrderAddressBinding.bind(include5);

      id = R.id.include7;
      View include7 = ViewBindings.findChildViewById(rootView, id);
      if (include7 == null) {
        break missingId;
      }
      PaymentLayoutBinding binding_include7 = PaymentLayoutBinding.bind(include7);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.order_description_view;
      View orderDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (orderDescriptionView == null) {
        break missingId;
      }

      id = R.id.otherProductsHeader;
      LinearLayoutCompat otherProductsHeader = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (otherProductsHeader == null) {
        break missingId;
      }

      id = R.id.payment_scroll_view;
      ScrollView paymentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (paymentScrollView == null) {
        break missingId;
      }

      id = R.id.userNotFoundLayout;
      View userNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNotFoundLayout == null) {
        break missingId;
      }
      UserNotLoggedDisclaimerBinding binding_userNotFoundLayout = UserNotLoggedDisclaimerBinding.bind(userNotFoundLayout);

      // Arguments follow the constructor's parameter order; rootView and rootContainer are passed
      // as the same object.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, constraintLoggedIn,
          contentPaymentOpaco, rootContainer, binding_include2, binding_include3,
          binding_include5, binding_include7, linearLayout5, orderDescriptionView,
          otherProductsHeader, paymentScrollView, binding_userNotFoundLayout);
    }
    // Reached only by a break, so id still holds the failing lookup's id, which is turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
