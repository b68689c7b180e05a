/*
 * Binds the instrucoes_v3_p2 layout into seven typed fields: a button, four text views, a
 * ConstraintLayout found by id and a nested InstrucoesToolbarBinding for the included toolbar.
 * inflate creates the tree and calls bind. bind resolves ids in declaration order and binds the
 * toolbar as soon as it is found. It builds the instance only when no view is missing; otherwise
 * it throws a NullPointerException naming the first absent id.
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

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class InstructionsV3P2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextv3p2;

  @NonNull
  public final TextView entrega;

  /**
   * Plain ConstraintLayout looked up by id include9, not a nested binding; its children are
   * reachable only through this view.
   */
  @NonNull
  public final ConstraintLayout include9;

  @NonNull
  public final TextView retirada;

  /**
   * The field name differs from the layout id: it holds the binding made from the view with id
   * toolbar.
   */
  @NonNull
  public final InstrucoesToolbarBinding toolbarBinding;

  @NonNull
  public final TextView tvInstrucoes2;

  @NonNull
  public final TextView tvNumber2;

  private InstructionsV3P2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextv3p2, @NonNull TextView entrega, @NonNull ConstraintLayout include9,
      @NonNull TextView retirada, @NonNull InstrucoesToolbarBinding toolbarBinding,
      @NonNull TextView tvInstrucoes2, @NonNull TextView tvNumber2) {
    this.rootView = rootView;
    this.btnNextv3p2 = btnNextv3p2;
    this.entrega = entrega;
    this.include9 = include9;
    this.retirada = retirada;
    this.toolbarBinding = toolbarBinding;
    this.tvInstrucoes2 = tvInstrucoes2;
    this.tvNumber2 = tvNumber2;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionsV3P2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same as the one-argument overload, but with a parent that supplies layout params. The root
   * joins parent only when attachToParent is true, and that case requires parent to be non-null.
   */
  @NonNull
  public static InstructionsV3P2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.instrucoes_v3_p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionsV3P2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_nextv3p2;
      Button btnNextv3p2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNextv3p2 == null) {
        break missingId;
      }

      id = R.id.entrega;
      TextView entrega = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entrega == null) {
        break missingId;
      }

      id = R.id.include9;
      // The cast requires the view with id include9 to be a ConstraintLayout; any other type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout include9 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (include9 == null) {
        break missingId;
      }

      id = R.id.retirada;
      TextView retirada = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retirada == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before tv_instrucoes2 and tv_number2 are checked, so a failure inside
      // InstrucoesToolbarBinding.bind is seen first.
      InstrucoesToolbarBinding binding_toolbar = InstrucoesToolbarBinding.bind(toolbar);

      id = R.id.tv_instrucoes2;
      TextView tvInstrucoes2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstrucoes2 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      return new InstructionsV3P2Binding((ConstraintLayout) rootView, btnNextv3p2, entrega,
          include9, retirada, binding_toolbar, tvInstrucoes2, tvNumber2);
    }
    // getResourceName on the leftover id yields the entry name, so a missing next button is
    // reported as id/btn_nextv3p2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
