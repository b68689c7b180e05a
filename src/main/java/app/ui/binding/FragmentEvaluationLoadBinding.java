/*
 * Binds the fragment_evaluation_load layout, exposing its app bar, the toolbar, the toolbar title
 * and a loading progress bar. The inflate overloads create the root and hand it to bind. bind
 * finds each view by id and builds the object only when all four are present. A missing view ends
 * in a NullPointerException whose message carries the resource name of the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentEvaluationLoadBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout loadToolbar;

  @NonNull
  public final ProgressBar progressBarLoad;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentEvaluationLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout loadToolbar, @NonNull ProgressBar progressBarLoad,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.loadToolbar = loadToolbar;
    this.progressBarLoad = progressBarLoad;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same object as getRoot, typed as a plain View. It is this binding's layout root,
   * not the top of the window's view hierarchy.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentEvaluationLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_evaluation_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationLoadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The app bar is looked up first, so if both it and the toolbar are missing, the error names
      // R.id.laod_toolbar.
      id = R.id.laod_toolbar;
      AppBarLayout loadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loadToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar_load_evaluation;
      ProgressBar progressBarLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with ClassCastException.
      return new FragmentEvaluationLoadBinding((ConstraintLayout) rootView, loadToolbar,
          progressBarLoad, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
