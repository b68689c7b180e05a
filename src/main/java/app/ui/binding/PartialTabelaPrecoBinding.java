/*
 * Binds the partial_tabela_preco layout, a LinearLayout root with a RecyclerView and a title
 * TextView. The inflate overloads inflate detached, add the root to parent when asked, and call
 * bind. bind finds recProdutos and then recProdutosTitle and returns an instance only if both
 * exist. Otherwise it throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class PartialTabelaPrecoBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the RecyclerView reference. No adapter or layout manager is set here, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView recProdutos;

  @NonNull
  public final TextView recProdutosTitle;

  private PartialTabelaPrecoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recProdutos, @NonNull TextView recProdutosTitle) {
    this.rootView = rootView;
    this.recProdutos = recProdutos;
    this.recProdutosTitle = recProdutosTitle;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTabelaPrecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView fails, because parent is used without a
   * check.
   */
  @NonNull
  public static PartialTabelaPrecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_tabela_preco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTabelaPrecoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recProdutos;
      RecyclerView recProdutos = ViewBindings.findChildViewById(rootView, id);
      if (recProdutos == null) {
        break missingId;
      }

      id = R.id.recProdutosTitle;
      TextView recProdutosTitle = ViewBindings.findChildViewById(rootView, id);
      if (recProdutosTitle == null) {
        break missingId;
      }

      // If recProdutos exists but recProdutosTitle does not, control never reaches this line and
      // the message names recProdutosTitle.
      return new PartialTabelaPrecoBinding((LinearLayout) rootView, recProdutos,
          recProdutosTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
