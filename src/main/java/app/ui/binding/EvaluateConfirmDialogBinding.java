/*
 * Gives typed access to the views of the evaluate_confirm_dialog_layout layout. inflate builds the
 * tree and hands its root to bind. bind looks up six child ids in a fixed order, stops at the
 * first missing one and throws with its resource name; otherwise it constructs the binding. The
 * root view is stored twice, as the private rootView and as the public dialogRoot field, so both
 * always refer to the same RelativeLayout.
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
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class EvaluateConfirmDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final RelativeLayout dialogRoot;

  /**
   * Looked up as a plain View, so callers must cast it themselves to use any type-specific
   * methods.
   */
  @NonNull
  public final View noClickContent;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final TextView dialogBottom;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Parameter order differs from field order: dialogRoot comes last, after the four text views,
   * and bind passes it in that position.
   */
  private EvaluateConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull View noClickContent,
      @NonNull TextView dialogBody, @NonNull TextView dialogBottom,
      @NonNull TextView dialogConfirm, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout dialogRoot) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.noClickContent = noClickContent;
    this.dialogBody = dialogBody;
    this.dialogBottom = dialogBottom;
    this.dialogConfirm = dialogConfirm;
    this.dialogTitle = dialogTitle;
    this.dialogRoot = dialogRoot;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static EvaluateConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.evaluate_confirm_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout13;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.content_no_click;
      View noClickContent = ViewBindings.findChildViewById(rootView, id);
      if (noClickContent == null) {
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

      // Same object as rootView, cast a second time, so dialogRoot and getRootLayout return an
      // identical reference.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      return new EvaluateConfirmDialogBinding((RelativeLayout) rootView, dialogLayout, noClickContent,
          dialogBody, dialogBottom, dialogConfirm, dialogTitle, dialogRoot);
    }
    // Reached only through a break, when id still holds the last id assigned, which is the one
    // whose lookup returned null. For example, a missing generic_dialog_title yields a name ending
    // in id/generic_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
