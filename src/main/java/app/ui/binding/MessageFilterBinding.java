/*
 * Gives typed access to the include_message_filter layout: two ConstraintLayout children,
 * btnFilter and dropdown, and three TextViews. inflate creates the tree and hands its root to
 * bind. bind looks up the five children in field order and returns the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class MessageFilterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not a Button, so any click listener is attached to a layout view.
   */
  @NonNull
  public final ConstraintLayout btnFilter;

  @NonNull
  public final ConstraintLayout dropdown;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvItemMessage;

  @NonNull
  public final TextView tvItemName;

  private MessageFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnFilter, @NonNull ConstraintLayout dropdown,
      @NonNull TextView tvCopy, @NonNull TextView tvItemMessage, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.dropdown = dropdown;
    this.tvCopy = tvCopy;
    this.tvItemMessage = tvItemMessage;
    this.tvItemName = tvItemName;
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
  public static MessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params without adding the view;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_message_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFilterBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search keeps the value of the failing lookup when break exits the
    // block.
    missingId: {
      id = R.id.btnFilter;
      // If the view under btnFilter is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout btnFilter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.dropdown;
      ConstraintLayout dropdown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvItemMessage;
      TextView tvItemMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMessage == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast fails.
      return new MessageFilterBinding((ConstraintLayout) rootView, btnFilter, dropdown, tvCopy,
          tvItemMessage, tvItemName);
    }
    // Resolves the numeric id to its full name, for example one ending in id/tvItemName, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
