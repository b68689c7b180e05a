/*
 * Binds item_resale_header: bind gathers two ImageViews, two TextViews and two plain Views by id
 * under the root, and keeps them beside the ConstraintLayout root in public final fields. inflate
 * builds the tree and hands it straight to bind. The first id whose view is absent is turned into
 * a resource name and thrown in a NullPointerException, so later children go unchecked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class ItemResaleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderLeft;

  @NonNull
  public final ImageView ivHeaderRight;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvHeaderOrderBy;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view25;

  @NonNull
  public final View viewNoInternetConnection;

  private ItemResaleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderLeft, @NonNull ImageView ivHeaderRight,
      @NonNull TextView textView38, @NonNull TextView tvHeaderOrderBy, @NonNull View view25,
      @NonNull View viewNoInternetConnection) {
    this.rootView = rootView;
    this.ivHeaderLeft = ivHeaderLeft;
    this.ivHeaderRight = ivHeaderRight;
    this.textView38 = textView38;
    this.tvHeaderOrderBy = tvHeaderOrderBy;
    this.view25 = view25;
    this.viewNoInternetConnection = viewNoInternetConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResaleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResaleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. It is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resale_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResaleHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookup order decides which id is reported when several are missing. If both view25 and
    // viewNoInternetConnection are absent, only view25 is named.
    missingId: {
      id = R.id.iv_header_left;
      ImageView ivHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLeft == null) {
        break missingId;
      }

      id = R.id.iv_header_right;
      ImageView ivHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRight == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tv_header_order_by;
      TextView tvHeaderOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOrderBy == null) {
        break missingId;
      }

      id = R.id.view25;
      // A plain View lookup accepts any widget type for this id. The typed lookups above rely on
      // the generic return of findChildViewById, so a child of another class fails with
      // ClassCastException at its assignment.
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view_no_internet_connection;
      View viewNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternetConnection == null) {
        break missingId;
      }

      return new ItemResaleHeaderBinding((ConstraintLayout) rootView, ivHeaderLeft, ivHeaderRight,
          textView38, tvHeaderOrderBy, view25, viewNoInternetConnection);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
