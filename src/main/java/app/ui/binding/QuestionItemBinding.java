/*
 * Binds the item_question layout. inflate builds the views, and bind resolves image, plusLayout,
 * questionNameText and divider by id into final fields, returning the binding only when all four
 * exist. The first absent id is turned into its resource name and thrown as a
 * NullPointerException, so callers never receive a binding with null fields.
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

public final class QuestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A ConstraintLayout found under the root ConstraintLayout; the lookup throws ClassCastException
   * if the view with id layout_plus is another type.
   */
  @NonNull
  public final ConstraintLayout plusLayout;

  @NonNull
  public final TextView questionNameText;

  /**
   * Declared as plain View, so the view under the id view24 may be of any class.
   */
  @NonNull
  public final View divider;

  private QuestionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout plusLayout, @NonNull TextView questionNameText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.image = image;
    this.plusLayout = plusLayout;
    this.questionNameText = questionNameText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imageView9;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_plus;
      ConstraintLayout plusLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusLayout == null) {
        break missingId;
      }

      id = R.id.tv_name_question;
      TextView questionNameText = ViewBindings.findChildViewById(rootView, id);
      if (questionNameText == null) {
        break missingId;
      }

      id = R.id.view24;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new QuestionItemBinding((ConstraintLayout) rootView, image, plusLayout,
          questionNameText, divider);
    }
    // Only reached through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
