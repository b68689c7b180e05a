/*
 * Binds the fragment_lista_precos_adapter layout into twenty-two typed child fields: two Buttons,
 * four ImageButtons, four ImageViews, seven TextViews, two LinearLayouts, two RecyclerViews and
 * one inner ConstraintLayout. inflate builds the tree from that layout and passes the root to
 * bind, and bind can also be handed a root inflated elsewhere. bind searches each id in a fixed
 * order, stops at the first that returns null and throws a NullPointerException naming it, so a
 * returned instance never has a null field. No nested bindings are involved; every field is a view
 * under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class PriceListAdapterBinding {
  /**
   * Root of the tree; the casts in bind require the layout's root element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEndereco;

  @NonNull
  public final ImageButton btnMapaRevenda;

  @NonNull
  public final ImageButton btnMoreInfo;

  @NonNull
  public final Button btnPedido;

  @NonNull
  public final ImageButton btnPedidoCall;

  @NonNull
  public final ImageButton btnPedidoMhatsApp;

  /**
   * Inner ConstraintLayout found by id, a different view from rootView even though both share the
   * type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgDistancia;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgTempoEntrega;

  @NonNull
  public final TextView infoBottom;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llaTags;

  /**
   * The two RecyclerViews are only located here; nothing in this class sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rcvListaProdutos;

  @NonNull
  public final RecyclerView rcvTags;

  @NonNull
  public final TextView tvDistancia;

  @NonNull
  public final TextView tvNomeRevenda;

  @NonNull
  public final TextView tvPrecoViaFone;

  @NonNull
  public final TextView tvRecado;

  @NonNull
  public final TextView tvSatisfacao;

  @NonNull
  public final TextView tvTempoEntrega;

  /**
   * Takes one parameter per field, in declaration order, and bind passes its arguments in that
   * same order. Adding a view therefore needs a matching field, parameter, assignment and
   * argument. Neighbouring parameters share types, such as the four ImageButtons, so swapping two
   * arguments still compiles and binds the wrong views.
   */
  private PriceListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEndereco, @NonNull ImageButton btnMapaRevenda,
      @NonNull ImageButton btnMoreInfo, @NonNull Button btnPedido,
      @NonNull ImageButton btnPedidoCall, @NonNull ImageButton btnPedidoMhatsApp,
      @NonNull ConstraintLayout constraintLayout22, @NonNull ImageView imageView10,
      @NonNull ImageView imgDistancia, @NonNull ImageView imgFavorite,
      @NonNull ImageView imgTempoEntrega, @NonNull TextView infoBottom,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llaTags,
      @NonNull RecyclerView rcvListaProdutos, @NonNull RecyclerView rcvTags,
      @NonNull TextView tvDistancia, @NonNull TextView tvNomeRevenda,
      @NonNull TextView tvPrecoViaFone, @NonNull TextView tvRecado,
      @NonNull TextView tvSatisfacao, @NonNull TextView tvTempoEntrega) {
    this.rootView = rootView;
    this.btnEndereco = btnEndereco;
    this.btnMapaRevenda = btnMapaRevenda;
    this.btnMoreInfo = btnMoreInfo;
    this.btnPedido = btnPedido;
    this.btnPedidoCall = btnPedidoCall;
    this.btnPedidoMhatsApp = btnPedidoMhatsApp;
    this.constraintLayout22 = constraintLayout22;
    this.imageView10 = imageView10;
    this.imgDistancia = imgDistancia;
    this.imgFavorite = imgFavorite;
    this.imgTempoEntrega = imgTempoEntrega;
    this.infoBottom = infoBottom;
    this.linearLayout2 = linearLayout2;
    this.llaTags = llaTags;
    this.rcvListaProdutos = rcvListaProdutos;
    this.rcvTags = rcvTags;
    this.tvDistancia = tvDistancia;
    this.tvNomeRevenda = tvNomeRevenda;
    this.tvPrecoViaFone = tvPrecoViaFone;
    this.tvRecado = tvRecado;
    this.tvSatisfacao = tvSatisfacao;
    this.tvTempoEntrega = tvTempoEntrega;
  }

  /**
   * Returns the root typed as View; it is the same object getRoot returns.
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
   * No parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static PriceListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. Attachment happens through parent.addView only when
   * attachToParent is true, and bind then runs on that same root.
   */
  @NonNull
  public static PriceListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lista_precos_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceListAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // null, and the views after it are not searched.
    missingId: {
      id = R.id.btnEndereco;
      Button btnEndereco = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEndereco == null) {
        break missingId;
      }

      id = R.id.btnMapaRevenda;
      // Each cast assumes the layout declares that view type; a plain ImageView where an
      // ImageButton is expected throws ClassCastException rather than the missing-view exception.
      ImageButton btnMapaRevenda = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMapaRevenda == null) {
        break missingId;
      }

      id = R.id.btnMoreInfo;
      ImageButton btnMoreInfo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.btnPedido;
      Button btnPedido = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPedido == null) {
        break missingId;
      }

      id = R.id.btnPedidoCall;
      ImageButton btnPedidoCall = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPedidoCall == null) {
        break missingId;
      }

      id = R.id.btnPedidoMhatsApp;
      ImageButton btnPedidoMhatsApp = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPedidoMhatsApp == null) {
        break missingId;
      }

      id = R.id.constraintLayout22;
      ConstraintLayout constraintLayout22 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout22 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imgDistancia;
      ImageView imgDistancia = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDistancia == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgTempoEntrega;
      ImageView imgTempoEntrega = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTempoEntrega == null) {
        break missingId;
      }

      id = R.id.infoBottom;
      TextView infoBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoBottom == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Ids here mix naming styles, with lla_tags and rcv_tags beside camelCase ones, so the R.id
      // constants follow the layout's ids, not the field names.
      id = R.id.lla_tags;
      LinearLayout llaTags = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llaTags == null) {
        break missingId;
      }

      id = R.id.rcvListaProdutos;
      RecyclerView rcvListaProdutos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvListaProdutos == null) {
        break missingId;
      }

      id = R.id.rcv_tags;
      RecyclerView rcvTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvTags == null) {
        break missingId;
      }

      id = R.id.tvDistancia;
      TextView tvDistancia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistancia == null) {
        break missingId;
      }

      id = R.id.tvNomeRevenda;
      TextView tvNomeRevenda = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNomeRevenda == null) {
        break missingId;
      }

      id = R.id.tvPrecoViaFone;
      TextView tvPrecoViaFone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrecoViaFone == null) {
        break missingId;
      }

      id = R.id.tvRecado;
      TextView tvRecado = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecado == null) {
        break missingId;
      }

      id = R.id.tvSatisfacao;
      TextView tvSatisfacao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfacao == null) {
        break missingId;
      }

      id = R.id.tvTempoEntrega;
      TextView tvTempoEntrega = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempoEntrega == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root is cast here for the rootView
      // field.
      return new PriceListAdapterBinding((ConstraintLayout) rootView, btnEndereco, btnMapaRevenda,
          btnMoreInfo, btnPedido, btnPedidoCall, btnPedidoMhatsApp, constraintLayout22, imageView10,
          imgDistancia, imgFavorite, imgTempoEntrega, infoBottom, linearLayout2, llaTags,
          rcvListaProdutos, rcvTags, tvDistancia, tvNomeRevenda, tvPrecoViaFone, tvRecado,
          tvSatisfacao, tvTempoEntrega);
    }
    // For example, if tvRecado is absent but every view before it exists, id equals R.id.tvRecado
    // and the message ends with id/tvRecado. An id unknown to the resources makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
