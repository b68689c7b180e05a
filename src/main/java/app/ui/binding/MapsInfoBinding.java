/*
 * Wraps the inflated fragment_maps_info layout and holds typed references to its required child
 * views. Callers either inflate the layout through inflate or pass an existing root to bind, and
 * both paths end in bind. bind looks up each child by id and builds an instance only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing id. The
 * stored root and rootLayout end up as the same RelativeLayout object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class MapsInfoBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as the public rootLayout
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDriveToLocation;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout contentCidadeNaoPermitida;

  @NonNull
  public final RelativeLayout contentDadosRevenda;

  @NonNull
  public final LinearLayout contentKmRevenda;

  @NonNull
  public final TextView enderecoRevenda;

  @NonNull
  public final ProgressBar progressBarMaps;

  /**
   * Not a looked-up child: bind fills it by casting the root view itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView revendaDistance;

  @NonNull
  public final TextView tvErrorOutOfBounds;

  @NonNull
  public final TextView txvDistanciaLabel;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewErrorOutOfBounds;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every
   * required child has been found.
   */
  private MapsInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDriveToLocation,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout contentCidadeNaoPermitida,
      @NonNull RelativeLayout contentDadosRevenda, @NonNull LinearLayout contentKmRevenda,
      @NonNull TextView enderecoRevenda, @NonNull ProgressBar progressBarMaps,
      @NonNull RelativeLayout rootLayout, @NonNull TextView revendaDistance,
      @NonNull TextView tvErrorOutOfBounds, @NonNull TextView txvDistanciaLabel,
      @NonNull View viewErrorOutOfBounds) {
    this.rootView = rootView;
    this.btnDriveToLocation = btnDriveToLocation;
    this.constraintLayout2 = constraintLayout2;
    this.contentCidadeNaoPermitida = contentCidadeNaoPermitida;
    this.contentDadosRevenda = contentDadosRevenda;
    this.contentKmRevenda = contentKmRevenda;
    this.enderecoRevenda = enderecoRevenda;
    this.progressBarMaps = progressBarMaps;
    this.rootLayout = rootLayout;
    this.revendaDistance = revendaDistance;
    this.tvErrorOutOfBounds = tvErrorOutOfBounds;
    this.txvDistanciaLabel = txvDistanciaLabel;
    this.viewErrorOutOfBounds = viewErrorOutOfBounds;
  }

  /**
   * Delegates to getRoot, so both getters return the same RelativeLayout.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, which leaves the result detached; with no parent,
   * LayoutInflater applies none of the root's layout_ attributes.
   */
  @NonNull
  public static MapsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent is used only to build layout params;
    // the explicit addView below does the attaching. Callers must pass a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maps_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so the view is already in the parent even if bind then throws
    // for a missing child.
    return bind(root);
  }

  /**
   * The root view must be a RelativeLayout, because it is cast to that type on success.
   */
  @NonNull
  public static MapsInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the id whose
    // lookup failed.
    missingId: {
      id = R.id.btn_drive_to_location;
      TextView btnDriveToLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnDriveToLocation == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.contentCidadeNaoPermitida;
      ConstraintLayout contentCidadeNaoPermitida = ViewBindings.findChildViewById(rootView, id);
      if (contentCidadeNaoPermitida == null) {
        break missingId;
      }

      id = R.id.contentDadosRevenda;
      RelativeLayout contentDadosRevenda = ViewBindings.findChildViewById(rootView, id);
      if (contentDadosRevenda == null) {
        break missingId;
      }

      id = R.id.content_km_revenda;
      LinearLayout contentKmRevenda = ViewBindings.findChildViewById(rootView, id);
      if (contentKmRevenda == null) {
        break missingId;
      }

      id = R.id.enderecoRevenda;
      TextView enderecoRevenda = ViewBindings.findChildViewById(rootView, id);
      if (enderecoRevenda == null) {
        break missingId;
      }

      id = R.id.progress_bar_maps;
      ProgressBar progressBarMaps = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMaps == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root itself; a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.revendaDistance;
      TextView revendaDistance = ViewBindings.findChildViewById(rootView, id);
      if (revendaDistance == null) {
        break missingId;
      }

      id = R.id.tv_error_out_of_bounds;
      TextView tvErrorOutOfBounds = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOutOfBounds == null) {
        break missingId;
      }

      id = R.id.txvDistanciaLabel;
      TextView txvDistanciaLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvDistanciaLabel == null) {
        break missingId;
      }

      id = R.id.view_error_out_of_bounds;
      View viewErrorOutOfBounds = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorOutOfBounds == null) {
        break missingId;
      }

      return new MapsInfoBinding((RelativeLayout) rootView, btnDriveToLocation, constraintLayout2,
          contentCidadeNaoPermitida, contentDadosRevenda, contentKmRevenda, enderecoRevenda,
          progressBarMaps, rootLayout, revendaDistance, tvErrorOutOfBounds, txvDistanciaLabel,
          viewErrorOutOfBounds);
    }
    // getResourceName gives the package:type/entry form, so a missing progress_bar_maps produces a
    // message ending in ":id/progress_bar_maps".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a binding that is only partly
    // filled in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
