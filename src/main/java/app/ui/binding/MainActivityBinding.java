/*
 * Binds the activity_main layout: a ConstraintLayout root holding a sub-header with texts, an
 * image and a progress bar, a content frame, a multi-touch blocking view and an included toolbar
 * wrapped in ToolbarLayoutBinding. inflate produces the view tree and passes its root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only if all are present;
 * otherwise it throws with the first missing id's resource name. One id is read from
 * com.facebook.R instead of the app's own R.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class MainActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View blockMultiTouchView;

  /**
   * Bound from btn_show_detail, which is a TextView rather than a Button.
   */
  @NonNull
  public final TextView showDetailButton;

  /**
   * Bound from the view with id constraintLayout8.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound from com.facebook.R.id.content, not from an app-local id.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout mainSubHeader;

  @NonNull
  public final ProgressBar progressBarLastOrder;

  /**
   * Bound from the view with id textView32.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView myAddressText;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blockMultiTouchView, @NonNull TextView showDetailButton,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout contentFrame,
      @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull ImageView imageView,
      @NonNull ConstraintLayout mainSubHeader, @NonNull ProgressBar progressBarLastOrder,
      @NonNull TextView titleText, @NonNull TextView myAddressText) {
    this.rootView = rootView;
    this.blockMultiTouchView = blockMultiTouchView;
    this.showDetailButton = showDetailButton;
    this.contentLayout = contentLayout;
    this.contentFrame = contentFrame;
    this.identificationToolbar = identificationToolbar;
    this.imageView = imageView;
    this.mainSubHeader = mainSubHeader;
    this.progressBarLastOrder = progressBarLastOrder;
    this.titleText = titleText;
    this.myAddressText = myAddressText;
  }

  @NonNull
  public View getRootView() {
    // Same object as getRoot, typed as View.
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only lets the inflater create layout params. attachToParent true requires
    // parent to be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id naming the failed lookup and goes straight to the throw.
    missingId: {
      id = R.id.block_multi_touch_view;
      View blockMultiTouchView = ViewBindings.findChildViewById(rootView, id);
      if (blockMultiTouchView == null) {
        break missingId;
      }

      id = R.id.btn_show_detail;
      TextView btnShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDetail == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from com.facebook.R. The match is against whatever
      // int that field holds, so the layout's FrameLayout must carry that same id.
      id = com.facebook.R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // Fetched as a plain View so it can be wrapped. It must exist before
      // ToolbarLayoutBinding.bind is called.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // Errors thrown inside this nested bind leave this method directly, not through the
      // missing-id message.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.layout_main_sub_header;
      ConstraintLayout layoutMainSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainSubHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar_last_order;
      ProgressBar progressBarLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLastOrder == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tv_my_address;
      TextView tvMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAddress == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the child search never returns the root. A
      // non-ConstraintLayout root throws ClassCastException here, after every child was found.
      return new MainActivityBinding((ConstraintLayout) rootView, blockMultiTouchView,
          btnShowDetail, constraintLayout8, content, binding_identificationToolbar, imageView10,
          layoutMainSubHeader, progressBarLastOrder, textView32, tvMyAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
