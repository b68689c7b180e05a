/*
 * Binds the include_payment_order_address layout, a LinearLayout holding an icon, a title, address
 * and complement texts, and an included tag layout. bind finds each child by id in order and wraps
 * the included tag in TagRetiradaPaymentBinding. It then returns the filled object, or throws with
 * the name of the first id not found. Several field names differ from their ids, for example
 * ivPaymentIcon comes from R.id.imageView15 and tvTitle from R.id.textView41, so search by id when
 * editing the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class IncludePaymentOrderAddressBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPaymentIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvPaymentAddress;

  @NonNull
  public final AppCompatTextView tvPaymentComplement;

  /**
   * Holds the binding of the included tag rather than the view, so the tag's contents are reached
   * through this nested object.
   */
  @NonNull
  public final TagRetiradaPaymentBinding retiradaTag;

  private IncludePaymentOrderAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPaymentIcon, @NonNull LinearLayout container,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvPaymentAddress,
      @NonNull AppCompatTextView tvPaymentComplement,
      @NonNull TagRetiradaPaymentBinding retiradaTag) {
    this.rootView = rootView;
    this.ivPaymentIcon = ivPaymentIcon;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvPaymentAddress = tvPaymentAddress;
    this.tvPaymentComplement = tvPaymentComplement;
    this.retiradaTag = retiradaTag;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the inflater has
   * nothing to build the root's layout params from.
   */
  @NonNull
  public static IncludePaymentOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_payment_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentOrderAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView15;
      AppCompatImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      // container is the root itself under another name. It skips the lookup and throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.textView41;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_address;
      AppCompatTextView tvPaymentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAddress == null) {
        break missingId;
      }

      id = R.id.tv_payment_complement;
      AppCompatTextView tvPaymentComplement = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentComplement == null) {
        break missingId;
      }

      id = R.id.tvRetiradaTagNavBarView;
      // The include is fetched as a plain View and null-checked before
      // TagRetiradaPaymentBinding.bind sees it.
      View retiradaTag = ViewBindings.findChildViewById(rootView, id);
      if (retiradaTag == null) {
        break missingId;
      }
      TagRetiradaPaymentBinding binding_retiradaTag = TagRetiradaPaymentBinding.bind(retiradaTag);

      return new IncludePaymentOrderAddressBinding((LinearLayout) rootView, ivPaymentIcon,
          container, tvTitle, tvPaymentAddress, tvPaymentComplement, binding_retiradaTag);
    }
    // Reached only through a break, so id always names the lookup that failed, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
