/*
 * Holds typed references to the views of the activity_payment_complement layout, so callers read
 * fields instead of looking views up by id. Callers get an instance from either inflate method,
 * which builds the view tree and then hands it to bind. They can also call bind directly on a tree
 * inflated elsewhere. bind looks up every required child in a fixed order, fails on the first one
 * that is absent, and wraps the toolbar in its own ToolbarLayoutBinding. All fields are final and
 * set once in the private constructor, so a binding never changes which views it points to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class AddressComplementBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirmAddress;

  @NonNull
  public final TextView btnInformLater;

  @NonNull
  public final EditText etComplement;

  @NonNull
  public final EditText etReceiverName;

  /**
   * A nested binding built by ToolbarLayoutBinding.bind from the view found under
   * identification_toolbar, not the raw view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvAlley;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvCondominium;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvStreet;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private AddressComplementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirmAddress, @NonNull TextView btnInformLater,
      @NonNull EditText etComplement, @NonNull EditText etReceiverName,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView textView14,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView43, @NonNull TextView tvAlley, @NonNull TextView tvBuilding,
      @NonNull TextView tvCondominium, @NonNull TextView tvHouse, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.btnConfirmAddress = btnConfirmAddress;
    this.btnInformLater = btnInformLater;
    this.etComplement = etComplement;
    this.etReceiverName = etReceiverName;
    this.toolbar = toolbar;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView43 = textView43;
    this.tvAlley = tvAlley;
    this.tvBuilding = tvBuilding;
    this.tvCondominium = tvCondominium;
    this.tvHouse = tvHouse;
    this.tvStreet = tvStreet;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressComplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets a non-null parent supply layout params
    // for the root. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_payment_complement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AddressComplementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Every null result breaks out of this block and skips the constructor; reaching the return
    // means all fifteen children were found.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: the first
      // one in this sequence wins.
      id = R.id.btn_confirm_address;
      TextView btnConfirmAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAddress == null) {
        break missingId;
      }

      id = R.id.btn_inform_latter;
      TextView btnInformLater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInformLater == null) {
        break missingId;
      }

      id = R.id.et_complement;
      EditText etComplement = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComplement == null) {
        break missingId;
      }

      id = R.id.et_receiver_name;
      EditText etReceiverName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etReceiverName == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // Looked up as a plain View because it is handed to ToolbarLayoutBinding.bind rather than
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.tv_alley;
      TextView tvAlley = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlley == null) {
        break missingId;
      }

      id = R.id.tv_building;
      TextView tvBuilding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_condominium;
      TextView tvCondominium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCondominium == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new AddressComplementBinding((ConstraintLayout) rootView, btnConfirmAddress,
          btnInformLater, etComplement, etReceiverName, binding_toolbar, textView14, textView16,
          textView17, textView18, textView43, tvAlley, tvBuilding, tvCondominium, tvHouse,
          tvStreet);
    }
    // getResourceName turns the integer into a name of the form package:type/entry; for example, a
    // missing et_complement gives a message ending in ":id/et_complement".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result of bind from ever being
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
