/*
 * Binds the fragment_choose_products layout. inflate builds the tree and passes its root to bind,
 * which resolves seventeen child views by id, one after another, into final public fields. Lookup
 * stops at the first id that is not found and throws a NullPointerException carrying that id's
 * resource name, so a partly filled binding is never returned. The root is kept private and
 * exposed through getRoot as a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evdelin.service.R;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ChooseProductsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView purchaseContinueButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Typed as AppBarLayout even though its id is identification_toolbar; if the view with that id
   * is another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout identificationAppBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout promotionContainer;

  @NonNull
  public final RecyclerView resaleRecyclerView;

  @NonNull
  public final RecyclerView purchaseRecyclerView;

  /**
   * Declared as plain View, so a view of any class with the id test satisfies the lookup.
   */
  @NonNull
  public final View testView;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView promotionDescriptionText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final TextView totalItemsText;

  @NonNull
  public final TextView totalValueText;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private ChooseProductsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView purchaseContinueButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull AppBarLayout identificationAppBar, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout promotionContainer, @NonNull RecyclerView resaleRecyclerView,
      @NonNull RecyclerView purchaseRecyclerView, @NonNull View testView,
      @NonNull TextView sectionText, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView promotionDescriptionText, @NonNull TextView discountText,
      @NonNull TextView emptyListText, @NonNull TextView totalItemsText,
      @NonNull TextView totalValueText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.purchaseContinueButton = purchaseContinueButton;
    this.bottomLayout = bottomLayout;
    this.identificationAppBar = identificationAppBar;
    this.progressBar = progressBar;
    this.promotionContainer = promotionContainer;
    this.resaleRecyclerView = resaleRecyclerView;
    this.purchaseRecyclerView = purchaseRecyclerView;
    this.testView = testView;
    this.sectionText = sectionText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.promotionDescriptionText = promotionDescriptionText;
    this.discountText = discountText;
    this.emptyListText = emptyListText;
    this.totalItemsText = totalItemsText;
    this.totalValueText = totalValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout parameters are generated for the root, and it stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root and not the parent.
    // When attachToParent is true, the root is added to parent right after, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseProductsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    // The labelled block lets every failed lookup jump to the same error path, with id still
    // holding the id that failed.
    missingId: {
      // Each id here must exist in R and must match a view in every configuration of the layout,
      // or bind throws for that configuration.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_purchase_continue;
      TextView purchaseContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContinueButton == null) {
        break missingId;
      }

      id = R.id.bttom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      AppBarLayout identificationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (identificationAppBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_choose_products;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promotion_container;
      ConstraintLayout promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      // The two RecyclerViews are bound separately, and the resale one is looked up first. If both
      // are absent, the error names rv_choose_resale.
      id = R.id.rv_choose_resale;
      RecyclerView resaleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resaleRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_purchase;
      RecyclerView purchaseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecyclerView == null) {
        break missingId;
      }

      id = R.id.test;
      View testView = ViewBindings.findChildViewById(rootView, id);
      if (testView == null) {
        break missingId;
      }

      // The field name sectionText differs from the id textView69; only the id ties this field to
      // the layout.
      id = R.id.textView69;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_description_promotion;
      TextView promotionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_empty_product_list;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.tv_purchases_total_items;
      TextView totalItemsText = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsText == null) {
        break missingId;
      }

      id = R.id.tv_purchases_total_value;
      TextView totalValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root cast needs the layout's root
      // to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ChooseProductsBinding((ConstraintLayout) rootView, backButton,
          purchaseContinueButton, bottomLayout, identificationAppBar, progressBar,
          promotionContainer, resaleRecyclerView, purchaseRecyclerView, testView, sectionText,
          toolbar, toolbarTitle, promotionDescriptionText, discountText, emptyListText,
          totalItemsText, totalValueText);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/back_button when the first lookup failed. It throws Resources.NotFoundException if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
