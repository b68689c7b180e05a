/*
 * Binds the dialog_receber_pedido layout, rooted in a RelativeLayout. It exposes save and back
 * buttons, a masked contact input, a name input, a progress bar and three labels, plus the root
 * again as formLayout. bind looks up each child in a fixed order and breaks out of a labeled block
 * on the first null. It then throws with that id's resource name. inflate creates the tree and
 * then calls bind. All fields are final and set once by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.evdelin.service.R;

import com.vicmikhailau.maskededittext.MaskedEditText;

import androidx.viewbinding.ViewBindings;

public final class ReceivePedidoBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnBack;

  /**
   * Typed as the masked edit text class from an external library, so the view under
   * edtReceberPedidoContato must be that class or a subclass.
   */
  @NonNull
  public final MaskedEditText contactInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same reference that getRoot returns.
   */
  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView titleLabel;

  private ReceivePedidoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView btnBack, @NonNull MaskedEditText contactInput,
      @NonNull EditText nameInput, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout formLayout, @NonNull TextView contactLabel,
      @NonNull TextView nameLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnBack = btnBack;
    this.contactInput = contactInput;
    this.nameInput = nameInput;
    this.progressBar = progressBar;
    this.formLayout = formLayout;
    this.contactLabel = contactLabel;
    this.nameLabel = nameLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivePedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivePedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly;
    // false with a parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.dialog_receber_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivePedidoBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the labeled break skips the constructor, and id still holds the value
    // assigned just before that lookup.
    missingId: {
      id = R.id.btnReceberPedidoSalvar;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnReceberPedidoVoltar;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtReceberPedidoContato;
      // A view with this id but another type throws ClassCastException here rather than the
      // missing-id error.
      MaskedEditText contactInput = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.edtReceberPedidoNome;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.pgbReceberPedido;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root view itself is exposed as the form layout.
      RelativeLayout formLayout = (RelativeLayout) rootView;

      id = R.id.txvReceberPedidoContato;
      TextView contactLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.txvReceberPedidoNome;
      TextView nameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // This is the last lookup, so if it and an earlier view are both absent, the earlier one is
      // reported.
      id = R.id.txvReceberPedidoTitulo;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Every argument has passed its null check; rootView is cast again here, giving the same
      // object as formLayout.
      return new ReceivePedidoBinding((RelativeLayout) rootView, btnSave, btnBack, contactInput,
          nameInput, progressBar, formLayout, contactLabel, nameLabel, titleLabel);
    }
    // For example, a layout without the name field yields a message ending in
    // ":id/edtReceberPedidoNome".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
