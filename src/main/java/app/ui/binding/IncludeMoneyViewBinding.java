/*
 * Binds the include_money_view layout, whose root must be a ConstraintLayout, to one EditText and
 * two TextViews. inflate creates the tree and calls bind. bind looks up the three children by id
 * and throws a NullPointerException with the name of the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class IncludeMoneyViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text field bound to id et_order_change; like the other fields it is set once in the
   * constructor and is never null.
   */
  @NonNull
  public final EditText etOrderChange;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  private IncludeMoneyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOrderChange, @NonNull TextView textView48,
      @NonNull TextView textView49) {
    this.rootView = rootView;
    this.etOrderChange = etOrderChange;
    this.textView48 = textView48;
    this.textView49 = textView49;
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
  public static IncludeMoneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root with parent.addView, so a null parent is allowed only when
   * attachToParent is false.
   */
  @NonNull
  public static IncludeMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_money_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoneyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order et_order_change, textView48, textView49; if both text views are
    // missing, only textView48 is reported.
    missingId: {
      id = R.id.et_order_change;
      EditText etOrderChange = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etOrderChange == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // The root cast happens last here, so a root that is not a ConstraintLayout is detected only
      // after all three children are found.
      return new IncludeMoneyViewBinding((ConstraintLayout) rootView, etOrderChange, textView48,
          textView49);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
