/*
 * Gives typed access to the instrucoes_v3_p1 layout: a next button, an included toolbar and two
 * text views. Several field names differ from their ids, for example btnNext comes from
 * btn_nextv3p1 and tvInstructions2 from tv_instrucoes2, so match the layout by id, not by field
 * name. bind resolves the four children in field order and throws a NullPointerException naming
 * the first missing id.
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

public final class InstructionsP1Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Holds the nested binding of the included toolbar, not the View found under the toolbar id.
   */
  @NonNull
  public final InstrucoesToolbarBinding toolbar;

  @NonNull
  public final TextView tvInstructions2;

  @NonNull
  public final TextView tvNumber2;

  private InstructionsP1Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull InstrucoesToolbarBinding toolbar, @NonNull TextView tvInstructions2,
      @NonNull TextView tvNumber2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.toolbar = toolbar;
    this.tvInstructions2 = tvInstructions2;
    this.tvNumber2 = tvNumber2;
  }

  // Root as a plain View.
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionsP1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionsP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.instrucoes_v3_p1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionsP1Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break carries the missing id to the message below.
    missingId: {
      id = R.id.btn_nextv3p1;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the nested binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so InstrucoesToolbarBinding.bind always receives the view
      // found under the toolbar id.
      InstrucoesToolbarBinding binding_toolbar = InstrucoesToolbarBinding.bind(toolbar);

      id = R.id.tv_instrucoes2;
      TextView tvInstructions2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions2 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new InstructionsP1Binding((ConstraintLayout) rootView, btnNext, binding_toolbar,
          tvInstructions2, tvNumber2);
    }
    // The full resource name, e.g. one ending in id/tv_number2, tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
