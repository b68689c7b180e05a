/*
 * Binds a dialog layout made of a title, confirm and cancel text views, a `RecyclerView`, a
 * `LinearLayout`, and several plain views. Its root is a `RelativeLayout`, which is also exposed
 * as `dialogContent`. `inflate` creates the layout and passes its root to `bind`. `bind` searches
 * the children in order and throws `NullPointerException` naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PickReasonDialogBinding {
  private final RelativeLayout root;

  /**
   * Filled from id `bottom_layout_pick_reason`, whose spelling differs from this field name.
   */
  public final LinearLayout layoutPickReason;

  public final View contentNoClick;

  public final TextView genericDialogCancel;

  public final TextView genericDialogConfirm;

  public final TextView genericDialogTitle;

  /**
   * This is the root itself, not a child found by id, so it always refers to the same object as
   * `getRootLayout`.
   */
  public final RelativeLayout dialogContent;

  public final RecyclerView reasonRv;

  public final View view23;

  public final View view28;

  private PickReasonDialogBinding(RelativeLayout root, LinearLayout layoutPickReason,
      View contentNoClick, TextView genericDialogCancel, TextView genericDialogConfirm,
      TextView genericDialogTitle, RelativeLayout dialogContent, RecyclerView reasonRv,
      View view23, View view28) {
    this.root = root;
    this.layoutPickReason = layoutPickReason;
    this.contentNoClick = contentNoClick;
    this.genericDialogCancel = genericDialogCancel;
    this.genericDialogConfirm = genericDialogConfirm;
    this.genericDialogTitle = genericDialogTitle;
    this.dialogContent = dialogContent;
    this.reasonRv = reasonRv;
    this.view23 = view23;
    this.view28 = view28;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return root;
  }

  public static PickReasonDialogBinding bind(View rootView) {
    // Stops at the first missing required child and reports its resource name.
    int id;
    missingId: {
      // Each `break` leaves `id` at the id just searched. For example, if `generic_dialog_confirm`
      // is absent, the two earlier lookups pass and the message names `generic_dialog_confirm`.
      id = R.id.bottom_layout_pick_reason;
      LinearLayout layoutPickReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickReason == null) {
        break missingId;
      }

      id = R.id.content_no_click;
      View contentNoClick = ViewBindings.findChildViewById(rootView, id);
      if (contentNoClick == null) {
        break missingId;
      }

      id = R.id.generic_dialog_cancel;
      TextView genericDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogCancel == null) {
        break missingId;
      }

      id = R.id.generic_dialog_confirm;
      TextView genericDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogConfirm == null) {
        break missingId;
      }

      id = R.id.generic_dialog_title;
      TextView genericDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogTitle == null) {
        break missingId;
      }

      // No id is assigned here, because this is a cast rather than a lookup. A root that is not a
      // `RelativeLayout` throws `ClassCastException` at this point, before `reason_rv` is checked.
      RelativeLayout dialogContent = (RelativeLayout) rootView;

      id = R.id.reason_rv;
      // The unchecked generic return means a view of another class under `reason_rv` throws
      // `ClassCastException` at this assignment instead of being reported as missing.
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      // The root is cast a second time here, and the result is the same object as `dialogContent`.
      return new PickReasonDialogBinding((RelativeLayout) rootView, layoutPickReason, contentNoClick,
          genericDialogCancel, genericDialogConfirm, genericDialogTitle, dialogContent, reasonRv,
          view23, view28);
    }
    // Resolves the failing id to its `package:type/name` form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PickReasonDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PickReasonDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // `false` keeps the returned view the layout root; attaching is done below and requires a
    // non-null `parent`.
    View root = inflater.inflate(R.layout.pick_reason_cancel_order_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
