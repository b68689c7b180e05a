/*
 * Binds generic_dialog_layout to eight required child views. The RelativeLayout root is exposed
 * twice: through getRoot and as the public rootLayout field. Either inflate overload creates the
 * tree and passes the root to bind. bind checks the ids in order and throws on the first one it
 * cannot find, so an instance always has every field filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class GenericDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a LinearLayout, despite the field name. It is found under R.id.constraintLayout13, and a
   * missing-view error reports that id.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  /**
   * Typed as plain View, so any view class under content_no_click is accepted.
   */
  @NonNull
  public final View contentNoClick;

  @NonNull
  public final TextView dialogBack;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final TextView dialogBottom;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Refers to the same object as rootView, not to a child view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private GenericDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull View contentNoClick,
      @NonNull TextView dialogBack, @NonNull TextView dialogBody, @NonNull TextView dialogBottom,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull TextView dialogTitle, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.contentNoClick = contentNoClick;
    this.dialogBack = dialogBack;
    this.dialogBody = dialogBody;
    this.dialogBottom = dialogBottom;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogTitle = dialogTitle;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching happens below so that bind receives
    // the root itself.
    View root = inflater.inflate(R.layout.generic_dialog_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. A break therefore leaves id pointing at the first
    // missing view, and the remaining checks are skipped.
    missingId: {
      id = R.id.constraintLayout13;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content_no_click;
      View contentNoClick = ViewBindings.findChildViewById(rootView, id);
      if (contentNoClick == null) {
        break missingId;
      }

      id = R.id.generic_dialog_back;
      TextView dialogBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBack == null) {
        break missingId;
      }

      id = R.id.generic_dialog_body;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.generic_dialog_bottom;
      TextView dialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottom == null) {
        break missingId;
      }

      id = R.id.generic_dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.generic_dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.generic_dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so it cannot trigger the missing-view exception.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new GenericDialogBinding((RelativeLayout) rootView, constraintLayout, contentNoClick,
          dialogBack, dialogBody, dialogBottom, dialogCancel, dialogConfirm, dialogTitle,
          rootLayout);
    }
    // Example: if both generic_dialog_confirm and generic_dialog_title are missing, only
    // generic_dialog_confirm is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
