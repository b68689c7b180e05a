/*
 * Gives typed access to include_share_convites_active, a ConstraintLayout root with one image and
 * one value label. inflate creates the tree unattached, optionally adds it to a parent, and calls
 * bind. bind looks up both children in order and throws a NullPointerException naming the first
 * one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class ShareConvitesBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView valueLabel;

  private ShareConvitesBinding(ConstraintLayout rootView, ImageView imageView,
      TextView valueLabel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.valueLabel = valueLabel;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShareConvitesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached by addView rather than by the inflater. When attachToParent is true,
   * parent must be non-null.
   */
  public static ShareConvitesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_share_convites_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShareConvitesBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lblValor;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must also be a ConstraintLayout or this
      // cast throws.
      return new ShareConvitesBinding((ConstraintLayout) rootView, imageView, valueLabel);
    }
    // Converts the failing id, imageView or lblValor, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
