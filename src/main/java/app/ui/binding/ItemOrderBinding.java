/*
 * Gives typed access to the views of the item_order row: a guideline, a plain view, and text
 * labels for a date, a description, an address, order points, and positive and negative points.
 * inflate creates the tree unattached, optionally adds it to a parent, and passes it to bind. bind
 * checks nine children in order and throws naming the first absent id. The layout and all but one
 * of the ids come from br.com.evdelin.service.R.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.evdelin.autocep.R;

public final class ItemOrderBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions siblings. It is still a required child, and bind
   * fails if it is missing.
   */
  public final Guideline guideline;

  public final TextView textView36;

  public final TextView fidelityDate;

  public final TextView fidelityDesc;

  public final TextView negativePoints;

  public final TextView orderAddress;

  public final TextView orderPoints;

  public final TextView positivePoints;

  public final View view7;

  private ItemOrderBinding(ConstraintLayout rootView, Guideline guideline,
      TextView textView36, TextView fidelityDate, TextView fidelityDesc,
      TextView negativePoints, TextView orderAddress,
      TextView orderPoints, TextView positivePoints, View view7) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textView36 = textView36;
    this.fidelityDate = fidelityDate;
    this.fidelityDesc = fidelityDesc;
    this.negativePoints = negativePoints;
    this.orderAddress = orderAddress;
    this.orderPoints = orderPoints;
    this.positivePoints = positivePoints;
    this.view7 = view7;
  }

  /**
   * Returns the same object as getRoot, typed as View.
   */
  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added by hand rather than by the inflater. A true attachToParent with a null
   * parent fails at addView.
   */
  public static ItemOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource is named in full because R in this file refers to a different class.
    View root = inflater.inflate(br.com.evdelin.service.R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderBinding bind(View rootView) {
    // Keeps the most recent lookup's id, so a break from any check below leaves the missing view's
    // id here.
    int id;
    missingId: {
      // This id is resolved through com.evdelin.autocep.R, the class imported as R. Every other id
      // here names br.com.evdelin.service.R in full.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_fidelity_date;
      TextView fidelityDate = ViewBindings.findChildViewById(rootView, id);
      if (fidelityDate == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_fidelity_desc;
      TextView fidelityDesc = ViewBindings.findChildViewById(rootView, id);
      if (fidelityDesc == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_negative_points;
      TextView negativePoints = ViewBindings.findChildViewById(rootView, id);
      if (negativePoints == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_order_address;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_order_points;
      TextView orderPoints = ViewBindings.findChildViewById(rootView, id);
      if (orderPoints == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_positive_points;
      TextView positivePoints = ViewBindings.findChildViewById(rootView, id);
      if (positivePoints == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nine lookups succeed. A root of
      // another type throws ClassCastException at this point.
      return new ItemOrderBinding((ConstraintLayout) rootView, guideline, textView36, fidelityDate,
          fidelityDesc, negativePoints, orderAddress, orderPoints, positivePoints, view7);
    }
    // Builds the message from the resource name of the id that failed. For example, a layout
    // without tv_order_points stops at that check and is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
