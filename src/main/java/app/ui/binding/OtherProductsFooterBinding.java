/*
 * Gives typed access to the footer's continue button and its three text views. bind searches the
 * given root for the four required views in a fixed order and builds the binding only when all of
 * them are present. Otherwise it throws a NullPointerException that names the resource of the
 * first missing id. getRoot hands back that root as a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * Binding for the footer (id other_products_footer_layout) of fragment_other_products_list, which
 * OtherProductsListBinding binds; its views are laid out in place there, so it has no inflate.
 */
public final class OtherProductsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinueOtherProducts;

  @NonNull
  public final TextView tvOPTotalItems;

  @NonNull
  public final TextView tvOPItemsLabel;

  @NonNull
  public final TextView tvOtherProductsAmount;

  private OtherProductsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinueOtherProducts, @NonNull TextView tvOPTotalItems,
      @NonNull TextView tvOPItemsLabel, @NonNull TextView tvOtherProductsAmount) {
    this.rootView = rootView;
    this.btContinueOtherProducts = btContinueOtherProducts;
    this.tvOPTotalItems = tvOPTotalItems;
    this.tvOPItemsLabel = tvOPItemsLabel;
    this.tvOtherProductsAmount = tvOtherProductsAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherProductsFooterBinding bind(@NonNull View rootView) {
    int id;
    // Every exit from this labelled block other than the return is a break taken right after a
    // null lookup, and id keeps the id of that lookup.
    missingId: {
      id = R.id.btContinueOtherProducts;
      Button btContinueOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (btContinueOtherProducts == null) {
        break missingId;
      }

      id = R.id.tvOPTotalItems;
      TextView tvOPTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (tvOPTotalItems == null) {
        break missingId;
      }

      id = R.id.tvOPItemsLabel;
      TextView tvOPItemsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOPItemsLabel == null) {
        break missingId;
      }

      id = R.id.tvOtherProductsAmount;
      TextView tvOtherProductsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherProductsAmount == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails with ClassCastException
      // only after every child was found.
      return new OtherProductsFooterBinding((ConstraintLayout) rootView, btContinueOtherProducts,
          tvOPTotalItems, tvOPItemsLabel, tvOtherProductsAmount);
    }
    // For example, when the button and tvOPTotalItems are found but tvOPItemsLabel is not, the
    // message names tvOPItemsLabel's resource, and tvOtherProductsAmount is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
