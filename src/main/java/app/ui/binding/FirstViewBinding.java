/*
 * Gives typed access to the views of the first_view_layout layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind resolves six
 * required children by id in a fixed order and gives them to the private constructor. If any child
 * is missing, bind throws before any binding is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class FirstViewBinding {
  /**
   * The inflated root, typed ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextFirst;

  @NonNull
  public final TextView tvBodyTutorial01;

  @NonNull
  public final TextView tvSubTitleTutorial01;

  @NonNull
  public final TextView tvTitleTutorial01;

  /**
   * view15 and view4 are kept only as plain Views, so using any subclass method on them needs a
   * cast.
   */
  @NonNull
  public final View view15;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind after every child has been checked against null.
   */
  private FirstViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNextFirst,
      @NonNull TextView tvBodyTutorial01, @NonNull TextView tvSubTitleTutorial01,
      @NonNull TextView tvTitleTutorial01, @NonNull View view15, @NonNull View view4) {
    this.rootView = rootView;
    this.btnNextFirst = btnNextFirst;
    this.tvBodyTutorial01 = tvBodyTutorial01;
    this.tvSubTitleTutorial01 = tvSubTitleTutorial01;
    this.tvTitleTutorial01 = tvTitleTutorial01;
    this.view15 = view15;
    this.view4 = view4;
  }

  /**
   * Returns the same object as getRoot, typed as plain View.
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
  public static FirstViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, so the returned root is always
    // the layout's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.first_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found among rootView's
   * descendants. It throws ClassCastException if rootView is not a ConstraintLayout or a found
   * view has the wrong class.
   */
  @NonNull
  public static FirstViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup. If btn_next_first is present but tv_body_tutorial_01 is not,
      // the error names tv_body_tutorial_01, and the other four are never looked up.
      id = R.id.btn_next_first;
      TextView btnNextFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnNextFirst == null) {
        break missingId;
      }

      id = R.id.tv_body_tutorial_01;
      TextView tvBodyTutorial01 = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyTutorial01 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_tutorial_01;
      TextView tvSubTitleTutorial01 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTutorial01 == null) {
        break missingId;
      }

      id = R.id.tv_title_tutorial_01;
      TextView tvTitleTutorial01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTutorial01 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The three TextView arguments between btnNextFirst and view15 share a type, so a change in
      // their order would compile and put the wrong view in each field.
      return new FirstViewBinding((ConstraintLayout) rootView, btnNextFirst, tvBodyTutorial01,
          tvSubTitleTutorial01, tvTitleTutorial01, view15, view4);
    }
    // Reached only by a break; the full resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
