/*
 * Gives typed access to the views of the fragment_comments_info layout: an included toolbar, a
 * RecyclerView and an empty-state TextView. The inflate overloads create the view tree and pass
 * its root to bind. Callers that already hold a root can call bind directly. bind resolves each
 * child once and throws on the first one it cannot find, so any object it returns has every field
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class CommentsInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the included toolbar rather than the raw View, so the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvEmptyEvaluation;

  private CommentsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull RecyclerView rvComments,
      @NonNull TextView tvEmptyEvaluation) {
    this.rootView = rootView;
    this.identificationToolbar = identificationToolbar;
    this.rvComments = rvComments;
    this.tvEmptyEvaluation = tvEmptyEvaluation;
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
  public static CommentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets the parent supply matching layout params without adding the
    // view; the add happens below only on request, so attachToParent true needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_comments_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id naming the missing view; lookups
    // run in field order and only the first absent one is reported.
    missingId: {
      id = R.id.identification_toolbar;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.rvComments;
      RecyclerView rvComments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv_empty_evaluation;
      TextView tvEmptyEvaluation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyEvaluation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here
      // instead of the missing-view error.
      return new CommentsInfoBinding((ConstraintLayout) rootView, binding_identificationToolbar,
          rvComments, tvEmptyEvaluation);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example ending in
    // id/rvComments, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
