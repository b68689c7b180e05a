/*
 * Binds a layout with a ConstraintLayout root to its single TextView child. inflate builds the
 * tree and passes it to bind. bind returns the binding, or throws with the id's resource name when
 * the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class QuestionFooterBinding {
  private final ConstraintLayout rootView;

  public final TextView btnShowMoreQuestion;

  private QuestionFooterBinding(ConstraintLayout rootView,
      TextView btnShowMoreQuestion) {
    this.rootView = rootView;
    this.btnShowMoreQuestion = btnShowMoreQuestion;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuestionFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QuestionFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching follows when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuestionFooterBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_show_more_question;
      // A child of another type with this id fails at the cast with ClassCastException, not with
      // the missing-id exception below.
      TextView btnShowMoreQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShowMoreQuestion == null) {
        break missingId;
      }

      return new QuestionFooterBinding((ConstraintLayout) rootView, btnShowMoreQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
