/*
 * Wraps the root of content_retailer as a plain View, so this binding accepts any root type,
 * unlike the bindings that cast the root. Both inflate overloads delegate to bind, which checks
 * only for null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evdelin.service.R;

public final class ContentRetailerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentRetailerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at this point. It is joined below when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.content_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRetailerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentRetailerBinding(rootView);
  }
}
