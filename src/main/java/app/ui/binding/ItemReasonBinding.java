/*
 * Binds the item_reason layout, a ConstraintLayout holding a RadioButton and a description
 * TextView, and exposes both as final fields. The inflate overloads inflate without attaching, add
 * the root to parent when asked, and then call bind. bind checks selection_rb_reason and then
 * tv_reason_description. An instance exists only when both are found; otherwise a
 * NullPointerException names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ItemReasonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton selectionRbReason;

  @NonNull
  public final TextView tvReasonDescription;

  private ItemReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton selectionRbReason, @NonNull TextView tvReasonDescription) {
    this.rootView = rootView;
    this.selectionRbReason = selectionRbReason;
    this.tvReasonDescription = tvReasonDescription;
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
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root that parent's layout params but
   * leaves it detached, for callers that add the view themselves.
   */
  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.selection_rb_reason;
      RadioButton selectionRbReason = ViewBindings.findChildViewById(rootView, id);
      if (selectionRbReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_description;
      TextView tvReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDescription == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when both
      // children were found.
      return new ItemReasonBinding((ConstraintLayout) rootView, selectionRbReason,
          tvReasonDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
