/*
 * Gives typed, final references to every required view of the fragment_all_address layout, so
 * callers reach them without their own id lookups. A caller either inflates the layout, which
 * passes the new root on to bind, or hands an already inflated root straight to bind. bind looks
 * up each view by id in a fixed order, wraps the included toolbar in a ToolbarLayoutBinding, and
 * either returns a fully populated instance or throws before any instance exists. Because the only
 * constructor is private and reached only from bind, an instance never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class AllAddressBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final TextView btnAddAddress;

  /**
   * Nested binding for the included toolbar; the toolbar's own child views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ConstraintLayout layoutBtnAddNewAddress;

  @NonNull
  public final ProgressBar progressBarAddressEmptyList;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView tvEmptyListAddress;

  @NonNull
  public final View view11;

  private AllAddressBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView addressRv,
      @NonNull TextView btnAddAddress, @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull ConstraintLayout layoutBtnAddNewAddress,
      @NonNull ProgressBar progressBarAddressEmptyList, @NonNull TextView textView75,
      @NonNull TextView tvEmptyListAddress, @NonNull View view11) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    this.btnAddAddress = btnAddAddress;
    this.identificationToolbar = identificationToolbar;
    this.layoutBtnAddNewAddress = layoutBtnAddNewAddress;
    this.progressBarAddressEmptyList = progressBarAddressEmptyList;
    this.textView75 = textView75;
    this.tvEmptyListAddress = tvEmptyListAddress;
    this.view11 = view11;
  }

  /**
   * Returns the same object as getRoot, only typed as a plain View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params and is returned
   * detached.
   */
  @NonNull
  public static AllAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout's own root rather
    // than the parent, and a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_all_address, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed;
    // only a complete set of views reaches the constructor call at its end.
    missingId: {
      id = R.id.address_rv;
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      TextView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        // Example: if address_rv is found but btn_add_address is not, id equals
        // R.id.btn_add_address when this break runs, and the message below names that id.
        break missingId;
      }

      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from ToolbarLayoutBinding.bind is
      // raised before later ids are checked.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.layout_btn_add_new_address;
      ConstraintLayout layoutBtnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.progress_bar_address_empty_list;
      ProgressBar progressBarAddressEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAddressEmptyList == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.tv_empty_list_address;
      TextView tvEmptyListAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListAddress == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new AllAddressBinding((ConstraintLayout) rootView, addressRv, btnAddAddress,
          binding_identificationToolbar, layoutBtnAddNewAddress, progressBarAddressEmptyList,
          textView75, tvEmptyListAddress, view11);
    }
    // getResourceName gives the package-qualified form, such as "<package>:id/btn_add_address",
    // which is appended to the message; it throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
