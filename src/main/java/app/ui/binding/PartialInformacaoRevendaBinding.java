/*
 * Binds the PartialInformacaoRevenda layout to one button and two text fields, under a
 * ConstraintLayout root. inflate builds it from R.layout.partial_informacao_revenda and calls
 * bind. bind finds each id in order and returns a complete instance, or throws, naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PartialInformacaoRevendaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addressButton;

  @NonNull
  public final TextView addressIdText;

  @NonNull
  public final TextView dealerIdText;

  private PartialInformacaoRevendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addressButton, @NonNull TextView addressIdText,
      @NonNull TextView dealerIdText) {
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.addressIdText = addressIdText;
    this.dealerIdText = dealerIdText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static PartialInformacaoRevendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent only after inflating without attachment, so bind gets the layout root.
   * A true attachToParent flag requires a non-null parent.
   */
  @NonNull
  public static PartialInformacaoRevendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_informacao_revenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInformacaoRevendaBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the code breaks here with id holding that id, skipping the later
    // lookups.
    missingId: {
      id = R.id.btnEndereco;
      Button addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.idEndereco;
      TextView addressIdText = ViewBindings.findChildViewById(rootView, id);
      if (addressIdText == null) {
        break missingId;
      }

      id = R.id.idRevenda;
      TextView dealerIdText = ViewBindings.findChildViewById(rootView, id);
      if (dealerIdText == null) {
        break missingId;
      }

      // The root is cast after all three children are found. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new PartialInformacaoRevendaBinding((ConstraintLayout) rootView, addressButton,
          addressIdText, dealerIdText);
    }
    // For example, if idRevenda is absent, the message ends in id/idRevenda after the button and
    // idEndereco are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
