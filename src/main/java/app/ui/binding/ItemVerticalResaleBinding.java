/*
 * Binds item_vertical_resale to sixteen required views under a ConstraintLayout root: three
 * ImageViews, one LinearLayout and twelve TextViews. Either inflate overload builds the tree and
 * hands its root to bind. bind looks up each id in field order and calls the private constructor
 * only when all sixteen are found. Otherwise it throws NullPointerException naming the first id
 * that failed. Every field is final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ItemVerticalResaleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  /**
   * A LinearLayout found under its own id, separate from the tvResaleVerticalName text view.
   */
  @NonNull
  public final LinearLayout llResaleVerticalName;

  /**
   * Found under R.id.textView42, which matches the field name.
   */
  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView tvHeaderResaleClosed;

  @NonNull
  public final TextView tvLastResaleYouLiked;

  @NonNull
  public final TextView tvResaleEightPriceLabel;

  @NonNull
  public final TextView tvResaleFivePriceLabel;

  @NonNull
  public final TextView tvResaleOther;

  @NonNull
  public final TextView tvResaleThirteenPriceLabel;

  @NonNull
  public final TextView tvResaleVerticalDistance;

  @NonNull
  public final TextView tvResaleVerticalName;

  @NonNull
  public final TextView tvResaleVerticalSatisfaction;

  @NonNull
  public final TextView tvResaleVerticalTime;

  @NonNull
  public final TextView tvResaleVerticalTimeValue;

  /**
   * Twelve of these parameters share the TextView type. A reordering that does not match the
   * argument order in bind still compiles but stores views in the wrong fields.
   */
  private ItemVerticalResaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull LinearLayout llResaleVerticalName,
      @NonNull TextView textView42, @NonNull TextView tvHeaderResaleClosed,
      @NonNull TextView tvLastResaleYouLiked, @NonNull TextView tvResaleEightPriceLabel,
      @NonNull TextView tvResaleFivePriceLabel, @NonNull TextView tvResaleOther,
      @NonNull TextView tvResaleThirteenPriceLabel, @NonNull TextView tvResaleVerticalDistance,
      @NonNull TextView tvResaleVerticalName, @NonNull TextView tvResaleVerticalSatisfaction,
      @NonNull TextView tvResaleVerticalTime, @NonNull TextView tvResaleVerticalTimeValue) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.llResaleVerticalName = llResaleVerticalName;
    this.textView42 = textView42;
    this.tvHeaderResaleClosed = tvHeaderResaleClosed;
    this.tvLastResaleYouLiked = tvLastResaleYouLiked;
    this.tvResaleEightPriceLabel = tvResaleEightPriceLabel;
    this.tvResaleFivePriceLabel = tvResaleFivePriceLabel;
    this.tvResaleOther = tvResaleOther;
    this.tvResaleThirteenPriceLabel = tvResaleThirteenPriceLabel;
    this.tvResaleVerticalDistance = tvResaleVerticalDistance;
    this.tvResaleVerticalName = tvResaleVerticalName;
    this.tvResaleVerticalSatisfaction = tvResaleVerticalSatisfaction;
    this.tvResaleVerticalTime = tvResaleVerticalTime;
    this.tvResaleVerticalTimeValue = tvResaleVerticalTimeValue;
  }

  @NonNull
  public View getRootView() {
    // Returns the same root as getRoot, typed as View.
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalResaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalResaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. The separate attach step keeps the inflated
    // root as the argument to bind.
    View root = inflater.inflate(R.layout.item_vertical_resale, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalResaleBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched. A break out of the block therefore
    // leaves id on the first view that was not found, and the later checks are skipped.
    missingId: {
      // The three image lookups come first, so a missing image is reported before any missing text
      // view.
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.ll_resale_vertical_name;
      // findChildViewById is generic. A view under this id that is not a LinearLayout fails here
      // with ClassCastException, not with the missing-view message.
      LinearLayout llResaleVerticalName = ViewBindings.findChildViewById(rootView, id);
      if (llResaleVerticalName == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.tv_header_resale_closed;
      TextView tvHeaderResaleClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderResaleClosed == null) {
        break missingId;
      }

      id = R.id.tv_last_resale_you_liked;
      TextView tvLastResaleYouLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvLastResaleYouLiked == null) {
        break missingId;
      }

      // The price labels are checked in the order eight, five, then tv_resale_other, then
      // thirteen. When several are absent, this order decides which one the message names.
      id = R.id.tv_resale_eight_price_label;
      TextView tvResaleEightPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResaleEightPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_resale_five_price_label;
      TextView tvResaleFivePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResaleFivePriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_resale_other;
      TextView tvResaleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvResaleOther == null) {
        break missingId;
      }

      id = R.id.tv_resale_thirteen_price_label;
      TextView tvResaleThirteenPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResaleThirteenPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_resale_vertical_distance;
      TextView tvResaleVerticalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvResaleVerticalDistance == null) {
        break missingId;
      }

      id = R.id.tv_resale_vertical_name;
      TextView tvResaleVerticalName = ViewBindings.findChildViewById(rootView, id);
      if (tvResaleVerticalName == null) {
        break missingId;
      }

      id = R.id.tv_resale_vertical_satisfaction;
      TextView tvResaleVerticalSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (tvResaleVerticalSatisfaction == null) {
        break missingId;
      }

      id = R.id.tv_resale_vertical_time;
      TextView tvResaleVerticalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResaleVerticalTime == null) {
        break missingId;
      }

      id = R.id.tv_resale_vertical_time_value;
      TextView tvResaleVerticalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResaleVerticalTimeValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The argument order must
      // follow the constructor's parameter order one for one.
      return new ItemVerticalResaleBinding((ConstraintLayout) rootView, imageView11, imageView12,
          imageView13, llResaleVerticalName, textView42, tvHeaderResaleClosed, tvLastResaleYouLiked,
          tvResaleEightPriceLabel, tvResaleFivePriceLabel, tvResaleOther,
          tvResaleThirteenPriceLabel, tvResaleVerticalDistance, tvResaleVerticalName,
          tvResaleVerticalSatisfaction, tvResaleVerticalTime, tvResaleVerticalTimeValue);
    }
    // Example: if tv_resale_other and tv_resale_vertical_time are both missing, the message names
    // only tv_resale_other. The next bind after that is restored would report
    // tv_resale_vertical_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
