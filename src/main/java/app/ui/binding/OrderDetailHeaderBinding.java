/*
 * Binds a header layout with a ConstraintLayout root to ten children: an ImageView, a nested
 * ConstraintLayout and eight TextViews. inflate creates the tree and passes it to bind. bind
 * resolves every id in a fixed order and constructs the binding only when all ten exist; otherwise
 * it throws with the first missing id. The instance holds nothing but these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailHeaderBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivEvdelinLogInfo;

  /**
   * Found among the root's descendants, so it is a separate view from rootView.
   */
  public final ConstraintLayout layoutEvdelinLogTag;

  public final TextView textView54;

  public final TextView tvDeliverForecast;

  public final TextView tvFidelityDesc;

  public final TextView tvRedAlert;

  public final TextView tvTakeAwayAlert;

  public final TextView tvTimeToDeliver;

  public final TextView tvYellowAlert;

  public final TextView whenDeliver;

  private OrderDetailHeaderBinding(ConstraintLayout rootView,
      ImageView ivEvdelinLogInfo, ConstraintLayout layoutEvdelinLogTag,
      TextView textView54, TextView tvDeliverForecast,
      TextView tvFidelityDesc, TextView tvRedAlert,
      TextView tvTakeAwayAlert, TextView tvTimeToDeliver,
      TextView tvYellowAlert, TextView whenDeliver) {
    this.rootView = rootView;
    this.ivEvdelinLogInfo = ivEvdelinLogInfo;
    this.layoutEvdelinLogTag = layoutEvdelinLogTag;
    this.textView54 = textView54;
    this.tvDeliverForecast = tvDeliverForecast;
    this.tvFidelityDesc = tvFidelityDesc;
    this.tvRedAlert = tvRedAlert;
    this.tvTakeAwayAlert = tvTakeAwayAlert;
    this.tvTimeToDeliver = tvTimeToDeliver;
    this.tvYellowAlert = tvYellowAlert;
    this.whenDeliver = whenDeliver;
  }

  public View getRootView() {
    // Delegates to getRoot, so both accessors return the same root object.
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderDetailHeaderBinding inflate(LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static OrderDetailHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When asked, addView attaches the
    // root next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailHeaderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case, as in tv_fidelity_desc and tv_take_away_alert, while
      // the field names are camelCase either way. Search by the id form when editing the layout.
      id = R.id.ivEvdelinLogInfo;
      ImageView ivEvdelinLogInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEvdelinLogInfo == null) {
        break missingId;
      }

      id = R.id.layoutEvdelinLogTag;
      // The cast requires this child to be a ConstraintLayout. Another type with this id fails
      // with ClassCastException rather than the missing-id exception.
      ConstraintLayout layoutEvdelinLogTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEvdelinLogTag == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.tvDeliverForecast;
      TextView tvDeliverForecast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverForecast == null) {
        break missingId;
      }

      id = R.id.tv_fidelity_desc;
      TextView tvFidelityDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFidelityDesc == null) {
        break missingId;
      }

      id = R.id.tvRedAlert;
      TextView tvRedAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedAlert == null) {
        break missingId;
      }

      id = R.id.tv_take_away_alert;
      TextView tvTakeAwayAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAwayAlert == null) {
        break missingId;
      }

      id = R.id.tvTimeToDeliver;
      TextView tvTimeToDeliver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToDeliver == null) {
        break missingId;
      }

      id = R.id.tvYellowAlert;
      TextView tvYellowAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYellowAlert == null) {
        break missingId;
      }

      id = R.id.whenDeliver;
      TextView whenDeliver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whenDeliver == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast still requires the layout's top
      // view to be a ConstraintLayout.
      return new OrderDetailHeaderBinding((ConstraintLayout) rootView, ivEvdelinLogInfo,
          layoutEvdelinLogTag, textView54, tvDeliverForecast, tvFidelityDesc, tvRedAlert,
          tvTakeAwayAlert, tvTimeToDeliver, tvYellowAlert, whenDeliver);
    }
    // For example, with tvYellowAlert absent, eight lookups succeed and id stays at
    // R.id.tvYellowAlert, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
