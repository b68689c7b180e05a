/*
 * Binds lista_revenda_tag_fechada, a LinearLayout root with one AppCompatTextView, tvTextTag.
 * inflate passes the fresh tree to bind, which requires that child and throws a
 * NullPointerException naming it when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class ListaRevendaTagFechadaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so a view of another class under that id fails the implicit cast
   * in bind.
   */
  @NonNull
  public final AppCompatTextView tvTextTag;

  private ListaRevendaTagFechadaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTextTag) {
    this.rootView = rootView;
    this.tvTextTag = tvTextTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaRevendaTagFechadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaRevendaTagFechadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attachment is done below under
    // attachToParent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.lista_revenda_tag_fechada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaRevendaTagFechadaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvTextTag;
      AppCompatTextView tvTextTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTag == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this cast expects a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ListaRevendaTagFechadaBinding((LinearLayout) rootView, tvTextTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
