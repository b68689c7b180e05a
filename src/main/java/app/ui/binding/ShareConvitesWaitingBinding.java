/*
 * Holds typed references to the two required views of the include_share_convites_waiting layout,
 * an ImageView and a TextView, under a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind, which looks up both ids and either returns a complete instance or
 * throws a NullPointerException naming the first id that was missing.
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

public final class ShareConvitesWaitingBinding {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout once both children are
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lblValor;

  private ShareConvitesWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView lblValor) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lblValor = lblValor;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareConvitesWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareConvitesWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root is returned; a true attachToParent
    // then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.include_share_convites_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareConvitesWaitingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding the failing id; for example, if imageView is
    // missing, lblValor is never looked up and R.id.imageView is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lblValor;
      TextView lblValor = ViewBindings.findChildViewById(rootView, id);
      if (lblValor == null) {
        break missingId;
      }

      // Built only after both lookups returned non-null views.
      return new ShareConvitesWaitingBinding((ConstraintLayout) rootView, imageView, lblValor);
    }
    // Converts the failing id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
