/*
 * Binds the resale_hint_dialog_layout: a ConstraintLayout root with an OK text, a plain content
 * view, an image and a text. inflate builds the tree and then calls bind. bind fetches the four
 * children in order and returns the binding, or throws naming the first id it could not find. Each
 * field is final and refers into the single bound tree.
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

public final class ResaleHintDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from btn_add_resale_hint_ok, a TextView.
   */
  @NonNull
  public final TextView okButton;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View contentNoClick;

  /**
   * Bound from imageView18.
   */
  @NonNull
  public final ImageView hintImage;

  /**
   * Bound from textView20.
   */
  @NonNull
  public final TextView hintText;

  private ResaleHintDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView okButton,
      @NonNull View contentNoClick, @NonNull ImageView hintImage, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.contentNoClick = contentNoClick;
    this.hintImage = hintImage;
    this.hintText = hintText;
  }

  @NonNull
  public View getRootView() {
    // The same root as getRoot, typed as View.
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResaleHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container-built layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResaleHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds only layout-param creation. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.resale_hint_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResaleHintDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving through a break carries id, set to the failed lookup, down to the throw.
    missingId: {
      id = R.id.btn_add_resale_hint_ok;
      TextView btnAddResaleHintOk = ViewBindings.findChildViewById(rootView, id);
      if (btnAddResaleHintOk == null) {
        break missingId;
      }

      id = R.id.content_no_click;
      View contentNoClick = ViewBindings.findChildViewById(rootView, id);
      if (contentNoClick == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The root is cast, not searched, because lookups cover children only. A root that is not a
      // ConstraintLayout throws ClassCastException after all four children resolved.
      return new ResaleHintDialogBinding((ConstraintLayout) rootView, btnAddResaleHintOk,
          contentNoClick, imageView18, textView20);
    }
    // Example: if only textView20 is missing, the first three lookups succeed and the message
    // names textView20.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
