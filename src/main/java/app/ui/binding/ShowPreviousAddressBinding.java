/*
 * Gives typed access to the many views of the activity_show_previous_address layout, which has a
 * ConstraintLayout root. It covers an included toolbar, address and complement texts, a snapshot
 * image area, a checkbox, a progress bar, and the labels and dividers around them. inflate builds
 * the tree and calls bind. bind looks up every required child in a fixed order, wraps the toolbar
 * include in ToolbarLayoutBinding, and passes the thirty-five results to the private constructor.
 * A binding exists only when every lookup has succeeded. Some fields have a class that differs
 * from what their names suggest, because each field takes the type its lookup is assigned to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class ShowPreviousAddressBinding {
  /**
   * The inflated root, typed ConstraintLayout by the cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddressDelete;

  @NonNull
  public final TextView btnUseThis;

  /**
   * Typed as AppCompatCheckBox, so the view under R.id.checkbox_active must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkboxActive;

  /**
   * Holds the toolbar include wrapped by ToolbarLayoutBinding.bind, not the raw include view.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ImageView imageView20;

  /**
   * Held as a TextView: bind assigns the view found under R.id.imageView9 to a TextView local, so
   * that view must be a TextView or a subclass.
   */
  @NonNull
  public final TextView imageView9;

  @NonNull
  public final ImageView ivGpsSnapshotShow;

  @NonNull
  public final ImageView ivInfo;

  /**
   * The four layout fields are ConstraintLayouts found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout layoutIvSnapshotShow;

  @NonNull
  public final ConstraintLayout layoutShowEditAddress;

  @NonNull
  public final ConstraintLayout layoutShowEditComplement;

  @NonNull
  public final ConstraintLayout layoutShowEditMap;

  /**
   * Bound only as a reference. This class never changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBarShowAddress;

  /**
   * Held as a ConstraintLayout, because bind assigns the view found under R.id.textView15 to a
   * ConstraintLayout local.
   */
  @NonNull
  public final ConstraintLayout textView15;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView tvClientType;

  @NonNull
  public final TextView tvFrontColor;

  @NonNull
  public final TextView tvNumeroBloco;

  @NonNull
  public final TextView tvNumeroBlocoLabel;

  @NonNull
  public final TextView tvShowAddress;

  @NonNull
  public final TextView tvShowComplement;

  @NonNull
  public final TextView tvShowReceiver;

  @NonNull
  public final TextView tvTypeSpotAndAccess;

  @NonNull
  public final TextView tvTypeSpotAndAccessLabel;

  /**
   * view19, view20 and view21 are kept only as plain Views, so using any subclass method on them
   * needs a cast.
   */
  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  /**
   * Private, so every instance comes from bind. Most parameters share the type TextView, so the
   * compiler cannot catch a mix-up in argument order. The call in bind must list them in exactly
   * this order. For example, swapping tvShowAddress and tvShowComplement there would still compile
   * and would put the complement view into the address field.
   */
  private ShowPreviousAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddressDelete, @NonNull TextView btnUseThis,
      @NonNull AppCompatCheckBox checkboxActive, @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull ImageView imageView20, @NonNull TextView imageView9,
      @NonNull ImageView ivGpsSnapshotShow, @NonNull ImageView ivInfo,
      @NonNull ConstraintLayout layoutIvSnapshotShow, @NonNull ConstraintLayout layoutShowEditAddress,
      @NonNull ConstraintLayout layoutShowEditComplement,
      @NonNull ConstraintLayout layoutShowEditMap, @NonNull ProgressBar progressBarShowAddress,
      @NonNull ConstraintLayout textView15, @NonNull TextView textView19,
      @NonNull TextView textView21, @NonNull TextView textView24, @NonNull TextView textView76,
      @NonNull TextView textView77, @NonNull TextView textView79, @NonNull TextView textView82,
      @NonNull TextView textView83, @NonNull TextView textView84, @NonNull TextView tvClientType,
      @NonNull TextView tvFrontColor, @NonNull TextView tvNumeroBloco,
      @NonNull TextView tvNumeroBlocoLabel, @NonNull TextView tvShowAddress,
      @NonNull TextView tvShowComplement, @NonNull TextView tvShowReceiver,
      @NonNull TextView tvTypeSpotAndAccess, @NonNull TextView tvTypeSpotAndAccessLabel,
      @NonNull View view19, @NonNull View view20, @NonNull View view21) {
    this.rootView = rootView;
    this.btnAddressDelete = btnAddressDelete;
    this.btnUseThis = btnUseThis;
    this.checkboxActive = checkboxActive;
    this.identificationToolbar = identificationToolbar;
    this.imageView20 = imageView20;
    this.imageView9 = imageView9;
    this.ivGpsSnapshotShow = ivGpsSnapshotShow;
    this.ivInfo = ivInfo;
    this.layoutIvSnapshotShow = layoutIvSnapshotShow;
    this.layoutShowEditAddress = layoutShowEditAddress;
    this.layoutShowEditComplement = layoutShowEditComplement;
    this.layoutShowEditMap = layoutShowEditMap;
    this.progressBarShowAddress = progressBarShowAddress;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView79 = textView79;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.tvClientType = tvClientType;
    this.tvFrontColor = tvFrontColor;
    this.tvNumeroBloco = tvNumeroBloco;
    this.tvNumeroBlocoLabel = tvNumeroBlocoLabel;
    this.tvShowAddress = tvShowAddress;
    this.tvShowComplement = tvShowComplement;
    this.tvShowReceiver = tvShowReceiver;
    this.tvTypeSpotAndAccess = tvTypeSpotAndAccess;
    this.tvTypeSpotAndAccessLabel = tvTypeSpotAndAccessLabel;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
  }

  /**
   * Returns the same object as getRoot, typed as plain View.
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
   * With no parent, the root gets no parent-generated layout params and stays detached.
   */
  @NonNull
  public static ShowPreviousAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPreviousAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to create the root's layout params
    // and returns the layout root, so bind below always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_show_previous_address, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding once every required id is found among rootView's descendants. Otherwise it
   * throws NullPointerException naming the first missing id in lookup order. It throws
   * ClassCastException if rootView is not a ConstraintLayout or a found view is not of its local's
   * class.
   */
  @NonNull
  public static ShowPreviousAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so a break reports that lookup. If btn_address_delete and
      // btn_use_this are found but checkbox_active is not, the message names checkbox_active, and
      // none of the thirty-two lookups after it run.
      id = R.id.btn_address_delete;
      TextView btnAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressDelete == null) {
        break missingId;
      }

      id = R.id.btn_use_this;
      TextView btnUseThis = ViewBindings.findChildViewById(rootView, id);
      if (btnUseThis == null) {
        break missingId;
      }

      id = R.id.checkbox_active;
      // The generic result of findChildViewById is cast on assignment, so a wrong class under this
      // id fails here with ClassCastException, not NullPointerException.
      AppCompatCheckBox checkboxActive = ViewBindings.findChildViewById(rootView, id);
      if (checkboxActive == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups. Anything ToolbarLayoutBinding.bind
      // throws leaves this method, and the ids after it are never checked.
      ToolbarLayoutBinding binding_identificationToolbar =
          ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      // The result is cast to TextView on assignment, whatever the id's name.
      TextView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_gps_snapshot_show;
      ImageView ivGpsSnapshotShow = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsSnapshotShow == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layout_iv_snapshot_show;
      // The four layout lookups each need a ConstraintLayout under their id.
      ConstraintLayout layoutIvSnapshotShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvSnapshotShow == null) {
        break missingId;
      }

      id = R.id.layout_show_edit_address;
      ConstraintLayout layoutShowEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowEditAddress == null) {
        break missingId;
      }

      id = R.id.layout_show_edit_complement;
      ConstraintLayout layoutShowEditComplement = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowEditComplement == null) {
        break missingId;
      }

      id = R.id.layout_show_edit_map;
      ConstraintLayout layoutShowEditMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowEditMap == null) {
        break missingId;
      }

      id = R.id.progress_bar_show_address;
      ProgressBar progressBarShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShowAddress == null) {
        break missingId;
      }

      id = R.id.textView15;
      // The result is cast to ConstraintLayout on assignment, so this id must belong to a
      // ConstraintLayout.
      ConstraintLayout textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The eight textView lookups from here to textView84 are all TextViews and fail the same way
      // when missing.
      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      // Only the id constant decides which view is found. A local's name takes no part, so
      // changing a name here does not change the lookup.
      id = R.id.tv_client_type;
      TextView tvClientType = ViewBindings.findChildViewById(rootView, id);
      if (tvClientType == null) {
        break missingId;
      }

      id = R.id.tv_front_color;
      TextView tvFrontColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontColor == null) {
        break missingId;
      }

      id = R.id.tv_numero_bloco;
      TextView tvNumeroBloco = ViewBindings.findChildViewById(rootView, id);
      if (tvNumeroBloco == null) {
        break missingId;
      }

      id = R.id.tv_numero_bloco_label;
      TextView tvNumeroBlocoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumeroBlocoLabel == null) {
        break missingId;
      }

      id = R.id.tv_show_address;
      TextView tvShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAddress == null) {
        break missingId;
      }

      id = R.id.tv_show_complement;
      TextView tvShowComplement = ViewBindings.findChildViewById(rootView, id);
      if (tvShowComplement == null) {
        break missingId;
      }

      id = R.id.tv_show_receiver;
      TextView tvShowReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReceiver == null) {
        break missingId;
      }

      id = R.id.tv_type_spot_and_access;
      TextView tvTypeSpotAndAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSpotAndAccess == null) {
        break missingId;
      }

      id = R.id.tv_type_spot_and_access_label;
      TextView tvTypeSpotAndAccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSpotAndAccessLabel == null) {
        break missingId;
      }

      // The three remaining views need only be Views, so no cast can fail for them; only a missing
      // id stops bind here.
      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. The root is
      // cast again here, which is where a root of another class fails.
      return new ShowPreviousAddressBinding((ConstraintLayout) rootView, btnAddressDelete,
          btnUseThis, checkboxActive, binding_identificationToolbar, imageView20, imageView9,
          ivGpsSnapshotShow, ivInfo, layoutIvSnapshotShow, layoutShowEditAddress,
          layoutShowEditComplement, layoutShowEditMap, progressBarShowAddress, textView15, textView19,
          textView21, textView24, textView76, textView77, textView79, textView82, textView83,
          textView84, tvClientType, tvFrontColor, tvNumeroBloco, tvNumeroBlocoLabel, tvShowAddress,
          tvShowComplement, tvShowReceiver, tvTypeSpotAndAccess, tvTypeSpotAndAccessLabel, view19,
          view20, view21);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // name, in the form package:type/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
