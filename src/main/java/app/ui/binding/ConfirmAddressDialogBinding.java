/*
 * Holds typed references to the 25 child views of the dialog_confirmacao_endereco layout plus its
 * root, so callers reach them without their own findViewById calls. Control runs one way: either
 * inflate overload builds the view tree and passes its root to bind. bind looks up every required
 * view by id in a fixed order and hands them all to the private constructor. If any lookup comes
 * back null, no instance is built and bind throws instead. Once created, an instance only exposes
 * views through final fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * Every field is final and set once in the private constructor, so an instance never changes which
 * views it points to. The only ways to get one are inflate and bind.
 */
public final class ConfirmAddressDialogBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, narrowed by the cast there. getRoot returns it as a
   * ConstraintLayout, so a layout whose root is another view type cannot produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its btn prefix, this is typed RelativeLayout, not Button, so only RelativeLayout and
   * View methods are available on it.
   */
  @NonNull
  public final RelativeLayout btnCloseConfirmacaoEndereco;

  @NonNull
  public final Button btnConfirmarEndereco;

  @NonNull
  public final Button btnConfirmarRecebedor;

  @NonNull
  public final Button btnMudarEndereco;

  @NonNull
  public final Button btnMudarRecebedor;

  /**
   * Filled from the view with id contentConfirmacaoEnderecoOpaco, not an id matching this field's
   * name. Look for that id when changing the layout.
   */
  @NonNull
  public final LinearLayout contentConfirmarEndereco;

  @NonNull
  public final ConstraintLayout contentConfirmarEnderecoEntrega;

  @NonNull
  public final ConstraintLayout contentConfirmarEnderecoRecebedor;

  @NonNull
  public final ConstraintLayout contentConfirmarEnderecoRetirada;

  @NonNull
  public final ImageButton imvCloseConfirmacaoEndereco;

  /**
   * Filled from the view with id imvEnderecoConfirmado, whose name differs from this field's.
   */
  @NonNull
  public final ImageView imvConfirmacao;

  /**
   * Filled from the view with id imvRecebedorConfirmado, whose name differs from this field's.
   */
  @NonNull
  public final ImageView imvRecebedor;

  @NonNull
  public final TextView txvBairroEntrega;

  @NonNull
  public final TextView txvBairroRetirada;

  @NonNull
  public final TextView txvComplementoEntrega;

  @NonNull
  public final TextView txvComplementoRetirada;

  @NonNull
  public final TextView txvEntregarEm;

  @NonNull
  public final TextView txvPrevisaoEntrega;

  @NonNull
  public final TextView txvPrevisaoEntregaLabel;

  @NonNull
  public final TextView txvQuemVaiReceber;

  @NonNull
  public final TextView txvQuemVaiReceberLabel;

  @NonNull
  public final TextView txvQuemVaiReceberNumero;

  @NonNull
  public final TextView txvRetiradaNaRevenda;

  @NonNull
  public final TextView txvRuaEntrega;

  @NonNull
  public final TextView txvRuaRetirada;

  private ConfirmAddressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnCloseConfirmacaoEndereco,
      @NonNull Button btnConfirmarEndereco, @NonNull Button btnConfirmarRecebedor,
      @NonNull Button btnMudarEndereco, @NonNull Button btnMudarRecebedor,
      @NonNull LinearLayout contentConfirmarEndereco,
      @NonNull ConstraintLayout contentConfirmarEnderecoEntrega,
      @NonNull ConstraintLayout contentConfirmarEnderecoRecebedor,
      @NonNull ConstraintLayout contentConfirmarEnderecoRetirada,
      @NonNull ImageButton imvCloseConfirmacaoEndereco, @NonNull ImageView imvConfirmacao,
      @NonNull ImageView imvRecebedor, @NonNull TextView txvBairroEntrega,
      @NonNull TextView txvBairroRetirada, @NonNull TextView txvComplementoEntrega,
      @NonNull TextView txvComplementoRetirada, @NonNull TextView txvEntregarEm,
      @NonNull TextView txvPrevisaoEntrega, @NonNull TextView txvPrevisaoEntregaLabel,
      @NonNull TextView txvQuemVaiReceber, @NonNull TextView txvQuemVaiReceberLabel,
      @NonNull TextView txvQuemVaiReceberNumero, @NonNull TextView txvRetiradaNaRevenda,
      @NonNull TextView txvRuaEntrega, @NonNull TextView txvRuaRetirada) {
    this.rootView = rootView;
    this.btnCloseConfirmacaoEndereco = btnCloseConfirmacaoEndereco;
    this.btnConfirmarEndereco = btnConfirmarEndereco;
    this.btnConfirmarRecebedor = btnConfirmarRecebedor;
    this.btnMudarEndereco = btnMudarEndereco;
    this.btnMudarRecebedor = btnMudarRecebedor;
    this.contentConfirmarEndereco = contentConfirmarEndereco;
    this.contentConfirmarEnderecoEntrega = contentConfirmarEnderecoEntrega;
    this.contentConfirmarEnderecoRecebedor = contentConfirmarEnderecoRecebedor;
    this.contentConfirmarEnderecoRetirada = contentConfirmarEnderecoRetirada;
    this.imvCloseConfirmacaoEndereco = imvCloseConfirmacaoEndereco;
    this.imvConfirmacao = imvConfirmacao;
    this.imvRecebedor = imvRecebedor;
    this.txvBairroEntrega = txvBairroEntrega;
    this.txvBairroRetirada = txvBairroRetirada;
    this.txvComplementoEntrega = txvComplementoEntrega;
    this.txvComplementoRetirada = txvComplementoRetirada;
    this.txvEntregarEm = txvEntregarEm;
    this.txvPrevisaoEntrega = txvPrevisaoEntrega;
    this.txvPrevisaoEntregaLabel = txvPrevisaoEntregaLabel;
    this.txvQuemVaiReceber = txvQuemVaiReceber;
    this.txvQuemVaiReceberLabel = txvQuemVaiReceberLabel;
    this.txvQuemVaiReceberNumero = txvQuemVaiReceberNumero;
    this.txvRetiradaNaRevenda = txvRetiradaNaRevenda;
    this.txvRuaEntrega = txvRuaEntrega;
    this.txvRuaRetirada = txvRuaRetirada;
  }

  /**
   * Returns the same root given to bind. For a binding from inflate, that is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is not in any
   * hierarchy. The caller must add getRoot() somewhere, for example as a dialog's content, before
   * it can be shown.
   */
  @NonNull
  public static ConfirmAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ConfirmAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only gives it a container to build the
    // root's layout params from, and any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_confirmacao_endereco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has all 25 ids and whose root is a ConstraintLayout. It can
   * bind a view inflated elsewhere, not only one from inflate.
   */
  @NonNull
  public static ConfirmAddressDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below. Lookups stop at the first missing view. If both btnMudarEndereco
    // and txvRuaRetirada were absent, only btnMudarEndereco would be named, since it is checked
    // earlier.
    missingId: {
      id = R.id.btnCloseConfirmacaoEndereco;
      RelativeLayout btnCloseConfirmacaoEndereco = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseConfirmacaoEndereco == null) {
        break missingId;
      }

      id = R.id.btnConfirmarEndereco;
      Button btnConfirmarEndereco = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmarEndereco == null) {
        break missingId;
      }

      id = R.id.btnConfirmarRecebedor;
      Button btnConfirmarRecebedor = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmarRecebedor == null) {
        break missingId;
      }

      id = R.id.btnMudarEndereco;
      Button btnMudarEndereco = ViewBindings.findChildViewById(rootView, id);
      if (btnMudarEndereco == null) {
        break missingId;
      }

      id = R.id.btnMudarRecebedor;
      Button btnMudarRecebedor = ViewBindings.findChildViewById(rootView, id);
      if (btnMudarRecebedor == null) {
        break missingId;
      }

      id = R.id.contentConfirmacaoEnderecoOpaco;
      // The local takes the field's name rather than the id's, so the constructor call below lines
      // up by name.
      LinearLayout contentConfirmarEndereco = ViewBindings.findChildViewById(rootView, id);
      if (contentConfirmarEndereco == null) {
        break missingId;
      }

      id = R.id.contentConfirmarEnderecoEntrega;
      ConstraintLayout contentConfirmarEnderecoEntrega = ViewBindings.findChildViewById(rootView, id);
      if (contentConfirmarEnderecoEntrega == null) {
        break missingId;
      }

      id = R.id.contentConfirmarEnderecoRecebedor;
      ConstraintLayout contentConfirmarEnderecoRecebedor = ViewBindings.findChildViewById(rootView, id);
      if (contentConfirmarEnderecoRecebedor == null) {
        break missingId;
      }

      id = R.id.contentConfirmarEnderecoRetirada;
      ConstraintLayout contentConfirmarEnderecoRetirada = ViewBindings.findChildViewById(rootView, id);
      if (contentConfirmarEnderecoRetirada == null) {
        break missingId;
      }

      id = R.id.imvCloseConfirmacaoEndereco;
      ImageButton imvCloseConfirmacaoEndereco = ViewBindings.findChildViewById(rootView, id);
      if (imvCloseConfirmacaoEndereco == null) {
        break missingId;
      }

      id = R.id.imvEnderecoConfirmado;
      ImageView imvConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (imvConfirmacao == null) {
        break missingId;
      }

      id = R.id.imvRecebedorConfirmado;
      ImageView imvRecebedor = ViewBindings.findChildViewById(rootView, id);
      if (imvRecebedor == null) {
        break missingId;
      }

      id = R.id.txvBairroEntrega;
      TextView txvBairroEntrega = ViewBindings.findChildViewById(rootView, id);
      if (txvBairroEntrega == null) {
        break missingId;
      }

      id = R.id.txvBairroRetirada;
      TextView txvBairroRetirada = ViewBindings.findChildViewById(rootView, id);
      if (txvBairroRetirada == null) {
        break missingId;
      }

      id = R.id.txvComplementoEntrega;
      TextView txvComplementoEntrega = ViewBindings.findChildViewById(rootView, id);
      if (txvComplementoEntrega == null) {
        break missingId;
      }

      id = R.id.txvComplementoRetirada;
      TextView txvComplementoRetirada = ViewBindings.findChildViewById(rootView, id);
      if (txvComplementoRetirada == null) {
        break missingId;
      }

      id = R.id.txvEntregarEm;
      TextView txvEntregarEm = ViewBindings.findChildViewById(rootView, id);
      if (txvEntregarEm == null) {
        break missingId;
      }

      id = R.id.txvPrevisaoEntrega;
      TextView txvPrevisaoEntrega = ViewBindings.findChildViewById(rootView, id);
      if (txvPrevisaoEntrega == null) {
        break missingId;
      }

      id = R.id.txvPrevisaoEntregaLabel;
      TextView txvPrevisaoEntregaLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvPrevisaoEntregaLabel == null) {
        break missingId;
      }

      id = R.id.txvQuemVaiReceber;
      TextView txvQuemVaiReceber = ViewBindings.findChildViewById(rootView, id);
      if (txvQuemVaiReceber == null) {
        break missingId;
      }

      id = R.id.txvQuemVaiReceberLabel;
      TextView txvQuemVaiReceberLabel = ViewBindings.findChildViewById(rootView, id);
      if (txvQuemVaiReceberLabel == null) {
        break missingId;
      }

      id = R.id.txvQuemVaiReceberNumero;
      TextView txvQuemVaiReceberNumero = ViewBindings.findChildViewById(rootView, id);
      if (txvQuemVaiReceberNumero == null) {
        break missingId;
      }

      id = R.id.txvRetiradaNaRevenda;
      TextView txvRetiradaNaRevenda = ViewBindings.findChildViewById(rootView, id);
      if (txvRetiradaNaRevenda == null) {
        break missingId;
      }

      id = R.id.txvRuaEntrega;
      TextView txvRuaEntrega = ViewBindings.findChildViewById(rootView, id);
      if (txvRuaEntrega == null) {
        break missingId;
      }

      id = R.id.txvRuaRetirada;
      TextView txvRuaRetirada = ViewBindings.findChildViewById(rootView, id);
      if (txvRuaRetirada == null) {
        break missingId;
      }

      // The cast is not checked beforehand. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ConfirmAddressDialogBinding((ConstraintLayout) rootView,
          btnCloseConfirmacaoEndereco, btnConfirmarEndereco,
          btnConfirmarRecebedor, btnMudarEndereco, btnMudarRecebedor, contentConfirmarEndereco,
          contentConfirmarEnderecoEntrega, contentConfirmarEnderecoRecebedor,
          contentConfirmarEnderecoRetirada, imvCloseConfirmacaoEndereco, imvConfirmacao,
          imvRecebedor, txvBairroEntrega,
          txvBairroRetirada, txvComplementoEntrega, txvComplementoRetirada, txvEntregarEm,
          txvPrevisaoEntrega, txvPrevisaoEntregaLabel, txvQuemVaiReceber, txvQuemVaiReceberLabel,
          txvQuemVaiReceberNumero, txvRetiradaNaRevenda, txvRuaEntrega, txvRuaRetirada);
    }
    // Reached only through a break, when id still holds the lookup that failed. getResourceName
    // gives the full package:type/entry form, so a missing txvRuaEntrega is reported as
    // "<package>:id/txvRuaEntrega".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a checked exception. A caller that wants to
    // recover from a layout missing a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
