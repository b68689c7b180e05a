/*
 * Wraps the item_fav_block layout so callers reach its four named children as typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each child under the root and stops at the first one that is absent. Otherwise it returns
 * one immutable holder whose fields all point into that single tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ItemFavBlockBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout btnBlock;

  public final ConstraintLayout buttonFav;

  public final RelativeLayout maisInfo;

  public final TextView resaleName;

  private ItemFavBlockBinding(ConstraintLayout rootView,
      ConstraintLayout btnBlock, ConstraintLayout buttonFav,
      RelativeLayout maisInfo, TextView resaleName) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.buttonFav = buttonFav;
    this.maisInfo = maisInfo;
    this.resaleName = resaleName;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout; getRootView below
   * returns it again, widened to View.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static ItemFavBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout parameters. Attaching happens
   * afterwards with addView, which needs a non-null parent whenever attachToParent is true.
   */
  public static ItemFavBlockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fav_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFavBlockBinding bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.btnBlock;
      ConstraintLayout btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.buttonFav;
      ConstraintLayout buttonFav = ViewBindings.findChildViewById(rootView, id);
      if (buttonFav == null) {
        break missingId;
      }

      id = R.id.maisInfo;
      RelativeLayout maisInfo = ViewBindings.findChildViewById(rootView, id);
      if (maisInfo == null) {
        break missingId;
      }

      id = R.id.resaleName;
      TextView resaleName = ViewBindings.findChildViewById(rootView, id);
      if (resaleName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all four children were found.
      return new ItemFavBlockBinding((ConstraintLayout) rootView, btnBlock, buttonFav, maisInfo,
          resaleName);
    }
    // id still holds the last id tried, so the message names the first missing view in check
    // order. If maisInfo and resaleName are both absent, only maisInfo is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
