/*
 * Inflates the partial_buscando_revenda_similar layout and keeps its ConstraintLayout root
 * together with one image view and two text views as public fields. Both inflate overloads end in
 * bind, which stops at the first absent child and throws a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class BuscandoRevendaSimilarBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView textView44;

  public final TextView textView45;

  private BuscandoRevendaSimilarBinding(ConstraintLayout rootView,
      ImageView imageView, TextView textView44, TextView textView45) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView44 = textView44;
    this.textView45 = textView45;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuscandoRevendaSimilarBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static BuscandoRevendaSimilarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the inflated root itself; attaching is
    // done by addView below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.partial_buscando_revenda_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuscandoRevendaSimilarBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so after a break id names the view that
    // failed; if textView44 is absent, the message carries the resource name of R.id.textView44.
    missingId: {
      id = R.id.imageView15;
      // The imageView field is filled from the child with ID imageView15.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      return new BuscandoRevendaSimilarBinding((ConstraintLayout) rootView, imageView, textView44,
          textView45);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
