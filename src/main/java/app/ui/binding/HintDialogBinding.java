/*
 * Gives typed access to the views of the hint_dialog_layout layout, which has a LinearLayout root.
 * The layout holds an image, a title, a description text, a VideoView and a WebView. inflate
 * builds the tree and calls bind. bind resolves all five children by id in order and builds the
 * binding only when every one is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class HintDialogBinding {
  /**
   * The inflated root, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHintDialog;

  /**
   * Filled from R.id.title_hint, not from an id named title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHintDescription;

  @NonNull
  public final VideoView vvHintDialog;

  @NonNull
  public final WebView wvHintDialog;

  /**
   * Private, so instances come only through bind.
   */
  private HintDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHintDialog,
      @NonNull TextView title, @NonNull TextView tvHintDescription, @NonNull VideoView vvHintDialog,
      @NonNull WebView wvHintDialog) {
    this.rootView = rootView;
    this.ivHintDialog = ivHintDialog;
    this.title = title;
    this.tvHintDescription = tvHintDescription;
    this.vvHintDialog = vvHintDialog;
    this.wvHintDialog = wvHintDialog;
  }

  /**
   * Returns the same object as getRoot, typed as plain View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.hint_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. It throws ClassCastException if the
   * root is not a LinearLayout or a found view has an unexpected class.
   */
  @NonNull
  public static HintDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_hint_dialog;
      ImageView ivHintDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivHintDialog == null) {
        break missingId;
      }

      // The local and field are named title, but the id looked up is title_hint.
      id = R.id.title_hint;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_hint_description;
      TextView tvHintDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDescription == null) {
        break missingId;
      }

      id = R.id.vv_hint_dialog;
      VideoView vvHintDialog = ViewBindings.findChildViewById(rootView, id);
      if (vvHintDialog == null) {
        break missingId;
      }

      id = R.id.wv_hint_dialog;
      WebView wvHintDialog = ViewBindings.findChildViewById(rootView, id);
      if (wvHintDialog == null) {
        break missingId;
      }

      // Both TextView arguments share a type, so swapping title and tvHintDescription here would
      // compile and put each view in the other's field.
      return new HintDialogBinding((LinearLayout) rootView, ivHintDialog, title, tvHintDescription,
          vvHintDialog, wvHintDialog);
    }
    // Reached only through a break. It reports the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
