/*
 * Binds one item_exchange layout, exposing its details area, item image, description and points
 * text. The two inflate methods create the root, attach it when asked, and then call bind. bind
 * finds the four children by id and fails with a NullPointerException naming the first one that is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class ItemExchangeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDetails;

  @NonNull
  public final ImageView ivItemExchange;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvPointsExchange;

  /**
   * Private, so every instance comes from bind with all four views already checked against null.
   */
  private ItemExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDetails, @NonNull ImageView ivItemExchange,
      @NonNull TextView tvItemDesc, @NonNull TextView tvPointsExchange) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.ivItemExchange = ivItemExchange;
    this.tvItemDesc = tvItemDesc;
    this.tvPointsExchange = tvPointsExchange;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the parent only shapes the root's layout params and the caller
   * must add the root itself. When it is true, parent must be non-null.
   */
  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with tv_item_desc and
      // tv_points_exchange both absent, the message names tv_item_desc.
      id = R.id.btn_details;
      ConstraintLayout btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.iv_item_exchange;
      ImageView ivItemExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivItemExchange == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_points_exchange;
      TextView tvPointsExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsExchange == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemExchangeBinding((ConstraintLayout) rootView, btnDetails, ivItemExchange,
          tvItemDesc, tvPointsExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
