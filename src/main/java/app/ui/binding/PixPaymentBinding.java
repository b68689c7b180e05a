/*
 * Gives typed access to partial_forma_pagamento_pix_reduced, a ConstraintLayout root with a single
 * required ImageView. inflate creates the tree unattached, optionally adds it to a parent, and
 * calls bind. bind throws naming imgPix when that view is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PixPaymentBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  public final ConstraintLayout container;

  public final ImageView pixImage;

  /**
   * The image comes before the container in this parameter order, which is the reverse of the
   * field declarations.
   */
  private PixPaymentBinding(ConstraintLayout rootView,
      ImageView pixImage, ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.pixImage = pixImage;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PixPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static PixPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_forma_pagamento_pix_reduced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PixPaymentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgPix;
      ImageView pixImage = ViewBindings.findChildViewById(rootView, id);
      if (pixImage == null) {
        break missingId;
      }

      // This cast runs only after imgPix is found, so a root of another type fails here with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new PixPaymentBinding(container, pixImage, container);
    }
    // Only one lookup can fail, so this always reports imgPix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
