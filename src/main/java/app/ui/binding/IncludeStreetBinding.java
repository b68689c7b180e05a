/*
 * Inflates the layout_search_street layout and binds sixteen child views, including three text
 * inputs (one with autocomplete), two nested ConstraintLayouts, a progress bar and several text
 * views, into public final fields. bind looks up each ID in a fixed order and stops at the first
 * one not found, throwing a NullPointerException that carries that ID's resource name. The binding
 * is built only once all sixteen lookups succeed, so every field of an instance is non-null. The
 * inflate overloads differ only in whether a parent is used and the root attached to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class IncludeStreetBinding {
  private final ConstraintLayout rootView;

  public final TextView btnSearchStreet;

  public final TextView editState;

  public final ConstraintLayout editStateLayout;

  public final EditText etHouse;

  public final AutoCompleteTextView etNeighborhood;

  public final EditText etStreet;

  public final ConstraintLayout newStateLayout;

  public final ProgressBar progressBarStreet;

  /**
   * The same object as rootView, offered under a second name; it needs no lookup.
   */
  public final ConstraintLayout rootLayout;

  public final TextView selectState;

  public final TextView stateTv;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView46;

  public final TextView textView7;

  public final TextView tvMapsBody;

  /**
   * Private, so instances come only from bind, which supplies every argument only after checking
   * it is non-null.
   */
  private IncludeStreetBinding(ConstraintLayout rootView,
      TextView btnSearchStreet, TextView editState,
      ConstraintLayout editStateLayout, EditText etHouse,
      AutoCompleteTextView etNeighborhood, EditText etStreet,
      ConstraintLayout newStateLayout, ProgressBar progressBarStreet,
      ConstraintLayout rootLayout, TextView selectState,
      TextView stateTv, TextView textView11, TextView textView12,
      TextView textView13, TextView textView46, TextView textView7,
      TextView tvMapsBody) {
    this.rootView = rootView;
    this.btnSearchStreet = btnSearchStreet;
    this.editState = editState;
    this.editStateLayout = editStateLayout;
    this.etHouse = etHouse;
    this.etNeighborhood = etNeighborhood;
    this.etStreet = etStreet;
    this.newStateLayout = newStateLayout;
    this.progressBarStreet = progressBarStreet;
    this.rootLayout = rootLayout;
    this.selectState = selectState;
    this.stateTv = stateTv;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView46 = textView46;
    this.textView7 = textView7;
    this.tvMapsBody = tvMapsBody;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not added
   * to any view.
   */
  public static IncludeStreetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeStreetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what reaches bind; when attachToParent is
    // true it is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeStreetBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID of the child that
    // could not be found.
    missingId: {
      id = R.id.btn_search_street;
      TextView btnSearchStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearchStreet == null) {
        break missingId;
      }

      id = R.id.edit_state;
      TextView editState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.edit_state_layout;
      // A view found under this ID but of another type fails at the cast with ClassCastException,
      // not with the missing-view message.
      ConstraintLayout editStateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editStateLayout == null) {
        break missingId;
      }

      id = R.id.et_house;
      EditText etHouse = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etHouse == null) {
        break missingId;
      }

      id = R.id.et_neighborhood;
      // The neighborhood field is typed AutoCompleteTextView, so the layout must use that class or
      // a subclass for this ID.
      AutoCompleteTextView etNeighborhood = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (etNeighborhood == null) {
        break missingId;
      }

      id = R.id.et_street;
      EditText etStreet = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.new_state_layout;
      ConstraintLayout newStateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (newStateLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_street;
      ProgressBar progressBarStreet = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarStreet == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot fail and leaves id
      // unchanged.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.select_state;
      TextView selectState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_maps_body;
      TextView tvMapsBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMapsBody == null) {
        break missingId;
      }

      return new IncludeStreetBinding((ConstraintLayout) rootView, btnSearchStreet, editState,
          editStateLayout, etHouse, etNeighborhood, etStreet, newStateLayout, progressBarStreet,
          rootLayout, selectState, stateTv, textView11, textView12, textView13, textView46,
          textView7, tvMapsBody);
    }
    // getResourceName turns the integer ID into its full resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
