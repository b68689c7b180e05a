/*
 * Binds the item_revenda_search layout: a RelativeLayout root holding a fidelity icon and text and
 * a LinearLayout. inflate creates the tree and passes its root to bind, which looks up the three
 * children by id in order. bind returns the binding only if each is found; otherwise it throws
 * with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class RevendaSearchItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the view with id classificacaoFidelidade, without the Icon suffix.
   */
  @NonNull
  public final ImageView classificacaoFidelidadeIcon;

  @NonNull
  public final TextView classificacaoFidelidadeText;

  /**
   * Bound from searchRevenda; a child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout searchRevenda;

  private RevendaSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView classificacaoFidelidadeIcon,
      @NonNull TextView classificacaoFidelidadeText, @NonNull LinearLayout searchRevenda) {
    this.rootView = rootView;
    this.classificacaoFidelidadeIcon = classificacaoFidelidadeIcon;
    this.classificacaoFidelidadeText = classificacaoFidelidadeText;
    this.searchRevenda = searchRevenda;
  }

  @NonNull
  public View getRootView() {
    // Returns the root as a View; the same object as getRoot.
    return getRoot();
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevendaSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root gets no container-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevendaSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params. Attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_revenda_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevendaSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from here on skips the constructor; id then names the child that was not found.
    missingId: {
      id = R.id.classificacaoFidelidade;
      ImageView classificacaoFidelidade = ViewBindings.findChildViewById(rootView, id);
      if (classificacaoFidelidade == null) {
        break missingId;
      }

      id = R.id.classificacaoFidelidadeText;
      TextView classificacaoFidelidadeText = ViewBindings.findChildViewById(rootView, id);
      if (classificacaoFidelidadeText == null) {
        break missingId;
      }

      id = R.id.searchRevenda;
      LinearLayout searchRevenda = ViewBindings.findChildViewById(rootView, id);
      if (searchRevenda == null) {
        break missingId;
      }

      // Unlike most of these bindings, the root is cast to RelativeLayout. A root of another type
      // throws ClassCastException here, after all lookups succeeded.
      return new RevendaSearchItemBinding((RelativeLayout) rootView, classificacaoFidelidade,
          classificacaoFidelidadeText, searchRevenda);
    }
    // Example: if classificacaoFidelidadeText is missing, id holds that id here, and searchRevenda
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
