/*
 * Gives typed access to the fragment_lista_places_adapter layout, a LinearLayout root with
 * fourteen required children: four image buttons, two ConstraintLayout sections, a LinearLayout
 * header, three images and four text views. When some other container will add the view, call
 * inflate with that container as parent and attachToParent false. The parent then supplies layout
 * params without the view being added. bind checks the fourteen ids in declaration order and
 * throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class PlacesListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPlacesCallRevenda;

  @NonNull
  public final ImageButton btnPlacesCozinhaSegura;

  @NonNull
  public final ImageButton btnPlacesMapaRevenda;

  @NonNull
  public final ImageButton btnPlacesMoreInfo;

  /**
   * Both content sections are typed ConstraintLayout, so the layout must use that class under each
   * id or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout contentPlacesBody;

  @NonNull
  public final ConstraintLayout contentPlacesCozinhaSegura;

  /**
   * A child LinearLayout found by id; it is a different view from the root, which is also a
   * LinearLayout but is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout contentPlacesHeader;

  @NonNull
  public final ImageView imgPlacesDistancia;

  @NonNull
  public final ImageView imgPlacesSatisfacao;

  /**
   * Uses the imv prefix while the other two images use img; search for this exact id when editing
   * the layout.
   */
  @NonNull
  public final ImageView imvPlacesCozinhaSegura;

  @NonNull
  public final TextView txvPlacesDistancia;

  @NonNull
  public final TextView txvPlacesEndereco;

  @NonNull
  public final TextView txvPlacesNome;

  @NonNull
  public final TextView txvPlacesSatisfacao;

  /**
   * Argument order in bind must match this parameter order exactly. Four ImageButtons, three
   * ImageViews and four TextViews share types, so a swapped pair still compiles but binds the
   * wrong view.
   */
  private PlacesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPlacesCallRevenda, @NonNull ImageButton btnPlacesCozinhaSegura,
      @NonNull ImageButton btnPlacesMapaRevenda, @NonNull ImageButton btnPlacesMoreInfo,
      @NonNull ConstraintLayout contentPlacesBody,
      @NonNull ConstraintLayout contentPlacesCozinhaSegura,
      @NonNull LinearLayout contentPlacesHeader, @NonNull ImageView imgPlacesDistancia,
      @NonNull ImageView imgPlacesSatisfacao, @NonNull ImageView imvPlacesCozinhaSegura,
      @NonNull TextView txvPlacesDistancia, @NonNull TextView txvPlacesEndereco,
      @NonNull TextView txvPlacesNome, @NonNull TextView txvPlacesSatisfacao) {
    this.rootView = rootView;
    this.btnPlacesCallRevenda = btnPlacesCallRevenda;
    this.btnPlacesCozinhaSegura = btnPlacesCozinhaSegura;
    this.btnPlacesMapaRevenda = btnPlacesMapaRevenda;
    this.btnPlacesMoreInfo = btnPlacesMoreInfo;
    this.contentPlacesBody = contentPlacesBody;
    this.contentPlacesCozinhaSegura = contentPlacesCozinhaSegura;
    this.contentPlacesHeader = contentPlacesHeader;
    this.imgPlacesDistancia = imgPlacesDistancia;
    this.imgPlacesSatisfacao = imgPlacesSatisfacao;
    this.imvPlacesCozinhaSegura = imvPlacesCozinhaSegura;
    this.txvPlacesDistancia = txvPlacesDistancia;
    this.txvPlacesEndereco = txvPlacesEndereco;
    this.txvPlacesNome = txvPlacesNome;
    this.txvPlacesSatisfacao = txvPlacesSatisfacao;
  }

  // Root as a plain View.
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView runs below when attachToParent is true, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lista_places_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so when a break exits the block, id is the one that
    // failed, e.g. R.id.txvPlacesNome if only that view is absent.
    missingId: {
      id = R.id.btnPlacesCallRevenda;
      // Each found view is cast to its field type; a view of another class under the id throws
      // ClassCastException rather than the missing-view exception.
      ImageButton btnPlacesCallRevenda = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlacesCallRevenda == null) {
        break missingId;
      }

      id = R.id.btnPlacesCozinhaSegura;
      ImageButton btnPlacesCozinhaSegura = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlacesCozinhaSegura == null) {
        break missingId;
      }

      id = R.id.btnPlacesMapaRevenda;
      ImageButton btnPlacesMapaRevenda = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlacesMapaRevenda == null) {
        break missingId;
      }

      id = R.id.btnPlacesMoreInfo;
      ImageButton btnPlacesMoreInfo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlacesMoreInfo == null) {
        break missingId;
      }

      id = R.id.contentPlacesBody;
      ConstraintLayout contentPlacesBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPlacesBody == null) {
        break missingId;
      }

      id = R.id.contentPlacesCozinhaSegura;
      ConstraintLayout contentPlacesCozinhaSegura = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPlacesCozinhaSegura == null) {
        break missingId;
      }

      id = R.id.contentPlacesHeader;
      // Found among the root's descendants; the search never returns the root, so this id must sit
      // on a child view.
      LinearLayout contentPlacesHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPlacesHeader == null) {
        break missingId;
      }

      id = R.id.imgPlacesDistancia;
      ImageView imgPlacesDistancia = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlacesDistancia == null) {
        break missingId;
      }

      id = R.id.imgPlacesSatisfacao;
      ImageView imgPlacesSatisfacao = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlacesSatisfacao == null) {
        break missingId;
      }

      id = R.id.imvPlacesCozinhaSegura;
      ImageView imvPlacesCozinhaSegura = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvPlacesCozinhaSegura == null) {
        break missingId;
      }

      id = R.id.txvPlacesDistancia;
      TextView txvPlacesDistancia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvPlacesDistancia == null) {
        break missingId;
      }

      id = R.id.txvPlacesEndereco;
      TextView txvPlacesEndereco = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvPlacesEndereco == null) {
        break missingId;
      }

      id = R.id.txvPlacesNome;
      TextView txvPlacesNome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvPlacesNome == null) {
        break missingId;
      }

      id = R.id.txvPlacesSatisfacao;
      TextView txvPlacesSatisfacao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvPlacesSatisfacao == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a LinearLayout or the
      // first cast throws ClassCastException.
      return new PlacesListItemBinding((LinearLayout) rootView, btnPlacesCallRevenda,
          btnPlacesCozinhaSegura, btnPlacesMapaRevenda, btnPlacesMoreInfo, contentPlacesBody,
          contentPlacesCozinhaSegura, contentPlacesHeader, imgPlacesDistancia, imgPlacesSatisfacao,
          imvPlacesCozinhaSegura, txvPlacesDistancia, txvPlacesEndereco, txvPlacesNome,
          txvPlacesSatisfacao);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the missing id's
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
