/*
 * Binds a layout with a ConstraintLayout root to eleven children: a LinearLayout, six TextViews,
 * an ImageView, a RecyclerView and two plain Views. inflate creates the tree and hands it to bind.
 * bind resolves the ids in a fixed order and builds the binding only when all are present;
 * otherwise it throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class InfoToShareBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout address;

  public final TextView complement;

  public final ImageView imageView4;

  public final TextView neighborhood;

  public final TextView others;

  public final TextView phones;

  public final RecyclerView productsPrices;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  public final View productsPricesLineBelow;

  public final TextView revenueName;

  public final TextView street;

  /**
   * Also a plain View, with no narrower type applied in bind.
   */
  public final View view22;

  private InfoToShareBinding(ConstraintLayout rootView, LinearLayout address,
      TextView complement, ImageView imageView4, TextView neighborhood,
      TextView others, TextView phones, RecyclerView productsPrices,
      View productsPricesLineBelow, TextView revenueName,
      TextView street, View view22) {
    this.rootView = rootView;
    this.address = address;
    this.complement = complement;
    this.imageView4 = imageView4;
    this.neighborhood = neighborhood;
    this.others = others;
    this.phones = phones;
    this.productsPrices = productsPrices;
    this.productsPricesLineBelow = productsPricesLineBelow;
    this.revenueName = revenueName;
    this.street = street;
    this.view22 = view22;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InfoToShareBinding inflate(LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static InfoToShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attachment is done next
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_info_to_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoToShareBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.address;
      // Lookups follow the constructor's argument order, which is alphabetical by id here, so the
      // first absent id in that order is the one reported.
      LinearLayout address = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.complement;
      TextView complement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complement == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      TextView neighborhood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (neighborhood == null) {
        break missingId;
      }

      id = R.id.others;
      TextView others = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.phones;
      TextView phones = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phones == null) {
        break missingId;
      }

      id = R.id.productsPrices;
      RecyclerView productsPrices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productsPrices == null) {
        break missingId;
      }

      id = R.id.productsPricesLineBelow;
      // No cast is applied, so a view of any type with this id is accepted; only its absence
      // fails.
      View productsPricesLineBelow = ViewBindings.findChildViewById(rootView, id);
      if (productsPricesLineBelow == null) {
        break missingId;
      }

      id = R.id.revenueName;
      TextView revenueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (revenueName == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      // Every argument here has passed its null check. Only the root cast can still fail, if the
      // top view is not a ConstraintLayout.
      return new InfoToShareBinding((ConstraintLayout) rootView, address, complement, imageView4,
          neighborhood, others, phones, productsPrices, productsPricesLineBelow, revenueName,
          street, view22);
    }
    // id still names the failing lookup. For example, with street absent, nine lookups succeed and
    // R.id.street is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
