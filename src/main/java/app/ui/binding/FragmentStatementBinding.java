/*
 * Binds the fragment_statement layout: a points text, a questions list with its progress bar, an
 * expired-points area with its own clickable-named layout, and an included toolbar wrapped in its
 * own binding. bind walks the ids in a fixed order and, at the first missing one, throws with its
 * resource name; otherwise every field is set. The included toolbar view is found like any other
 * and then passed to ToolbarLayoutBinding.bind, so its inner views are reached through that nested
 * binding. container and the root are the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class FragmentStatementBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnExpiredPoints;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Not a view but the binding of the included toolbar layout. Callers go through it to reach the
   * toolbar's own views.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ConstraintLayout layoutExpired;

  @NonNull
  public final ProgressBar progressBarQuestions;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvPoints;

  private FragmentStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnExpiredPoints, @NonNull ConstraintLayout container,
      @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull ConstraintLayout layoutExpired, @NonNull ProgressBar progressBarQuestions,
      @NonNull RecyclerView rvQuestions, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.btnExpiredPoints = btnExpiredPoints;
    this.container = container;
    this.identificationToolbar = identificationToolbar;
    this.layoutExpired = layoutExpired;
    this.progressBarQuestions = progressBarQuestions;
    this.rvQuestions = rvQuestions;
    this.tvPoints = tvPoints;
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
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_expired_points;
      ConstraintLayout btnExpiredPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnExpiredPoints == null) {
        break missingId;
      }

      // container is the root cast, with no lookup, so it is never the id reported as missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.identification_toolbar;
      // Looked up as a plain View because only the nested binding works with the include's inner
      // views.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.layout_expired;
      ConstraintLayout layoutExpired = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpired == null) {
        break missingId;
      }

      id = R.id.progress_bar_questions;
      ProgressBar progressBarQuestions = ViewBindings.findChildViewById(rootView, id);
      if (progressBarQuestions == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      return new FragmentStatementBinding((ConstraintLayout) rootView, btnExpiredPoints, container,
          binding_identificationToolbar, layoutExpired, progressBarQuestions, rvQuestions, tvPoints);
    }
    // For example, with every view present except rv_questions, id still holds R.id.rv_questions
    // here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
