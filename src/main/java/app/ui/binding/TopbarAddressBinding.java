/*
 * Binds a layout whose root is a Toolbar to its one AppCompatTextView child. inflate builds the
 * tree and passes it to bind, which either returns the binding or throws with the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class TopbarAddressBinding {
  private final Toolbar rootView;

  public final AppCompatTextView tvEnderecoEntrega;

  private TopbarAddressBinding(Toolbar rootView,
      AppCompatTextView tvEnderecoEntrega) {
    this.rootView = rootView;
    this.tvEnderecoEntrega = tvEnderecoEntrega;
  }

  public View getRootView() {
    return getRoot();
  }

  /**
   * Typed as Toolbar, unlike the ConstraintLayout and LinearLayout roots of the other bindings
   * here, so callers can use Toolbar methods without a cast.
   */
  public Toolbar getRoot() {
    return rootView;
  }

  public static TopbarAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopbarAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topbar_endereco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopbarAddressBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tvEnderecoEntrega;
      AppCompatTextView tvEnderecoEntrega = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnderecoEntrega == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a Toolbar.
      return new TopbarAddressBinding((Toolbar) rootView, tvEnderecoEntrega);
    }
    // There is only one lookup, so this path always reports tvEnderecoEntrega.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
