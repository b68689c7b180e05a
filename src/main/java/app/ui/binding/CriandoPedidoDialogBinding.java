/*
 * Wraps the dialog_criando_pedido layout so callers get its ConstraintLayout root and its single
 * image view as typed fields instead of repeated lookups. Both inflate overloads build the tree
 * and pass it to bind. bind looks up imvCriandoPedido and throws a NullPointerException naming
 * that id when it is absent, so a constructed binding holds both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class CriandoPedidoDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView criandoPedidoImage;

  private CriandoPedidoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView criandoPedidoImage) {
    this.rootView = rootView;
    this.criandoPedidoImage = criandoPedidoImage;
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
  public static CriandoPedidoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriandoPedidoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than parent. The view is added afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_criando_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriandoPedidoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvCriandoPedido;
      AppCompatImageView criandoPedidoImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (criandoPedidoImage == null) {
        break missingId;
      }

      return new CriandoPedidoDialogBinding((ConstraintLayout) rootView, criandoPedidoImage);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
