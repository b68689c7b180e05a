/*
 * Gives typed access to the views of an other_products_item row: a panel and text for the
 * unavailable state, a bottom view, and two included layouts. Those two are wrapped in their own
 * OtherProductInfoDetailsBinding and OtherProductsItemAmountBinding. inflate creates the tree
 * unattached, optionally adds it to a parent, and calls bind. The first missing child ends the
 * lookups and is reported by its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class OtherProductsItemBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  public final ConstraintLayout content;

  public final View bottomView;

  public final OtherProductsItemAmountBinding amountLayout;

  public final RelativeLayout unavailableContent;

  public final OtherProductInfoDetailsBinding productInfo;

  public final TextView unavailableText;

  /**
   * The parameter order differs from the field order: unavailableContent comes second and content
   * third. bind passes its arguments in this order.
   */
  private OtherProductsItemBinding(ConstraintLayout rootView,
      RelativeLayout unavailableContent, ConstraintLayout content,
      OtherProductInfoDetailsBinding productInfo, View bottomView,
      OtherProductsItemAmountBinding amountLayout, TextView unavailableText) {
    this.rootView = rootView;
    this.content = content;
    this.bottomView = bottomView;
    this.amountLayout = amountLayout;
    this.unavailableContent = unavailableContent;
    this.productInfo = productInfo;
    this.unavailableText = unavailableText;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OtherProductsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static OtherProductsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OtherProductsItemBinding bind(View rootView) {
    // Carries the id of the lookup in progress, so the exception below can name the missing child.
    int id;
    missingId: {
      id = R.id.contentOtherProdutosNaoDisponivel;
      RelativeLayout unavailableContent = ViewBindings.findChildViewById(rootView, id);
      if (unavailableContent == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once unavailableContent has been found.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.other_product_info_layout;
      // The included layout is checked for null before it is wrapped, so a missing include is
      // reported with this id. Errors from OtherProductInfoDetailsBinding.bind propagate
      // unchanged.
      View productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }
      OtherProductInfoDetailsBinding binding_productInfo = OtherProductInfoDetailsBinding.bind(productInfo);

      id = R.id.other_products_bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.other_products_item_amount_layout;
      // Same pattern as the product info include: the null check comes first, then
      // OtherProductsItemAmountBinding.bind wraps the view.
      View amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }
      OtherProductsItemAmountBinding binding_amountLayout = OtherProductsItemAmountBinding.bind(amountLayout);

      id = R.id.txvOtherProductsIndisponivel;
      TextView unavailableText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableText == null) {
        break missingId;
      }

      // content is passed both as the root and as the content field.
      return new OtherProductsItemBinding(content, unavailableContent, content,
          binding_productInfo, bottomView, binding_amountLayout, unavailableText);
    }
    // Turns the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
