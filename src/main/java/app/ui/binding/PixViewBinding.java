/*
 * Binds the include_pix_view layout, whose root is a ConstraintLayout, to its two TextView
 * children, textView2 and tv_pix_key_info. inflate creates the layout, and bind checks both ids in
 * turn, throwing a NullPointerException that names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PixViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvPixKeyInfo;

  private PixViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView2,
      @NonNull TextView tvPixKeyInfo) {
    this.rootView = rootView;
    this.textView2 = textView2;
    this.tvPixKeyInfo = tvPixKeyInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static PixViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PixViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(br.com.evdelin.service.R.layout.include_pix_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PixViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in hand.
    int id;
    // If textView2 is missing, tv_pix_key_info is never looked up, so only the first absent id is
    // reported.
    missingId: {
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_pix_key_info;
      TextView tvPixKeyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPixKeyInfo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new PixViewBinding((ConstraintLayout) rootView, textView2, tvPixKeyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
