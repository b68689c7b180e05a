/*
 * Binds payment_types_other_products_header: bind looks up four ImageViews by id under the root
 * and stores them with the root cast to ConstraintLayout. It throws a NullPointerException
 * carrying the resource name of the first one it cannot find. Both inflate overloads end in bind,
 * so a view built by hand and passed to bind gets the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PaymentTypesOtherProductsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four icon fields are final and set once in the private constructor, which only bind calls.
   */
  @NonNull
  public final ImageView icPaymentCardOtherProducts;

  @NonNull
  public final ImageView icPaymentMachineOtherProducts;

  @NonNull
  public final ImageView icPaymentMoneyOtherProducts;

  @NonNull
  public final ImageView icPaymentPixOtherProducts;

  private PaymentTypesOtherProductsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPaymentCardOtherProducts,
      @NonNull ImageView icPaymentMachineOtherProducts,
      @NonNull ImageView icPaymentMoneyOtherProducts,
      @NonNull ImageView icPaymentPixOtherProducts) {
    this.rootView = rootView;
    this.icPaymentCardOtherProducts = icPaymentCardOtherProducts;
    this.icPaymentMachineOtherProducts = icPaymentMachineOtherProducts;
    this.icPaymentMoneyOtherProducts = icPaymentMoneyOtherProducts;
    this.icPaymentPixOtherProducts = icPaymentPixOtherProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypesOtherProductsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypesOtherProductsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params but is joined only under attachToParent. That
    // branch calls addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.payment_types_other_products_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypesOtherProductsHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookup order card, machine, money, pix fixes which id is reported. With money and pix
    // both absent, the message names ic_payment_money_other_products.
    missingId: {
      id = R.id.ic_payment_card_other_products;
      ImageView icPaymentCardOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (icPaymentCardOtherProducts == null) {
        break missingId;
      }

      id = R.id.ic_payment_machine_other_products;
      ImageView icPaymentMachineOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (icPaymentMachineOtherProducts == null) {
        break missingId;
      }

      id = R.id.ic_payment_money_other_products;
      ImageView icPaymentMoneyOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (icPaymentMoneyOtherProducts == null) {
        break missingId;
      }

      id = R.id.ic_payment_pix_other_products;
      ImageView icPaymentPixOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (icPaymentPixOtherProducts == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new PaymentTypesOtherProductsHeaderBinding((ConstraintLayout) rootView,
          icPaymentCardOtherProducts, icPaymentMachineOtherProducts, icPaymentMoneyOtherProducts,
          icPaymentPixOtherProducts);
    }
    // getResourceName returns the package-qualified form. It throws Resources.NotFoundException if
    // id is not a resource known to the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
