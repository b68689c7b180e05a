/*
 * Binds the instructions layout: a close button, an image, a text view, a `ConstraintLayout` found
 * under `include9`, and a toolbar wrapped in `InstrucoesToolbarBinding`. `inflate` builds the
 * layout and passes its root to `bind`. `bind` looks the children up in order and throws
 * `NullPointerException` naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class InstrucoesV3Binding {
  private final ConstraintLayout root;

  public final Button btnCloseInstructions;

  public final ImageView imvInstrucoesV3Ic01;

  /**
   * Kept as a raw `ConstraintLayout`, unlike `toolbar`, so its children are not bound here and
   * must be looked up by the caller.
   */
  public final ConstraintLayout include9;

  public final InstrucoesToolbarBinding toolbar;

  public final TextView tvInstrucoes2;

  private InstrucoesV3Binding(ConstraintLayout root, Button btnCloseInstructions,
      ImageView imvInstrucoesV3Ic01, ConstraintLayout include9, InstrucoesToolbarBinding toolbar,
      TextView tvInstrucoes2) {
    this.root = root;
    this.btnCloseInstructions = btnCloseInstructions;
    this.imvInstrucoesV3Ic01 = imvInstrucoesV3Ic01;
    this.include9 = include9;
    this.toolbar = toolbar;
    this.tvInstrucoes2 = tvInstrucoes2;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return root;
  }

  public static InstrucoesV3Binding bind(View rootView) {
    // Stops at the first missing required child and reports its resource name.
    int id;
    // Each `break` leaves `id` at the id just searched. For example, if only `tv_instrucoes2` is
    // missing, the four earlier lookups pass and the message names `tv_instrucoes2`.
    missingId: {
      id = R.id.btn_close_instructions;
      Button btnCloseInstructions = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseInstructions == null) {
        break missingId;
      }

      id = R.id.imv_instrucoes_v3_ic01;
      ImageView imvInstrucoesV3Ic01 = ViewBindings.findChildViewById(rootView, id);
      if (imvInstrucoesV3Ic01 == null) {
        break missingId;
      }

      id = R.id.include9;
      ConstraintLayout include9 = ViewBindings.findChildViewById(rootView, id);
      if (include9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain `View` first, so an absent toolbar reports the id `toolbar` before any
      // nested lookups run.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      InstrucoesToolbarBinding binding_toolbar = InstrucoesToolbarBinding.bind(toolbar);

      id = R.id.tv_instrucoes2;
      TextView tvInstrucoes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrucoes2 == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the root is not a `ConstraintLayout`.
      return new InstrucoesV3Binding((ConstraintLayout) rootView, btnCloseInstructions,
          imvInstrucoesV3Ic01, include9, binding_toolbar, tvInstrucoes2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InstrucoesV3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InstrucoesV3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // `false` keeps `inflate` returning the layout root rather than `parent`; attaching happens
    // below.
    View root = inflater.inflate(R.layout.instrucoes_v3_p3, parent, false);
    if (attachToParent) {
      // `parent` must be non-null when `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
