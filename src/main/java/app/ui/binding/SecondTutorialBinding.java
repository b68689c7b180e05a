/*
 * Binds the second_view_layout layout, exposing its ConstraintLayout root and four children: two
 * TextViews, an ImageView and a plain View. inflate builds the tree and passes it to bind, which
 * looks the children up in declaration order. It throws a NullPointerException naming the first
 * absent id, so an instance always holds all four.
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

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class SecondTutorialBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextSecond;

  @NonNull
  public final ImageView ivTutorial02;

  @NonNull
  public final TextView tvTitleTutorial02;

  /**
   * Typed as plain View, so bind applies no cast and accepts any element class with this id.
   */
  @NonNull
  public final View view18;

  private SecondTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextSecond, @NonNull ImageView ivTutorial02,
      @NonNull TextView tvTitleTutorial02, @NonNull View view18) {
    this.rootView = rootView;
    this.btnNextSecond = btnNextSecond;
    this.ivTutorial02 = ivTutorial02;
    this.tvTitleTutorial02 = tvTitleTutorial02;
    this.view18 = view18;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static SecondTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root even when parent is given. It
    // is added to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.second_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondTutorialBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing view. For example, a layout without
    // iv_tutorial_02 passes btn_next_second and breaks at the second check, so
    // tv_title_tutorial_02 and view18 are never looked up.
    missingId: {
      id = R.id.btn_next_second;
      TextView btnNextSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNextSecond == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_02;
      ImageView ivTutorial02 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial02 == null) {
        break missingId;
      }

      id = R.id.tv_title_tutorial_02;
      TextView tvTitleTutorial02 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTutorial02 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      return new SecondTutorialBinding((ConstraintLayout) rootView, btnNextSecond, ivTutorial02,
          tvTitleTutorial02, view18);
    }
    // Only reached after a break; the failing id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
