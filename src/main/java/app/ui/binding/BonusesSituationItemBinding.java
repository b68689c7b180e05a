/*
 * Wraps one inflated bonuses-situation row and exposes its root layout and five text views as
 * typed final fields. Both inflate methods build the view tree from
 * R.layout.bonuses_situation_item_list and pass it to bind. bind can also be called on its own
 * with a row view built elsewhere. bind either returns an instance with every field filled or
 * throws, so an instance never holds a missing view.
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

public final class BonusesSituationItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind casts the root once for this field and again for the
   * constructor's first argument.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView valueText;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in
   * here.
   */
  private BonusesSituationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView dateText,
      @NonNull TextView phoneText, @NonNull TextView statusText, @NonNull TextView bodyText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.dateText = dateText;
    this.phoneText = phoneText;
    this.statusText = statusText;
    this.bodyText = bodyText;
    this.valueText = valueText;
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
  public static BonusesSituationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the view itself, so bind always receives the new
   * row and not the parent. Passing true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static BonusesSituationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bonuses_situation_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusesSituationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The exception below therefore names the first missing view in lookup order.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.txv_item_bonuses_situation_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.txv_item_bonuses_situation_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.txv_item_bonuses_situation_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.txv_item_bonuses_situation_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.txv_item_bonuses_situation_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new BonusesSituationItemBinding((ConstraintLayout) rootView, itemLayout, dateText,
          phoneText, statusText, bodyText, valueText);
    }
    // For example, if the phone view is absent, id is R.id.txv_item_bonuses_situation_phone.
    // getResourceName returns a package:id/entry form, so the message ends in
    // id/txv_item_bonuses_situation_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
