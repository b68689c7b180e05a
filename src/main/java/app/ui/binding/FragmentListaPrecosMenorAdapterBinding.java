/*
 * Binds fragment_lista_precos_menor_adapter. bind finds tvPreco and then tvProduto under the root
 * and keeps them in public final fields next to the ConstraintLayout root; inflate simply feeds
 * the new tree to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class FragmentListaPrecosMenorAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPreco;

  @NonNull
  public final TextView tvProduto;

  private FragmentListaPrecosMenorAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPreco, @NonNull TextView tvProduto) {
    this.rootView = rootView;
    this.tvPreco = tvPreco;
    this.tvProduto = tvProduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListaPrecosMenorAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListaPrecosMenorAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. It is attached below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lista_precos_menor_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListaPrecosMenorAdapterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // tvPreco is searched first, so if both children are absent only tvPreco is named in the
      // error.
      id = R.id.tvPreco;
      TextView tvPreco = ViewBindings.findChildViewById(rootView, id);
      if (tvPreco == null) {
        break missingId;
      }

      id = R.id.tvProduto;
      TextView tvProduto = ViewBindings.findChildViewById(rootView, id);
      if (tvProduto == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A root of the wrong type that also lacks
      // a child therefore reports the missing id, not a ClassCastException.
      return new FragmentListaPrecosMenorAdapterBinding((ConstraintLayout) rootView, tvPreco,
          tvProduto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
