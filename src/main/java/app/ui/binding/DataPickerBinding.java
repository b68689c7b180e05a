/*
 * Binds a layout with a ConstraintLayout root that holds an included toolbar, two RecyclerViews
 * and two TextViews for month and year selection. inflate creates the tree and hands it to bind.
 * bind resolves the five children in order, returns the binding once all exist, and otherwise
 * throws with the absent id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class DataPickerBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from the child whose id is include3, wrapped in a ToolbarLayoutBinding.
   */
  public final ToolbarLayoutBinding toolbar;

  public final RecyclerView rcvSelectMonth;

  public final RecyclerView rcvSelectYear;

  public final TextView txvSelectMonth;

  public final TextView txvSelectYear;

  private DataPickerBinding(ConstraintLayout rootView, ToolbarLayoutBinding toolbar,
      RecyclerView rcvSelectMonth, RecyclerView rcvSelectYear,
      TextView txvSelectMonth, TextView txvSelectYear) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rcvSelectMonth = rcvSelectMonth;
    this.rcvSelectYear = rcvSelectYear;
    this.txvSelectMonth = txvSelectMonth;
    this.txvSelectYear = txvSelectYear;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DataPickerBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static DataPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose descendants carry the five ids with matching types. A
   * child of the wrong type fails with ClassCastException at its cast rather than with the
   * missing-id exception.
   */
  public static DataPickerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The id checked and the field filled have different names: the lookup uses include3 and the
      // result lands in toolbar, so renaming one does not rename the other.
      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(include3);

      id = R.id.rcv_select_month;
      RecyclerView rcvSelectMonth = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectMonth == null) {
        break missingId;
      }

      id = R.id.rcv_select_year;
      RecyclerView rcvSelectYear = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectYear == null) {
        break missingId;
      }

      id = R.id.txv_select_month;
      TextView txvSelectMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvSelectMonth == null) {
        break missingId;
      }

      id = R.id.txv_select_year;
      TextView txvSelectYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvSelectYear == null) {
        break missingId;
      }

      return new DataPickerBinding((ConstraintLayout) rootView, toolbar, rcvSelectMonth,
          rcvSelectYear, txvSelectMonth, txvSelectYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
