/*
 * Wraps the inflated fragment_maps layout in typed references that bind resolves once. The two
 * inflate methods inflate the layout and then hand its root to bind. One field is itself a
 * binding: the view under R.id.identification_toolbar is wrapped by ToolbarLayoutBinding.bind, so
 * its children are reached through that object. Another field, rootLayout, is not looked up at
 * all; it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMapsBinding {
  /**
   * Root passed to bind; rootLayout below refers to the same object.
   */
  private final ConstraintLayout rootView;

  public final TextView btnCancel;

  public final TextView btnDriveToLocation;

  /**
   * Bound from R.id.constraintLayout2, a child of the root rather than the root itself.
   */
  public final ConstraintLayout constraintLayout;

  /**
   * Bound from R.id.contentCidadeNaoPermitida, an id named differently from this field.
   */
  public final ConstraintLayout contentCityNotAllowed;

  /**
   * Nested binding over the view under R.id.identification_toolbar; ToolbarLayoutBinding.bind
   * resolves its own fields.
   */
  public final ToolbarLayoutBinding identificationToolbar;

  /**
   * Bound from R.id.imageView8.
   */
  public final ImageView imageView;

  public final ProgressBar mapsLoad;

  public final TextView notSameCityTextView;

  public final ProgressBar progressBarMaps;

  /**
   * Same object as rootView, taken by casting rather than by lookup, so it can never trigger the
   * missing-view exception.
   */
  public final ConstraintLayout rootLayout;

  public final TextView tvErrorOutOfBounds;

  public final TextView tvLocationAddress;

  public final TextView txvMapsBuscando;

  /**
   * Held as plain View, so any view class under R.id.view_error_out_of_bounds is accepted.
   */
  public final View viewErrorOutOfBounds;

  private FragmentMapsBinding(ConstraintLayout rootView, TextView btnCancel,
      TextView btnDriveToLocation, ConstraintLayout constraintLayout,
      ConstraintLayout contentCityNotAllowed,
      ToolbarLayoutBinding identificationToolbar, ImageView imageView,
      ProgressBar mapsLoad, TextView notSameCityTextView,
      ProgressBar progressBarMaps, ConstraintLayout rootLayout,
      TextView tvErrorOutOfBounds, TextView tvLocationAddress,
      TextView txvMapsBuscando, View viewErrorOutOfBounds) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDriveToLocation = btnDriveToLocation;
    this.constraintLayout = constraintLayout;
    this.contentCityNotAllowed = contentCityNotAllowed;
    this.identificationToolbar = identificationToolbar;
    this.imageView = imageView;
    this.mapsLoad = mapsLoad;
    this.notSameCityTextView = notSameCityTextView;
    this.progressBarMaps = progressBarMaps;
    this.rootLayout = rootLayout;
    this.tvErrorOutOfBounds = tvErrorOutOfBounds;
    this.tvLocationAddress = tvLocationAddress;
    this.txvMapsBuscando = txvMapsBuscando;
    this.viewErrorOutOfBounds = viewErrorOutOfBounds;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMapsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMapsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself for bind. parent only
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMapsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and ends in the exception below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_drive_to_location;
      TextView btnDriveToLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnDriveToLocation == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentCidadeNaoPermitida;
      ConstraintLayout contentCidadeNaoPermitida = ViewBindings.findChildViewById(rootView, id);
      if (contentCidadeNaoPermitida == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // Looked up as plain View because only its presence is checked here; the typed wrapping
      // happens next.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind leaves this method
      // before the later ids are checked.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.imageView8;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.maps_load;
      ProgressBar mapsLoad = ViewBindings.findChildViewById(rootView, id);
      if (mapsLoad == null) {
        break missingId;
      }

      id = R.id.not_same_city_textview;
      TextView notSameCityTextview = ViewBindings.findChildViewById(rootView, id);
      if (notSameCityTextview == null) {
        break missingId;
      }

      id = R.id.progress_bar_maps;
      ProgressBar progressBarMaps = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMaps == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root is obtained by cast. A root
      // that is not a ConstraintLayout throws ClassCastException here, ahead of the later lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_error_out_of_bounds;
      TextView tvErrorOutOfBounds = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOutOfBounds == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.txvMapsBuscando;
      TextView txvMapsBuscando = ViewBindings.findChildViewById(rootView, id);
      if (txvMapsBuscando == null) {
        break missingId;
      }

      id = R.id.view_error_out_of_bounds;
      View viewErrorOutOfBounds = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorOutOfBounds == null) {
        break missingId;
      }

      return new FragmentMapsBinding((ConstraintLayout) rootView, btnCancel, btnDriveToLocation,
          constraintLayout, contentCidadeNaoPermitida, binding_identificationToolbar, imageView,
          mapsLoad, notSameCityTextview, progressBarMaps, rootLayout, tvErrorOutOfBounds,
          tvLocationAddress, txvMapsBuscando, viewErrorOutOfBounds);
    }
    // id still holds the last id tried, e.g. the message ends in <package>:id/maps_load when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
