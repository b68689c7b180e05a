/*
 * Binds the GPS address-search layout to typed fields: buttons to search by street and to answer
 * yes or no, text for the question, address, body, searching state and permission error, a map
 * snapshot image, and a nested toolbar binding. The inflate methods inflate
 * R.layout.layout_search_gps and pass the root to bind. bind checks eleven child ids in a fixed
 * order, then wraps the toolbar view through ToolbarLayoutBinding.bind and casts the root. It
 * returns an instance only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class LayoutSearchGpsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button searchByStreetButton;

  @NonNull
  public final ConstraintLayout addressContent;

  /**
   * Declared as TextView although its name ends in Button, because bind looks it up as a TextView.
   */
  @NonNull
  public final TextView noAddressButton;

  @NonNull
  public final TextView yesAddressButton;

  /**
   * A nested binding created from the included view's root, not a view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ImageView mapSnapshot;

  @NonNull
  public final ConstraintLayout mapSnapshotLayout;

  /**
   * The same object as rootView. bind casts the root once for this field and once for the
   * constructor's first argument.
   */
  @NonNull
  public final ConstraintLayout mapsRoot;

  @NonNull
  public final TextView gpsQuestionText;

  @NonNull
  public final TextView gpsAddressText;

  @NonNull
  public final TextView mapsBodyText;

  @NonNull
  public final TextView mapsSearchingText;

  @NonNull
  public final TextView mapsPermissionErrorText;

  /**
   * The parameter order differs from the field declaration order: the two answer buttons come
   * before addressContent. Callers must follow this order, since several neighbouring parameters
   * share a type and a swap would still compile.
   */
  private LayoutSearchGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button searchByStreetButton, @NonNull TextView noAddressButton,
      @NonNull TextView yesAddressButton, @NonNull ConstraintLayout addressContent,
      @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull ImageView mapSnapshot,
      @NonNull ConstraintLayout mapSnapshotLayout, @NonNull ConstraintLayout mapsRoot,
      @NonNull TextView gpsQuestionText, @NonNull TextView gpsAddressText,
      @NonNull TextView mapsBodyText, @NonNull TextView mapsSearchingText,
      @NonNull TextView mapsPermissionErrorText) {
    this.rootView = rootView;
    this.searchByStreetButton = searchByStreetButton;
    this.noAddressButton = noAddressButton;
    this.yesAddressButton = yesAddressButton;
    this.addressContent = addressContent;
    this.identificationToolbar = identificationToolbar;
    this.mapSnapshot = mapSnapshot;
    this.mapSnapshotLayout = mapSnapshotLayout;
    this.mapsRoot = mapsRoot;
    this.gpsQuestionText = gpsQuestionText;
    this.gpsAddressText = gpsAddressText;
    this.mapsBodyText = mapsBodyText;
    this.mapsSearchingText = mapsSearchingText;
    this.mapsPermissionErrorText = mapsPermissionErrorText;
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
  public static LayoutSearchGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then adds the view, so bind always receives the layout root and
   * never the parent. Passing true needs a non-null parent.
   */
  @NonNull
  public static LayoutSearchGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchGpsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding that view's id, so the exception reports only the
    // first missing view in this order.
    missingId: {
      id = R.id.btnBuscarPorRuaCep;
      Button searchByStreetButton = ViewBindings.findChildViewById(rootView, id);
      if (searchByStreetButton == null) {
        break missingId;
      }

      id = R.id.btnEnderecoEntregaNao;
      TextView noAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (noAddressButton == null) {
        break missingId;
      }

      id = R.id.btnEnderecoEntregaSim;
      TextView yesAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (yesAddressButton == null) {
        break missingId;
      }

      id = R.id.contentEnderecoEntrega;
      ConstraintLayout addressContent = ViewBindings.findChildViewById(rootView, id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // Only the presence of the include is checked here. Its contents are bound by
      // ToolbarLayoutBinding.bind on the next line.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.imvMapSnapshot;
      ImageView mapSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (mapSnapshot == null) {
        break missingId;
      }

      id = R.id.include_maps_snap_shot;
      ConstraintLayout mapSnapshotLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSnapshotLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after the first seven ids have been found, and before
      // tvGpsQuestion is checked.
      ConstraintLayout mapsRoot = (ConstraintLayout) rootView;

      id = R.id.tvGpsQuestion;
      TextView gpsQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (gpsQuestionText == null) {
        break missingId;
      }

      id = R.id.txvGpsAddress;
      TextView gpsAddressText = ViewBindings.findChildViewById(rootView, id);
      if (gpsAddressText == null) {
        break missingId;
      }

      id = R.id.txvMapsBody;
      TextView mapsBodyText = ViewBindings.findChildViewById(rootView, id);
      if (mapsBodyText == null) {
        break missingId;
      }

      id = R.id.txvMapsBuscando;
      TextView mapsSearchingText = ViewBindings.findChildViewById(rootView, id);
      if (mapsSearchingText == null) {
        break missingId;
      }

      id = R.id.txvMapsErroPermissao;
      TextView mapsPermissionErrorText = ViewBindings.findChildViewById(rootView, id);
      if (mapsPermissionErrorText == null) {
        break missingId;
      }

      return new LayoutSearchGpsBinding((ConstraintLayout) rootView, searchByStreetButton,
          noAddressButton, yesAddressButton, addressContent, binding_identificationToolbar,
          mapSnapshot, mapSnapshotLayout, mapsRoot, gpsQuestionText, gpsAddressText, mapsBodyText,
          mapsSearchingText, mapsPermissionErrorText);
    }
    // For example, if only the permission-error text is missing, ten lookups pass and the message
    // ends in id/txvMapsErroPermissao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
