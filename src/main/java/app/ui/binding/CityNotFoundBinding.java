/*
 * Binds a screen layout with a ConstraintLayout root to typed fields: a send button, an included
 * toolbar wrapped in its own binding, a city text field, a progress bar, a state spinner and three
 * labels. inflate builds the view tree and hands it to bind. bind looks up each child in a fixed
 * order, then either constructs the binding or throws with the first absent id. The instance holds
 * only these final references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class CityNotFoundBinding {
  private final ConstraintLayout rootView;

  public final TextView btnSendCityNotFound;

  /**
   * Exposes the included toolbar through its own binding rather than as the raw view.
   */
  public final ToolbarLayoutBinding cityNotFoundToolbar;

  public final EditText etTypeCityValue;

  public final ProgressBar progressBarNewCity;

  /**
   * Refers to the same object as rootView, so it is never null and needs no lookup.
   */
  public final ConstraintLayout contentLayout;

  public final Spinner spinnerChooseStateValue;

  public final TextView tvChooseStateLabel;

  public final TextView tvSubTitle;

  public final TextView tvTypeCityLabel;

  private CityNotFoundBinding(ConstraintLayout rootView,
      TextView btnSendCityNotFound, ToolbarLayoutBinding cityNotFoundToolbar,
      EditText etTypeCityValue, ProgressBar progressBarNewCity,
      ConstraintLayout contentLayout, Spinner spinnerChooseStateValue,
      TextView tvChooseStateLabel, TextView tvSubTitle,
      TextView tvTypeCityLabel) {
    this.rootView = rootView;
    this.btnSendCityNotFound = btnSendCityNotFound;
    this.cityNotFoundToolbar = cityNotFoundToolbar;
    this.etTypeCityValue = etTypeCityValue;
    this.progressBarNewCity = progressBarNewCity;
    this.contentLayout = contentLayout;
    this.spinnerChooseStateValue = spinnerChooseStateValue;
    this.tvChooseStateLabel = tvChooseStateLabel;
    this.tvSubTitle = tvSubTitle;
    this.tvTypeCityLabel = tvTypeCityLabel;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CityNotFoundBinding inflate(LayoutInflater inflater) {
    // With a null parent, nothing is attached and the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static CityNotFoundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while this method
    // controls attachment. parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_city_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CityNotFoundBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_send_city_not_found;
      TextView btnSendCityNotFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSendCityNotFound == null) {
        break missingId;
      }

      id = R.id.city_not_found_toolbar;
      // Only the include's top view is found here. It is passed to ToolbarLayoutBinding.bind
      // before the remaining lookups below run, and the nested binding is what gets stored.
      View cityNotFoundToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cityNotFoundToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding cityNotFoundToolbarBinding = ToolbarLayoutBinding.bind(cityNotFoundToolbar);

      id = R.id.et_type_city_value;
      EditText etTypeCityValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTypeCityValue == null) {
        break missingId;
      }

      id = R.id.progress_bar_new_city;
      ProgressBar progressBarNewCity = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewCity == null) {
        break missingId;
      }

      // Taken from rootView itself rather than from a child lookup, so it cannot trigger the
      // missing-id path.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.spinner_choose_state_value;
      Spinner spinnerChooseStateValue = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerChooseStateValue == null) {
        break missingId;
      }

      id = R.id.tv_choose_state_label;
      TextView tvChooseStateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStateLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_city_label;
      TextView tvTypeCityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCityLabel == null) {
        break missingId;
      }

      return new CityNotFoundBinding((ConstraintLayout) rootView, btnSendCityNotFound,
          cityNotFoundToolbarBinding, etTypeCityValue, progressBarNewCity, contentLayout,
          spinnerChooseStateValue, tvChooseStateLabel, tvSubTitle, tvTypeCityLabel);
    }
    // id still holds the last id tried, which is the one that came back null. For example, a
    // layout without tv_sub_title fails after the first six lookups succeed and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
