/*
 * Holds typed references to the views of the dialog_sinalizar_erro layout: two text views named as
 * buttons, a comment field, a progress bar, and title and message texts. bind looks each view up
 * under the root in a fixed order and stops at the first one that is missing. A caller therefore
 * gets either every field filled or an exception naming the absent id. The container field is the
 * root itself, so getRoot and container refer to the same RelativeLayout.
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
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class DialogSinalizarErroBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSendError;

  @NonNull
  public final TextView btnBackError;

  @NonNull
  public final EditText edtErrorComment;

  @NonNull
  public final ProgressBar pgbError;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView txvErrorMessage;

  @NonNull
  public final TextView txvErrorTitle;

  /**
   * Only bind calls this, and only after every view has been found, which is what keeps the
   * NonNull fields true.
   */
  private DialogSinalizarErroBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSendError, @NonNull TextView btnBackError,
      @NonNull EditText edtErrorComment, @NonNull ProgressBar pgbError,
      @NonNull RelativeLayout container, @NonNull TextView txvErrorMessage,
      @NonNull TextView txvErrorTitle) {
    this.rootView = rootView;
    this.btnSendError = btnSendError;
    this.btnBackError = btnBackError;
    this.edtErrorComment = edtErrorComment;
    this.pgbError = pgbError;
    this.container = container;
    this.txvErrorMessage = txvErrorMessage;
    this.txvErrorTitle = txvErrorTitle;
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
  public static DialogSinalizarErroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind always runs on a root made here. When attachToParent is
   * true the root is added to parent afterwards, which needs a non-null parent.
   */
  @NonNull
  public static DialogSinalizarErroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sinalizar_erro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSinalizarErroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If btnSinalizacaoErroEnviar is present but
      // btnSinalizacaoErroVoltar is not, id is left at R.id.btnSinalizacaoErroVoltar and that is
      // the name reported.
      id = R.id.btnSinalizacaoErroEnviar;
      TextView btnSendError = ViewBindings.findChildViewById(rootView, id);
      if (btnSendError == null) {
        break missingId;
      }

      id = R.id.btnSinalizacaoErroVoltar;
      TextView btnBackError = ViewBindings.findChildViewById(rootView, id);
      if (btnBackError == null) {
        break missingId;
      }

      id = R.id.edtSinalizacaoErroComentario;
      EditText edtErrorComment = ViewBindings.findChildViewById(rootView, id);
      if (edtErrorComment == null) {
        break missingId;
      }

      id = R.id.pgbSinalizacaoErro;
      ProgressBar pgbError = ViewBindings.findChildViewById(rootView, id);
      if (pgbError == null) {
        break missingId;
      }

      // No lookup here: the root is reused as container, so it can never be reported missing. A
      // root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.txvSinalizarErroMensagem;
      TextView txvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txvErrorMessage == null) {
        break missingId;
      }

      id = R.id.txvSinalizarErroTitulo;
      TextView txvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvErrorTitle == null) {
        break missingId;
      }

      return new DialogSinalizarErroBinding((RelativeLayout) rootView, btnSendError, btnBackError,
          edtErrorComment, pgbError, container, txvErrorMessage, txvErrorTitle);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
