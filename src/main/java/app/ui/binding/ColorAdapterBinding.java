/*
 * Binds the color_adapter_layout row. inflate creates the tree, and bind finds its single
 * TextView, colorText, by the id tv_color. If that view is missing, bind throws a
 * NullPointerException carrying the id's resource name instead of returning.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class ColorAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView colorText;

  private ColorAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView colorText) {
    this.rootView = rootView;
    this.colorText = colorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. The parent, if
    // given, only supplies layout parameters, and the root is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.color_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorAdapterBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_color;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root makes this cast throw
      // ClassCastException.
      return new ColorAdapterBinding((ConstraintLayout) rootView, colorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
