/*
 * Binds the fragment_sort layout: a confirm button, a nested toolbar binding, a RecyclerView of
 * options and a TextView. inflate builds the tree and calls bind. bind finds each child in order,
 * wraps the toolbar view in ToolbarLayoutBinding, and throws, naming the first absent id. No
 * adapter or listener is set here; the binding only hands out the views.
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

public final class SortBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSortConfirm;

  /**
   * A nested binding, not the raw view; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView textView22;

  private SortBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSortConfirm,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull RecyclerView rvOptions,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.btnSortConfirm = btnSortConfirm;
    this.toolbar = toolbar;
    this.rvOptions = rvOptions;
    this.textView22 = textView22;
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
  public static SortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets layout params come from the parent, while attaching stays
    // up to the check below.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_sort_confirm;
      TextView btnSortConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSortConfirm == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // The null check must come first, since a null view would otherwise be handed to
      // ToolbarLayoutBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before rvOptions is looked up, so a failure inside the toolbar's own bind surfaces
      // before a missing rv_options would.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.rv_options;
      RecyclerView rvOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SortBinding((ConstraintLayout) rootView, btnSortConfirm, binding_toolbar, rvOptions,
          textView22);
    }
    // For example, a layout without rv_options gives a message ending in ":id/rv_options".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
