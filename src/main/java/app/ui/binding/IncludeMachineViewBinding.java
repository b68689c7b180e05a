/*
 * Gives typed access to three views in the include_machine_view layout: two LinearLayouts and one
 * TextView under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind can
 * also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout. A missing child
 * stops construction with a NullPointerException naming that child's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class IncludeMachineViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentTaxaCartao;

  @NonNull
  public final LinearLayout layoutOneOption;

  @NonNull
  public final TextView txvValorPorcentagemPagamento;

  private IncludeMachineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentTaxaCartao, @NonNull LinearLayout layoutOneOption,
      @NonNull TextView txvValorPorcentagemPagamento) {
    this.rootView = rootView;
    this.contentTaxaCartao = contentTaxaCartao;
    this.layoutOneOption = layoutOneOption;
    this.txvValorPorcentagemPagamento = txvValorPorcentagemPagamento;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static IncludeMachineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMachineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_machine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMachineViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order contentTaxaCartao, layoutOneOption, txvValorPorcentagemPagamento.
    // If the first two exist and the third does not, id still holds
    // R.id.txvValorPorcentagemPagamento when control reaches the throw.
    missingId: {
      id = R.id.contentTaxaCartao;
      LinearLayout contentTaxaCartao = ViewBindings.findChildViewById(rootView, id);
      if (contentTaxaCartao == null) {
        break missingId;
      }

      id = R.id.layoutOneOption;
      LinearLayout layoutOneOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneOption == null) {
        break missingId;
      }

      id = R.id.txvValorPorcentagemPagamento;
      TextView txvValorPorcentagemPagamento = ViewBindings.findChildViewById(rootView, id);
      if (txvValorPorcentagemPagamento == null) {
        break missingId;
      }

      return new IncludeMachineViewBinding((ConstraintLayout) rootView, contentTaxaCartao,
          layoutOneOption, txvValorPorcentagemPagamento);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to the resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
