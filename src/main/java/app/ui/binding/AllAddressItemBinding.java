/*
 * Holds typed references to the views of the item_all_address layout. Both inflate methods build
 * the view tree and pass its root to bind. bind looks up each required child by id in a fixed
 * order and either returns a filled binding or throws, naming the first id it could not find.
 * Every field is final and set once in the private constructor, so an instance always points into
 * the single tree it was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class AllAddressItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout expiredPointsButton;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ProgressBar progressBarDelete;

  @NonNull
  public final RadioButton selectionRadio;

  @NonNull
  public final TextView addressComplementText;

  @NonNull
  public final TextView addressCompletedText;

  @NonNull
  public final TextView addressDescriptionText;

  @NonNull
  public final ConstraintLayout viewInfo;

  private AllAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout expiredPointsButton, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout itemLayout, @NonNull ProgressBar progressBarDelete,
      @NonNull RadioButton selectionRadio, @NonNull TextView addressComplementText,
      @NonNull TextView addressCompletedText, @NonNull TextView addressDescriptionText,
      @NonNull ConstraintLayout viewInfo) {
    this.rootView = rootView;
    this.expiredPointsButton = expiredPointsButton;
    this.constraintLayout7 = constraintLayout7;
    this.itemLayout = itemLayout;
    this.progressBarDelete = progressBarDelete;
    this.selectionRadio = selectionRadio;
    this.addressComplementText = addressComplementText;
    this.addressCompletedText = addressCompletedText;
    this.addressDescriptionText = addressDescriptionText;
    this.viewInfo = viewInfo;
  }

  @NonNull
  public View getRootView() {
    // Returns the same object as getRoot, typed only as View.
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type while leaving attachment to the step below. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_all_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAddressItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Any break out of this block skips the constructor and falls through to the exception.
    // Reaching the return means every required view was found.
    missingId: {
      id = R.id.btn_expired_points;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when none carries the id. That is why the root view is taken by a cast further down
      // instead of a lookup.
      ConstraintLayout btnExpiredPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnExpiredPoints == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // This cast runs before the remaining ids are checked. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-id error.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.progressBarDelete;
      ProgressBar progressBarDelete = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDelete == null) {
        break missingId;
      }

      id = R.id.selection_rb;
      RadioButton selectionRb = ViewBindings.findChildViewById(rootView, id);
      if (selectionRb == null) {
        break missingId;
      }

      id = R.id.tv_address_complement;
      TextView tvAddressComplement = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressComplement == null) {
        break missingId;
      }

      id = R.id.tv_address_completed;
      TextView tvAddressCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCompleted == null) {
        break missingId;
      }

      id = R.id.tv_address_description;
      TextView tvAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDescription == null) {
        break missingId;
      }

      id = R.id.view_info;
      ConstraintLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      return new AllAddressItemBinding((ConstraintLayout) rootView, btnExpiredPoints,
          constraintLayout7, itemLayout, progressBarDelete, selectionRb, tvAddressComplement,
          tvAddressCompleted, tvAddressDescription, viewInfo);
    }
    // Example: if btn_expired_points and constraintLayout7 are found but progressBarDelete is not,
    // id still holds R.id.progressBarDelete, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
