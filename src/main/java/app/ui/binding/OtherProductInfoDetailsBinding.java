/*
 * Binds other_product_info_details to a button, an image and two text views, all required, under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes the root to bind. bind
 * resolves the ids in field order and returns a complete instance, or throws NullPointerException
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class OtherProductInfoDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under btn_info_other_products must be a Button or a subclass of it. Otherwise bind
   * fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final Button btnInfoOtherProducts;

  @NonNull
  public final ImageView otherProductIcon;

  @NonNull
  public final TextView otherProductPrice;

  @NonNull
  public final TextView otherProductTitle;

  private OtherProductInfoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInfoOtherProducts, @NonNull ImageView otherProductIcon,
      @NonNull TextView otherProductPrice, @NonNull TextView otherProductTitle) {
    this.rootView = rootView;
    this.btnInfoOtherProducts = btnInfoOtherProducts;
    this.otherProductIcon = otherProductIcon;
    this.otherProductPrice = otherProductPrice;
    this.otherProductTitle = otherProductTitle;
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
  public static OtherProductInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherProductInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is left to the next step so that
    // bind gets the root.
    View root = inflater.inflate(R.layout.other_product_info_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherProductInfoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id. A break therefore leaves id naming the view that was not
    // found, and no further ids are checked.
    missingId: {
      id = R.id.btn_info_other_products;
      Button btnInfoOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoOtherProducts == null) {
        break missingId;
      }

      id = R.id.other_product_icon;
      ImageView otherProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherProductIcon == null) {
        break missingId;
      }

      id = R.id.other_product_price;
      TextView otherProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (otherProductPrice == null) {
        break missingId;
      }

      id = R.id.other_product_title;
      TextView otherProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherProductTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OtherProductInfoDetailsBinding((ConstraintLayout) rootView, btnInfoOtherProducts,
          otherProductIcon, otherProductPrice, otherProductTitle);
    }
    // Example: if other_product_price and other_product_title are both missing, only
    // other_product_price is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
