/*
 * Wraps the custom_spinner layout, a RelativeLayout root holding an image and a text view, and
 * gives typed access to both. The inflate overloads build the view tree and pass it to bind, which
 * fails fast with the resource name of the first required child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class CustomSpinnerBinding {
  private final RelativeLayout rootView;

  public final ImageView itemImage;

  public final TextView textSelected;

  private CustomSpinnerBinding(RelativeLayout rootView, ImageView itemImage,
      TextView textSelected) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.textSelected = textSelected;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  public static CustomSpinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here and any attaching is done by hand below; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomSpinnerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.text_selected;
      TextView textSelected = ViewBindings.findChildViewById(rootView, id);
      if (textSelected == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CustomSpinnerBinding((RelativeLayout) rootView, itemImage, textSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
