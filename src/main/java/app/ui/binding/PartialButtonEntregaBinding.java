/*
 * Binds the partial_button_entrega layout, a ConstraintLayout containing the contentSatisfacao and
 * tvEntregas text views and the imgEntrega image. inflate builds the tree and defers to bind. bind
 * resolves the three ids in order and constructs the instance only when each is found, so all
 * three fields are non-null on any instance. A missing id produces a NullPointerException carrying
 * its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class PartialButtonEntregaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its prefix this is a TextView. bind assigns the found view to a TextView local, so a
   * container under this id would fail with ClassCastException.
   */
  @NonNull
  public final TextView contentSatisfacao;

  @NonNull
  public final ImageView imgEntrega;

  @NonNull
  public final TextView tvEntregas;

  private PartialButtonEntregaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentSatisfacao, @NonNull ImageView imgEntrega,
      @NonNull TextView tvEntregas) {
    this.rootView = rootView;
    this.contentSatisfacao = contentSatisfacao;
    this.imgEntrega = imgEntrega;
    this.tvEntregas = tvEntregas;
  }

  /**
   * Returns the same object as getRoot(), typed as View for callers that need only the base type.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialButtonEntregaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialButtonEntregaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_button_entrega, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialButtonEntregaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root is cast to ConstraintLayout only after all three lookups succeed.
    missingId: {
      id = R.id.contentSatisfacao;
      TextView contentSatisfacao = ViewBindings.findChildViewById(rootView, id);
      if (contentSatisfacao == null) {
        break missingId;
      }

      id = R.id.imgEntrega;
      ImageView imgEntrega = ViewBindings.findChildViewById(rootView, id);
      if (imgEntrega == null) {
        break missingId;
      }

      id = R.id.tvEntregas;
      TextView tvEntregas = ViewBindings.findChildViewById(rootView, id);
      if (tvEntregas == null) {
        break missingId;
      }

      return new PartialButtonEntregaBinding((ConstraintLayout) rootView, contentSatisfacao,
          imgEntrega, tvEntregas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
