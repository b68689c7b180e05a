/*
 * Wraps the root of the content_redo_order layout without binding any child views, so getRoot is
 * its only instance accessor. inflate builds the tree and passes the root to bind, which only
 * checks it for null before constructing the wrapper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.evdelin.service.R;

public final class ContentRedoOrderBinding {
  @NonNull
  private final View rootView;

  private ContentRedoOrderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRedoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRedoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_redo_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRedoOrderBinding bind(@NonNull View rootView) {
    // Explicit check, so a null root fails here with the message rootView rather than later, when
    // the root is first used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentRedoOrderBinding(rootView);
  }
}
