/*
 * Gives typed access to the lista_revenda_tag layout, a RelativeLayout holding one
 * AppCompatTextView. inflate creates the tree and hands its root to bind. bind finds tvTexto or
 * throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ResaleTagBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an AppCompatTextView in the layout; a plain TextView under this id fails the cast in
   * bind.
   */
  @NonNull
  public final AppCompatTextView tvTexto;

  private ResaleTagBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView tvTexto) {
    this.rootView = rootView;
    this.tvTexto = tvTexto;
  }

  // Root as a plain View.
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResaleTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes yield no layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResaleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the parent supply layout params only; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.lista_revenda_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResaleTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a break here always reports tvTexto as the missing view.
      id = R.id.tvTexto;
      AppCompatTextView tvTexto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTexto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ResaleTagBinding((RelativeLayout) rootView, tvTexto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
