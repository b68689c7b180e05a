/*
 * Gives code typed access to the views of the fragment_fav_blocked layout, so it can reach them as
 * fields instead of looking each one up by id. inflate builds the view tree from the layout and
 * hands its root to bind. bind can also be called directly on a root that was inflated somewhere
 * else. bind looks up each required child by id in a fixed order and wraps the included toolbar in
 * its own binding. It then passes every result to the private constructor, so an instance exists
 * only once every field has been filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class FavBlockedBinding {
  /**
   * The inflated root. It is the only private field and is exposed through getRoot and
   * getRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockResale;

  @NonNull
  public final AppCompatImageView blockResaleImage;

  @NonNull
  public final TextView btnBlockText;

  @NonNull
  public final TextView btnFavoriteText;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final LinearLayout favoriteResale;

  @NonNull
  public final AppCompatImageView favoriteResaleImage;

  /**
   * Holds the toolbar include wrapped by ToolbarLayoutBinding.bind, not the raw include view.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final AppCompatTextView noItems;

  @NonNull
  public final AppCompatTextView recProdutosTitle;

  @NonNull
  public final RecyclerView resaleList;

  @NonNull
  public final View viewFavBlocked;

  /**
   * Private, so the only way in is bind, which checks every child against null before calling
   * this.
   */
  private FavBlockedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blockResale,
      @NonNull AppCompatImageView blockResaleImage, @NonNull TextView btnBlockText,
      @NonNull TextView btnFavoriteText, @NonNull ConstraintLayout constraintLayout16,
      @NonNull LinearLayout favoriteResale, @NonNull AppCompatImageView favoriteResaleImage,
      @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull LinearLayout linearLayout22,
      @NonNull AppCompatTextView noItems, @NonNull AppCompatTextView recProdutosTitle,
      @NonNull RecyclerView resaleList, @NonNull View viewFavBlocked) {
    this.rootView = rootView;
    this.blockResale = blockResale;
    this.blockResaleImage = blockResaleImage;
    this.btnBlockText = btnBlockText;
    this.btnFavoriteText = btnFavoriteText;
    this.constraintLayout16 = constraintLayout16;
    this.favoriteResale = favoriteResale;
    this.favoriteResaleImage = favoriteResaleImage;
    this.identificationToolbar = identificationToolbar;
    this.linearLayout22 = linearLayout22;
    this.noItems = noItems;
    this.recProdutosTitle = recProdutosTitle;
    this.resaleList = resaleList;
    this.viewFavBlocked = viewFavBlocked;
  }

  /**
   * Returns the same object as getRoot, but typed as plain View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params generated from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static FavBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build layout params for the root
    // and returns the layout root itself, not the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_fav_blocked, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding for a root whose descendants contain every required id, otherwise throws
   * NullPointerException naming the first one missing. rootView must be a LinearLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FavBlockedBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at a break id still names the failing view. For
      // example, if blockResale is found but blockResaleImage is not, control leaves the block
      // with id equal to R.id.blockResaleImage, and the later lookups never run.
      id = R.id.blockResale;
      // findChildViewById returns a generic type, so assigning the result to a typed local casts
      // it. A view of the wrong class under this id throws ClassCastException here, not the
      // NullPointerException below.
      LinearLayout blockResale = ViewBindings.findChildViewById(rootView, id);
      if (blockResale == null) {
        break missingId;
      }

      id = R.id.blockResaleImage;
      AppCompatImageView blockResaleImage = ViewBindings.findChildViewById(rootView, id);
      if (blockResaleImage == null) {
        break missingId;
      }

      id = R.id.btnBlockText;
      TextView btnBlockText = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockText == null) {
        break missingId;
      }

      id = R.id.btnFavoriteText;
      TextView btnFavoriteText = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteText == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.favoriteResale;
      LinearLayout favoriteResale = ViewBindings.findChildViewById(rootView, id);
      if (favoriteResale == null) {
        break missingId;
      }

      id = R.id.favoriteResaleImage;
      AppCompatImageView favoriteResaleImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteResaleImage == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // The include root is wrapped right away. Anything ToolbarLayoutBinding.bind throws leaves
      // this method before the remaining ids are checked.
      ToolbarLayoutBinding binding_identificationToolbar =
          ToolbarLayoutBinding.bind(identificationToolbar);

      // Takes the root itself, so no lookup and no null check are needed.
      LinearLayout linearLayout22 = (LinearLayout) rootView;

      id = R.id.noItems;
      AppCompatTextView noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }

      id = R.id.recProdutosTitle;
      AppCompatTextView recProdutosTitle = ViewBindings.findChildViewById(rootView, id);
      if (recProdutosTitle == null) {
        break missingId;
      }

      id = R.id.resaleList;
      // The list is bound here only as a view. This binding sets no adapter or layout manager on
      // it.
      RecyclerView resaleList = ViewBindings.findChildViewById(rootView, id);
      if (resaleList == null) {
        break missingId;
      }

      id = R.id.view_fav_blocked;
      View viewFavBlocked = ViewBindings.findChildViewById(rootView, id);
      if (viewFavBlocked == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. The two
      // TextView and the two AppCompatTextView arguments would still compile if swapped.
      return new FavBlockedBinding((LinearLayout) rootView, blockResale, blockResaleImage,
          btnBlockText, btnFavoriteText, constraintLayout16, favoriteResale, favoriteResaleImage,
          binding_identificationToolbar, linearLayout22, noItems, recProdutosTitle, resaleList,
          viewFavBlocked);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // the form package:type/entry, so the message names the missing view instead of showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
