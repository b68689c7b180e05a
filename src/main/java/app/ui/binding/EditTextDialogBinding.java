/*
 * Holds typed references to the views of the edit_text_dialog_layout layout, whose root is a
 * RelativeLayout. Callers can inflate the layout through inflate, which hands the new root to
 * bind, or they can pass a root that is already inflated straight to bind. bind looks up ten
 * required views under the root in a fixed order and stops at the first one that is absent. In
 * that case it throws with that view's resource name, so a binding object exists only when every
 * one of its views was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class EditTextDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.content_house, so the field name and the layout id differ.
   */
  @NonNull
  public final LinearLayout layoutHouse;

  @NonNull
  public final View contentNoClick;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etHouse;

  @NonNull
  public final EditText etHouse2;

  /**
   * dialogBody, dialogCancel, dialogConfirm and dialogTitle are bound from ids that carry a
   * number_dialog_ prefix, for example R.id.number_dialog_body.
   */
  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ProgressBar progressBarValidateTicket;

  /**
   * The same object as rootView, cast to RelativeLayout in bind; it comes from no separate child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private EditTextDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutHouse, @NonNull View contentNoClick,
      @NonNull EditText etAddress, @NonNull EditText etHouse, @NonNull EditText etHouse2,
      @NonNull TextView dialogBody, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull TextView dialogTitle,
      @NonNull ProgressBar progressBarValidateTicket, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.layoutHouse = layoutHouse;
    this.contentNoClick = contentNoClick;
    this.etAddress = etAddress;
    this.etHouse = etHouse;
    this.etHouse2 = etHouse2;
    this.dialogBody = dialogBody;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogTitle = dialogTitle;
    this.progressBarValidateTicket = progressBarValidateTicket;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // leaves attaching to the addView call below. When attachToParent is true, parent must be
    // non-null for that call.
    View root = inflater.inflate(br.com.evdelin.service.R.layout.edit_text_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in hand.
    int id;
    // Each step writes id before its lookup, so at any break id still holds the id that failed.
    // For example, if et_house is absent, the error names et_house even though content_house,
    // content_no_click and et_address were found.
    missingId: {
      id = R.id.content_house;
      LinearLayout layoutHouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouse == null) {
        break missingId;
      }

      id = R.id.content_no_click;
      View contentNoClick = ViewBindings.findChildViewById(rootView, id);
      if (contentNoClick == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_house;
      EditText etHouse = ViewBindings.findChildViewById(rootView, id);
      if (etHouse == null) {
        break missingId;
      }

      id = R.id.et_house2;
      EditText etHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (etHouse2 == null) {
        break missingId;
      }

      id = R.id.number_dialog_body;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.number_dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.number_dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.number_dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_validate_ticket;
      ProgressBar progressBarValidateTicket = ViewBindings.findChildViewById(rootView, id);
      if (progressBarValidateTicket == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException before
      // the binding is built.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new EditTextDialogBinding((RelativeLayout) rootView, layoutHouse, contentNoClick,
          etAddress, etHouse, etHouse2, dialogBody, dialogCancel, dialogConfirm, dialogTitle,
          progressBarValidateTicket, rootLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
