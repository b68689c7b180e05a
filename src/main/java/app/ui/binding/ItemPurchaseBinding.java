/*
 * Binds one inflated layout holding twelve child views: two images, three ConstraintLayouts, a
 * LinearLayout, a plain View and five TextViews. Both inflate overloads end in bind, which finds
 * each by id in field order and throws with the resource name of the first one missing, so a
 * returned instance never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ItemPurchaseBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView16;

  public final ImageView ivProduct;

  public final ConstraintLayout layoutMinus;

  public final ConstraintLayout layoutPlus;

  public final LinearLayout linearLayout;

  /**
   * Typed as ConstraintLayout, and bind casts the found view to that class, so the layout must use
   * a ConstraintLayout for ll_right.
   */
  public final ConstraintLayout llRight;

  /**
   * Declared as plain View, so any view class with this id satisfies bind.
   */
  public final View purchaseBottomView;

  public final TextView tvMeasure;

  public final TextView tvProductPrice;

  public final TextView tvProductWeight;

  public final TextView tvPurchaseCount;

  public final TextView tvPurchaseShowDetail;

  /**
   * Private; instances come only from bind after all twelve lookups succeed.
   */
  private ItemPurchaseBinding(ConstraintLayout rootView, ImageView imageView16,
      ImageView ivProduct, ConstraintLayout layoutMinus,
      ConstraintLayout layoutPlus, LinearLayout linearLayout,
      ConstraintLayout llRight, View purchaseBottomView,
      TextView tvMeasure, TextView tvProductPrice,
      TextView tvProductWeight, TextView tvPurchaseCount,
      TextView tvPurchaseShowDetail) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.ivProduct = ivProduct;
    this.layoutMinus = layoutMinus;
    this.layoutPlus = layoutPlus;
    this.linearLayout = linearLayout;
    this.llRight = llRight;
    this.purchaseBottomView = purchaseBottomView;
    this.tvMeasure = tvMeasure;
    this.tvProductPrice = tvProductPrice;
    this.tvProductWeight = tvProductWeight;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvPurchaseShowDetail = tvPurchaseShowDetail;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no parent-derived layout params are set on the root and nothing is
   * attached.
   */
  public static ItemPurchaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPurchaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while inflate still
    // returns the layout root for bind; addView below attaches only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; any other root fails the cast at the return with
   * ClassCastException, not with the missing-view message.
   */
  public static ItemPurchaseBinding bind(View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.layout_minus;
      ConstraintLayout layoutMinus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMinus == null) {
        break missingId;
      }

      id = R.id.layout_plus;
      ConstraintLayout layoutPlus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPlus == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // Cast to LinearLayout, unlike the ConstraintLayout lookups around it; a different class
      // under this id throws ClassCastException.
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_right;
      ConstraintLayout llRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.purchase_bottom_view;
      View purchaseBottomView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBottomView == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView tvMeasure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_weight;
      TextView tvProductWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductWeight == null) {
        break missingId;
      }

      id = R.id.tv_purchase_count;
      TextView tvPurchaseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseCount == null) {
        break missingId;
      }

      id = R.id.tv_purchase_show_detail;
      TextView tvPurchaseShowDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseShowDetail == null) {
        break missingId;
      }

      // Five TextViews are passed in a row, so swapping two would compile but put views in the
      // wrong fields; keep this order in step with the constructor's parameters.
      return new ItemPurchaseBinding((ConstraintLayout) rootView, imageView16, ivProduct, layoutMinus,
          layoutPlus, linearLayout, llRight, purchaseBottomView, tvMeasure, tvProductPrice,
          tvProductWeight, tvPurchaseCount, tvPurchaseShowDetail);
    }
    // For a missing tv_purchase_count the message ends with ":id/tv_purchase_count" after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
