/*
 * Gives typed access to the fragment_score layout: an included toolbar, a SwipeRefreshLayout, two
 * ConstraintLayouts and six TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves all ten children in field order and returns a binding only if each one is found. Even
 * plainly numbered views such as textView29 and constraintLayout11 are required, so removing any
 * of them from the layout makes bind throw a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ScoreBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Holds the nested binding built from the view under identification_toolbar, the same id and
   * binding type CommentsInfoBinding uses for its toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  /**
   * Must be a SwipeRefreshLayout in the layout or the cast in bind fails.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvScoreBottom;

  @NonNull
  public final TextView tvScoreLeft;

  @NonNull
  public final TextView tvScoreRight;

  /**
   * bind passes arguments in this exact order; six parameters are TextViews and three are
   * ConstraintLayouts, so a swapped pair compiles but binds the wrong view.
   */
  private ScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView tvMyScore, @NonNull TextView tvScoreBottom,
      @NonNull TextView tvScoreLeft, @NonNull TextView tvScoreRight) {
    this.rootView = rootView;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout3 = constraintLayout3;
    this.identificationToolbar = identificationToolbar;
    this.swipeContainer = swipeContainer;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.tvMyScore = tvMyScore;
    this.tvScoreBottom = tvScoreBottom;
    this.tvScoreLeft = tvScoreLeft;
    this.tvScoreRight = tvScoreRight;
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
  public static ScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so after a break it names the failed lookup, e.g.
    // R.id.tv_score_left if only that view is absent.
    missingId: {
      id = R.id.constraintLayout11;
      // The search covers the root's descendants but never the root, so constraintLayout11 must be
      // an id on a child view.
      ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // Kept as a plain View only long enough to build the nested binding below.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so ToolbarLayoutBinding.bind always receives a non-null
      // view.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.swipeContainer;
      // A view of another class under swipeContainer throws ClassCastException here, not the
      // missing-view exception.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tv_my_score;
      TextView tvMyScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_score_bottom;
      TextView tvScoreBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBottom == null) {
        break missingId;
      }

      id = R.id.tv_score_left;
      TextView tvScoreLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLeft == null) {
        break missingId;
      }

      id = R.id.tv_score_right;
      TextView tvScoreRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; arguments follow the constructor's parameter order.
      return new ScoreBinding((ConstraintLayout) rootView, constraintLayout11, constraintLayout3,
          binding_identificationToolbar, swipeContainer, textView29, textView30, tvMyScore,
          tvScoreBottom, tvScoreLeft, tvScoreRight);
    }
    // The full resource name, for example one ending in id/textView30, identifies which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
