/*
 * Binds the choose-address screen layout to typed fields: an address list, a search row with its
 * button and typed-text label, a header, and a nested binding for an included toolbar. Both
 * inflate methods inflate R.layout.fragment_choose_address and hand the root to bind. bind looks
 * up six ids in a fixed order and stops at the first one that is absent. Callers get either a
 * complete instance or a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class FragmentChooseAddressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView editSearchButton;

  /**
   * Holds a nested binding, not a view. Reach the toolbar's own children through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ConstraintLayout editSearchLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView searchTypedText;

  private FragmentChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressList, @NonNull TextView editSearchButton,
      @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull ConstraintLayout editSearchLayout, @NonNull TextView headerText,
      @NonNull TextView searchTypedText) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.editSearchButton = editSearchButton;
    this.identificationToolbar = identificationToolbar;
    this.editSearchLayout = editSearchLayout;
    this.headerText = headerText;
    this.searchTypedText = searchTypedText;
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
  public static FragmentChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view, so bind gets the fragment root rather than
   * the parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the lookup-failure path below, with id set to the view that was not found.
    missingId: {
      id = R.id.address_rv;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.btn_edit_search;
      TextView editSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (editSearchButton == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // Looked up as a plain View because only its id is checked here. ToolbarLayoutBinding.bind
      // then wraps it before the remaining ids are checked.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.layout_edit_search;
      ConstraintLayout editSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (editSearchLayout == null) {
        break missingId;
      }

      id = R.id.tv_choose_address_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tv_search_typed;
      TextView searchTypedText = ViewBindings.findChildViewById(rootView, id);
      if (searchTypedText == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once every child has been found.
      return new FragmentChooseAddressBinding((ConstraintLayout) rootView, addressList,
          editSearchButton, binding_identificationToolbar, editSearchLayout, headerText,
          searchTypedText);
    }
    // For example, if R.id.tv_search_typed is the only missing id, the first five lookups pass and
    // the message ends in id/tv_search_typed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
