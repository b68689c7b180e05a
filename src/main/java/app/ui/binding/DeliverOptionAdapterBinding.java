/*
 * Binds the fragment_deliver_option_adapter layout, a ConstraintLayout root with an icon, an
 * option container and a label, into typed fields. Either inflate overload produces the root and
 * hands it to bind, which resolves the three children in a fixed order and builds the object only
 * when all of them are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class DeliverOptionAdapterBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivIcon;

  public final LinearLayoutCompat layoutOption;

  public final TextView tvOption;

  private DeliverOptionAdapterBinding(ConstraintLayout rootView, AppCompatImageView ivIcon,
      LinearLayoutCompat layoutOption, TextView tvOption) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutOption = layoutOption;
    this.tvOption = tvOption;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static DeliverOptionAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeliverOptionAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view; the add happens on the next lines only if requested.
    View root = inflater.inflate(R.layout.fragment_deliver_option_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliverOptionAdapterBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      // If ivIcon and layoutOption are found but tvOption is not, id holds R.id.tv_option when the
      // block is left, so the message names that view and not an earlier one.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayoutCompat layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new DeliverOptionAdapterBinding((ConstraintLayout) rootView, ivIcon, layoutOption,
          tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
