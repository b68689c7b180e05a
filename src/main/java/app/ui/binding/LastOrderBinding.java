/*
 * Gives typed access to the three required child views of the last-order block. bind looks each
 * one up by id under the given root, in a fixed order, and passes them with the root to the
 * private constructor. The first lookup that returns null ends the search, and that view's
 * resource name goes into a NullPointerException, so a layout that lacks a view fails at bind time
 * rather than at first use. getRoot returns the same root, typed as a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * Binding for the last-order block (id contentUltimoPedido) of activity_revendas, which
 * ResellerActivityBinding binds; its views are laid out in place there, so it has no inflate.
 */
public final class LastOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentBtnDetalhe;

  @NonNull
  public final ProgressBar progressDetUltimoPedido;

  @NonNull
  public final View relativeBtnDetalhe;

  private LastOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentBtnDetalhe, @NonNull ProgressBar progressDetUltimoPedido,
      @NonNull View relativeBtnDetalhe) {
    this.rootView = rootView;
    this.contentBtnDetalhe = contentBtnDetalhe;
    this.progressDetUltimoPedido = progressDetUltimoPedido;
    this.relativeBtnDetalhe = relativeBtnDetalhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentBtnDetalhe;
      ConstraintLayout contentBtnDetalhe = ViewBindings.findChildViewById(rootView, id);
      if (contentBtnDetalhe == null) {
        break missingId;
      }

      id = R.id.progressDetUltimoPedido;
      ProgressBar progressDetUltimoPedido = ViewBindings.findChildViewById(rootView, id);
      if (progressDetUltimoPedido == null) {
        break missingId;
      }

      id = R.id.relativeBtnDetalhe;
      View relativeBtnDetalhe = ViewBindings.findChildViewById(rootView, id);
      if (relativeBtnDetalhe == null) {
        break missingId;
      }

      // The cast requires the block's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, even after all three views were found.
      return new LastOrderBinding((ConstraintLayout) rootView, contentBtnDetalhe,
          progressDetUltimoPedido, relativeBtnDetalhe);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. For example,
    // when contentBtnDetalhe is found but the progress bar is not, id is
    // R.id.progressDetUltimoPedido.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
