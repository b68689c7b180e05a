/*
 * Binds the partial_button_avaliacao layout to two TextViews and one ImageView. inflate creates
 * the view tree and hands its root to bind. bind finds contentSatisfacao, ivSatisfacao and
 * tvSatisfacao in that order and throws a NullPointerException naming the first id it does not
 * find. The root stays private behind getRoot.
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
import androidx.viewbinding.ViewBinding;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class SatisfactionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; if the view with id contentSatisfacao is some other class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView satisfactionContent;

  @NonNull
  public final ImageView satisfactionIcon;

  @NonNull
  public final TextView satisfactionText;

  private SatisfactionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView satisfactionContent, @NonNull ImageView satisfactionIcon,
      @NonNull TextView satisfactionText) {
    this.rootView = rootView;
    this.satisfactionContent = satisfactionContent;
    this.satisfactionIcon = satisfactionIcon;
    this.satisfactionText = satisfactionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatisfactionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatisfactionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below so that bind
    // receives this layout's root, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_button_avaliacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatisfactionButtonBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.contentSatisfacao;
      TextView satisfactionContent = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionContent == null) {
        break missingId;
      }

      id = R.id.ivSatisfacao;
      ImageView satisfactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionIcon == null) {
        break missingId;
      }

      // Same id name as ResellerInfoCardBinding.satisfactionText, but resolved only among the
      // views under this rootView.
      id = R.id.tvSatisfacao;
      TextView satisfactionText = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SatisfactionButtonBinding((ConstraintLayout) rootView, satisfactionContent,
          satisfactionIcon, satisfactionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
