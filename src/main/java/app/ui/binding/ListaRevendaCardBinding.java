/*
 * Binds the lista_revenda_card layout, a LinearLayout root with twenty-two named child views: four
 * nested layouts, seven image views and eleven AppCompatTextViews. Both inflate overloads inflate
 * detached, add the root to parent when asked, and pass it to bind. bind looks up every child in
 * field order and builds the instance only when all twenty-two are present, otherwise it throws,
 * naming the first missing id. Fields are final, so an instance stays tied to the tree it was
 * built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ListaRevendaCardBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed AppCompatImageView, so the layout view under btnTelefone must be that class or a
   * subclass. A plain ImageView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnTelefone;

  @NonNull
  public final LinearLayout contentClick;

  @NonNull
  public final LinearLayout contentFormPagto;

  @NonNull
  public final LinearLayout contentTags;

  /**
   * The only RelativeLayout reference; the other containers are LinearLayouts. A mismatch between
   * this type and the layout's view fails at the assignment in bind.
   */
  @NonNull
  public final RelativeLayout contentTop;

  @NonNull
  public final ImageView imgCartao;

  @NonNull
  public final ImageView imgDinheiro;

  @NonNull
  public final AppCompatImageView imgDistancia;

  @NonNull
  public final ImageView imgMaquinaCred;

  @NonNull
  public final AppCompatImageView imgSatisfacao;

  @NonNull
  public final AppCompatImageView imgTempoEntrega;

  @NonNull
  public final AppCompatTextView tvDistancia;

  @NonNull
  public final AppCompatTextView tvNomeRevenda;

  @NonNull
  public final AppCompatTextView tvPreco1;

  @NonNull
  public final AppCompatTextView tvPreco2;

  @NonNull
  public final AppCompatTextView tvPreco3;

  @NonNull
  public final AppCompatTextView tvProd1;

  @NonNull
  public final AppCompatTextView tvProd2;

  @NonNull
  public final AppCompatTextView tvProd3;

  /**
   * Separate from tvProd1 to tvProd3, with its own id and its own lookup.
   */
  @NonNull
  public final AppCompatTextView tvProdutos;

  @NonNull
  public final AppCompatTextView tvSatisfacao;

  @NonNull
  public final AppCompatTextView tvTempoEntrega;

  /**
   * Twenty-three parameters in field order. Most share a type, so swapping two arguments in bind
   * would still compile but bind the wrong views. Keep the call in bind in step with this order.
   */
  private ListaRevendaCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnTelefone, @NonNull LinearLayout contentClick,
      @NonNull LinearLayout contentFormPagto, @NonNull LinearLayout contentTags,
      @NonNull RelativeLayout contentTop, @NonNull ImageView imgCartao,
      @NonNull ImageView imgDinheiro, @NonNull AppCompatImageView imgDistancia,
      @NonNull ImageView imgMaquinaCred, @NonNull AppCompatImageView imgSatisfacao,
      @NonNull AppCompatImageView imgTempoEntrega, @NonNull AppCompatTextView tvDistancia,
      @NonNull AppCompatTextView tvNomeRevenda, @NonNull AppCompatTextView tvPreco1,
      @NonNull AppCompatTextView tvPreco2, @NonNull AppCompatTextView tvPreco3,
      @NonNull AppCompatTextView tvProd1, @NonNull AppCompatTextView tvProd2,
      @NonNull AppCompatTextView tvProd3, @NonNull AppCompatTextView tvProdutos,
      @NonNull AppCompatTextView tvSatisfacao, @NonNull AppCompatTextView tvTempoEntrega) {
    // All fields are final and set exactly once here, so assignment order has no effect.
    this.rootView = rootView;
    this.btnTelefone = btnTelefone;
    this.contentClick = contentClick;
    this.contentFormPagto = contentFormPagto;
    this.contentTags = contentTags;
    this.contentTop = contentTop;
    this.imgCartao = imgCartao;
    this.imgDinheiro = imgDinheiro;
    this.imgDistancia = imgDistancia;
    this.imgMaquinaCred = imgMaquinaCred;
    this.imgSatisfacao = imgSatisfacao;
    this.imgTempoEntrega = imgTempoEntrega;
    this.tvDistancia = tvDistancia;
    this.tvNomeRevenda = tvNomeRevenda;
    this.tvPreco1 = tvPreco1;
    this.tvPreco2 = tvPreco2;
    this.tvPreco3 = tvPreco3;
    this.tvProd1 = tvProd1;
    this.tvProd2 = tvProd2;
    this.tvProd3 = tvProd3;
    this.tvProdutos = tvProdutos;
    this.tvSatisfacao = tvSatisfacao;
    this.tvTempoEntrega = tvTempoEntrega;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  /**
   * A narrower type than getRootView(), so callers can use LinearLayout methods on the card root
   * without casting.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the card root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ListaRevendaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaRevendaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the card's own LinearLayout root,
    // which bind needs. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.lista_revenda_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaRevendaCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so the check that fails decides the reported name. For
    // example, with tvPreco1 present but tvPreco2 and tvPreco3 absent, control breaks at the
    // tvPreco2 check and the message names only tvPreco2.
    missingId: {
      id = R.id.btnTelefone;
      AppCompatImageView btnTelefone = ViewBindings.findChildViewById(rootView, id);
      if (btnTelefone == null) {
        break missingId;
      }

      id = R.id.contentClick;
      LinearLayout contentClick = ViewBindings.findChildViewById(rootView, id);
      if (contentClick == null) {
        break missingId;
      }

      id = R.id.contentFormPagto;
      LinearLayout contentFormPagto = ViewBindings.findChildViewById(rootView, id);
      if (contentFormPagto == null) {
        break missingId;
      }

      id = R.id.contentTags;
      LinearLayout contentTags = ViewBindings.findChildViewById(rootView, id);
      if (contentTags == null) {
        break missingId;
      }

      id = R.id.contentTop;
      RelativeLayout contentTop = ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      // imgCartao, imgDinheiro and imgMaquinaCred are read as plain ImageView. Either ImageView or
      // its subclass AppCompatImageView in the layout satisfies these three lookups.
      id = R.id.imgCartao;
      ImageView imgCartao = ViewBindings.findChildViewById(rootView, id);
      if (imgCartao == null) {
        break missingId;
      }

      id = R.id.imgDinheiro;
      ImageView imgDinheiro = ViewBindings.findChildViewById(rootView, id);
      if (imgDinheiro == null) {
        break missingId;
      }

      id = R.id.imgDistancia;
      AppCompatImageView imgDistancia = ViewBindings.findChildViewById(rootView, id);
      if (imgDistancia == null) {
        break missingId;
      }

      id = R.id.imgMaquinaCred;
      ImageView imgMaquinaCred = ViewBindings.findChildViewById(rootView, id);
      if (imgMaquinaCred == null) {
        break missingId;
      }

      id = R.id.imgSatisfacao;
      AppCompatImageView imgSatisfacao = ViewBindings.findChildViewById(rootView, id);
      if (imgSatisfacao == null) {
        break missingId;
      }

      id = R.id.imgTempoEntrega;
      AppCompatImageView imgTempoEntrega = ViewBindings.findChildViewById(rootView, id);
      if (imgTempoEntrega == null) {
        break missingId;
      }

      id = R.id.tvDistancia;
      AppCompatTextView tvDistancia = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancia == null) {
        break missingId;
      }

      id = R.id.tvNomeRevenda;
      AppCompatTextView tvNomeRevenda = ViewBindings.findChildViewById(rootView, id);
      if (tvNomeRevenda == null) {
        break missingId;
      }

      id = R.id.tvPreco1;
      AppCompatTextView tvPreco1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreco1 == null) {
        break missingId;
      }

      id = R.id.tvPreco2;
      AppCompatTextView tvPreco2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreco2 == null) {
        break missingId;
      }

      id = R.id.tvPreco3;
      AppCompatTextView tvPreco3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreco3 == null) {
        break missingId;
      }

      id = R.id.tvProd1;
      AppCompatTextView tvProd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProd1 == null) {
        break missingId;
      }

      id = R.id.tvProd2;
      AppCompatTextView tvProd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProd2 == null) {
        break missingId;
      }

      id = R.id.tvProd3;
      AppCompatTextView tvProd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProd3 == null) {
        break missingId;
      }

      id = R.id.tvProdutos;
      AppCompatTextView tvProdutos = ViewBindings.findChildViewById(rootView, id);
      if (tvProdutos == null) {
        break missingId;
      }

      id = R.id.tvSatisfacao;
      AppCompatTextView tvSatisfacao = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfacao == null) {
        break missingId;
      }

      id = R.id.tvTempoEntrega;
      AppCompatTextView tvTempoEntrega = ViewBindings.findChildViewById(rootView, id);
      if (tvTempoEntrega == null) {
        break missingId;
      }

      // Reached only when all twenty-two locals are non-null. The LinearLayout cast of rootView is
      // the last check, so a root of another type throws ClassCastException after every child was
      // found.
      return new ListaRevendaCardBinding((LinearLayout) rootView, btnTelefone, contentClick,
          contentFormPagto, contentTags, contentTop, imgCartao, imgDinheiro, imgDistancia,
          imgMaquinaCred, imgSatisfacao, imgTempoEntrega, tvDistancia, tvNomeRevenda, tvPreco1,
          tvPreco2, tvPreco3, tvProd1, tvProd2, tvProd3, tvProdutos, tvSatisfacao,
          tvTempoEntrega);
    }
    // id becomes its resource name here, so the message shows the layout id name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
