/*
 * Binds the item_date_picker layout: a ConstraintLayout holding one TextView and four plain Views
 * named bottom, end, start and top. bind finds each of them by id and throws, naming the first one
 * that is absent. inflate builds the tree and then calls bind. Fields are final and set only by
 * the private constructor.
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

public final class DatePickerItemBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView datePicker;

  /**
   * Typed only as View, so callers get the base class and must cast if the layout uses a subclass
   * here.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final View end;

  @NonNull
  public final View start;

  @NonNull
  public final View top;

  private DatePickerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView datePicker,
      @NonNull View bottom, @NonNull View end, @NonNull View start, @NonNull View top) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.bottom = bottom;
    this.end = end;
    this.start = start;
    this.top = top;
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
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the add is done by hand below.
    View root = inflater.inflate(R.layout.item_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order datePicker, bottom, end, start, top; if both end and top are
    // absent, only end is named in the error.
    missingId: {
      id = R.id.txv_date_picker;
      TextView datePicker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.view_date_picker_bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.view_date_picker_end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.view_date_picker_start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.view_date_picker_top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the layout root to
      // be a ConstraintLayout.
      return new DatePickerItemBinding((ConstraintLayout) rootView, datePicker, bottom, end, start,
          top);
    }
    // The id left over from the failed step is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
