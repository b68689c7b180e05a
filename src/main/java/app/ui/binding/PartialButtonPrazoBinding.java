/*
 * Binds partial_button_prazo: bind finds contentPrazo, imgPrazo and tvQtdPrazo under the root and
 * keeps them, with the root cast to ConstraintLayout, in public final fields. inflate creates the
 * view tree and always routes it through bind, so both entry points share the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PartialButtonPrazoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentPrazo;

  @NonNull
  public final ImageView imgPrazo;

  @NonNull
  public final TextView tvQtdPrazo;

  private PartialButtonPrazoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentPrazo, @NonNull ImageView imgPrazo, @NonNull TextView tvQtdPrazo) {
    this.rootView = rootView;
    this.contentPrazo = contentPrazo;
    this.imgPrazo = imgPrazo;
    this.tvQtdPrazo = tvQtdPrazo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialButtonPrazoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialButtonPrazoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params here without attaching. When attachToParent is true the root
    // is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.partial_button_prazo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialButtonPrazoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Children are checked in declaration order, so a layout missing both imgPrazo and tvQtdPrazo
    // reports only imgPrazo.
    missingId: {
      id = R.id.contentPrazo;
      TextView contentPrazo = ViewBindings.findChildViewById(rootView, id);
      if (contentPrazo == null) {
        break missingId;
      }

      id = R.id.imgPrazo;
      ImageView imgPrazo = ViewBindings.findChildViewById(rootView, id);
      if (imgPrazo == null) {
        break missingId;
      }

      id = R.id.tvQtdPrazo;
      TextView tvQtdPrazo = ViewBindings.findChildViewById(rootView, id);
      if (tvQtdPrazo == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found.
      return new PartialButtonPrazoBinding((ConstraintLayout) rootView, contentPrazo, imgPrazo,
          tvQtdPrazo);
    }
    // For a missing tvQtdPrazo, the message is "Missing required view with ID: " followed by its
    // package-qualified id/tvQtdPrazo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
