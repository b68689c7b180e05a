/*
 * Binds the fragment_lista_precos_tags_adapter layout, a LinearLayout root with a single tag text
 * view. Unlike the other bindings it checks its one child directly, without a labeled block.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class PriceTagsAdapterBinding {
  private final LinearLayout rootView;

  public final TextView textTag;

  private PriceTagsAdapterBinding(LinearLayout rootView, TextView textTag) {
    this.rootView = rootView;
    this.textTag = textTag;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static PriceTagsAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PriceTagsAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lista_precos_tags_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriceTagsAdapterBinding bind(View rootView) {
    // A null result means the layout lacks textTag; its resource name is resolved and thrown as a
    // NullPointerException instead of returning a half-built binding.
    TextView textTag = ViewBindings.findChildViewById(rootView, R.id.textTag);
    if (textTag == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.textTag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PriceTagsAdapterBinding((LinearLayout) rootView, textTag);
  }
}
