/*
 * Holds typed references to a layout whose root is a LinearLayout with one image child and one
 * text child. A caller either inflates the layout through inflate, which then calls bind, or
 * passes an already inflated view straight to bind. bind finds both children and then builds the
 * instance or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class BlockButtonBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView blockResaleImage;

  public final TextView btnBlockText;

  private BlockButtonBinding(LinearLayout rootView,
      AppCompatImageView blockResaleImage, TextView btnBlockText) {
    this.rootView = rootView;
    this.blockResaleImage = blockResaleImage;
    this.btnBlockText = btnBlockText;
  }

  /**
   * Returns the same object as getRoot, typed as a plain View.
   */
  public View getRootView() {
    return getRoot();
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static BlockButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BlockButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params, and the view is
    // attached below only on request. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.partial_button_bloquear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BlockButtonBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.blockResaleImage;
      AppCompatImageView blockResaleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (blockResaleImage == null) {
        break missingId;
      }

      id = R.id.btnBlockText;
      TextView btnBlockText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBlockText == null) {
        break missingId;
      }

      return new BlockButtonBinding((LinearLayout) rootView, blockResaleImage, btnBlockText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
