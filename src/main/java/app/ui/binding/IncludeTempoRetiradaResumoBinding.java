/*
 * Binds a small layout of one ConstraintLayout and two TextViews: bind finds all three children by
 * id, throws naming the first one missing, and otherwise returns an instance holding them with the
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class IncludeTempoRetiradaResumoBinding {
  private final ConstraintLayout rootView;

  /**
   * A child container found by id below the root, held separately from rootView.
   */
  public final ConstraintLayout includeTempoRetirada;

  public final TextView tvRetiradaTimeContent;

  public final TextView tvRetiradaTimeTitle;

  private IncludeTempoRetiradaResumoBinding(ConstraintLayout rootView,
      ConstraintLayout includeTempoRetirada,
      TextView tvRetiradaTimeContent, TextView tvRetiradaTimeTitle) {
    this.rootView = rootView;
    this.includeTempoRetirada = includeTempoRetirada;
    this.tvRetiradaTimeContent = tvRetiradaTimeContent;
    this.tvRetiradaTimeTitle = tvRetiradaTimeTitle;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeTempoRetiradaResumoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeTempoRetiradaResumoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching, when asked, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_tempo_retirada_resumo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and each id must resolve to its declared class, or a
   * ClassCastException is thrown instead of the missing-view error.
   */
  public static IncludeTempoRetiradaResumoBinding bind(View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.include_tempo_retirada;
      ConstraintLayout includeTempoRetirada = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (includeTempoRetirada == null) {
        break missingId;
      }

      id = R.id.tvRetiradaTimeContent;
      TextView tvRetiradaTimeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetiradaTimeContent == null) {
        break missingId;
      }

      id = R.id.tvRetiradaTimeTitle;
      TextView tvRetiradaTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetiradaTimeTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null.
      return new IncludeTempoRetiradaResumoBinding((ConstraintLayout) rootView, includeTempoRetirada,
          tvRetiradaTimeContent, tvRetiradaTimeTitle);
    }
    // For a missing tvRetiradaTimeTitle the message ends with ":id/tvRetiradaTimeTitle" after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
