/*
 * Gives typed access to the item_resale_footer layout, a ConstraintLayout with one required
 * TextView under the id btn_show_more_resale. inflate builds the tree and passes its root to bind.
 * bind finds that child or throws a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ResaleFooterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView although its name starts with btn, so click handling is set on a TextView.
   */
  @NonNull
  public final TextView btnShowMoreResale;

  private ResaleFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShowMoreResale) {
    this.rootView = rootView;
    this.btnShowMoreResale = btnShowMoreResale;
  }

  // Root as a plain View.
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResaleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResaleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params; the view is added below only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_resale_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResaleFooterBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, reaching the code after this block always means btn_show_more_resale was
    // not found.
    missingId: {
      id = R.id.btn_show_more_resale;
      TextView btnShowMoreResale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShowMoreResale == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ResaleFooterBinding((ConstraintLayout) rootView, btnShowMoreResale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
