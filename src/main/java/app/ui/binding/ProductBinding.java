/*
 * Holds final, typed references to the twelve required views of the fragment_product layout: a
 * container, an included toolbar, two progress bars, a RecyclerView and several TextViews. inflate
 * creates the layout from R.layout.fragment_product, optionally adds it to a parent, and hands the
 * root to bind. bind resolves the ids in a fixed order, wraps the toolbar in a
 * ToolbarLayoutBinding, and builds an instance only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class ProductBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout after all child lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.constraintLayout4, not from an id named container, so that is the name a
   * missing-view message reports.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Nested binding for the included toolbar, through which its child views are reached.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  /**
   * Two separate progress bars, one next to the other-products list and one next to the
   * request-contact text, each under its own id; both must exist.
   */
  @NonNull
  public final ProgressBar progressBarOtherProducts;

  @NonNull
  public final ProgressBar progressBarRequestContact;

  @NonNull
  public final RecyclerView rvOtherProducts;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvCallMarketing;

  @NonNull
  public final TextView tvEmptyOtherProductList;

  @NonNull
  public final TextView tvOtherProductHeader;

  @NonNull
  public final TextView tvRequestContact;

  private ProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull ProgressBar progressBarOtherProducts,
      @NonNull ProgressBar progressBarRequestContact, @NonNull RecyclerView rvOtherProducts,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView31,
      @NonNull TextView tvCallMarketing, @NonNull TextView tvEmptyOtherProductList,
      @NonNull TextView tvOtherProductHeader, @NonNull TextView tvRequestContact) {
    this.rootView = rootView;
    this.container = container;
    this.identificationToolbar = identificationToolbar;
    this.progressBarOtherProducts = progressBarOtherProducts;
    this.progressBarRequestContact = progressBarRequestContact;
    this.rvOtherProducts = rvOtherProducts;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView31 = textView31;
    this.tvCallMarketing = tvCallMarketing;
    this.tvEmptyOtherProductList = tvEmptyOtherProductList;
    this.tvOtherProductHeader = tvOtherProductHeader;
    this.tvRequestContact = tvRequestContact;
  }

  /**
   * Same object as getRoot, typed as View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; the parent,
    // when given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup runs in turn inside this labeled block; a null result breaks out with id holding
    // the failing id, so only the first missing view is reported and later ids are never checked.
    missingId: {
      id = R.id.constraintLayout4;
      // The local variable and field use the name container while the lookup uses
      // R.id.constraintLayout4; a break here leaves id at R.id.constraintLayout4.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from ToolbarLayoutBinding.bind surfaces
      // before any later id is checked.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.progress_bar_other_products;
      ProgressBar progressBarOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOtherProducts == null) {
        break missingId;
      }

      id = R.id.progress_bar_request_contact;
      ProgressBar progressBarRequestContact = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRequestContact == null) {
        break missingId;
      }

      id = R.id.rv_other_products;
      RecyclerView rvOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherProducts == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tv_call_marketing;
      TextView tvCallMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMarketing == null) {
        break missingId;
      }

      id = R.id.tv_empty_other_product_list;
      TextView tvEmptyOtherProductList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOtherProductList == null) {
        break missingId;
      }

      id = R.id.tv_other_product_header;
      TextView tvOtherProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherProductHeader == null) {
        break missingId;
      }

      id = R.id.tv_request_contact;
      TextView tvRequestContact = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestContact == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the ConstraintLayout cast of
      // the root is the final check.
      return new ProductBinding((ConstraintLayout) rootView, container, binding_identificationToolbar,
          progressBarOtherProducts, progressBarRequestContact, rvOtherProducts, textView27,
          textView28, textView31, tvCallMarketing, tvEmptyOtherProductList, tvOtherProductHeader,
          tvRequestContact);
    }
    // Example: if every id up to tv_other_product_header resolves but tv_request_contact is
    // missing, id is R.id.tv_request_contact here and the message ends with its package-qualified
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
