/*
 * Binds the new_lista_revenda_special_card_aviso layout: a LinearLayout root with two TextViews.
 * inflate builds the tree and hands it to bind, which finds descricao, then textoCard. bind
 * returns the holder, or throws naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class SpecialCardAvisoBinding {
  private final LinearLayout rootView;

  public final TextView descricao;

  public final TextView textoCard;

  /**
   * Both text views share a type, so arguments in swapped order would still compile; bind passes
   * descricao first to match this order.
   */
  private SpecialCardAvisoBinding(LinearLayout rootView, TextView descricao,
      TextView textoCard) {
    this.rootView = rootView;
    this.descricao = descricao;
    this.textoCard = textoCard;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static SpecialCardAvisoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpecialCardAvisoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but never attached by the inflater; the
    // addView below does that only when requested.
    View root = inflater.inflate(R.layout.new_lista_revenda_special_card_aviso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpecialCardAvisoBinding bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.descricao;
      TextView descricao = ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.textoCard;
      TextView textoCard = ViewBindings.findChildViewById(rootView, id);
      if (textoCard == null) {
        break missingId;
      }

      return new SpecialCardAvisoBinding((LinearLayout) rootView, descricao, textoCard);
    }
    // If descricao is absent, textoCard is never looked up, so the message names descricao even
    // when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
