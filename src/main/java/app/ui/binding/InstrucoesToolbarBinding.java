/*
 * Holds typed references to ten named views of the instrucoes_toolbar layout: four
 * ConstraintLayout containers, three ImageViews and three text views, all under a ConstraintLayout
 * root. An instance comes either from inflate, which inflates detached, adds the root to parent
 * when asked and then calls bind, or from bind alone on an existing tree. bind checks every id in
 * declaration order and creates the instance only when all ten are present, so no field of a built
 * instance is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class InstrucoesToolbarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconClassificacaoOuro;

  @NonNull
  public final ConstraintLayout instructionToAddress;

  @NonNull
  public final ConstraintLayout instructionToRank;

  @NonNull
  public final ConstraintLayout instructionsToolbarAddress;

  @NonNull
  public final ConstraintLayout instructionsToolbarRank;

  @NonNull
  public final ImageView leftYellowArrowAdress;

  @NonNull
  public final ImageView leftYellowArrowRank;

  /**
   * Declared as AppCompatTextView, so the view under this id must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvEnderecoEntregaInstructionsData;

  @NonNull
  public final TextView tvInstructionToAddress;

  @NonNull
  public final TextView tvInstructionToRank;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private InstrucoesToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconClassificacaoOuro,
      @NonNull ConstraintLayout instructionToAddress,
      @NonNull ConstraintLayout instructionToRank,
      @NonNull ConstraintLayout instructionsToolbarAddress,
      @NonNull ConstraintLayout instructionsToolbarRank,
      @NonNull ImageView leftYellowArrowAdress, @NonNull ImageView leftYellowArrowRank,
      @NonNull AppCompatTextView tvEnderecoEntregaInstructionsData,
      @NonNull TextView tvInstructionToAddress, @NonNull TextView tvInstructionToRank) {
    this.rootView = rootView;
    this.iconClassificacaoOuro = iconClassificacaoOuro;
    this.instructionToAddress = instructionToAddress;
    this.instructionToRank = instructionToRank;
    this.instructionsToolbarAddress = instructionsToolbarAddress;
    this.instructionsToolbarRank = instructionsToolbarRank;
    this.leftYellowArrowAdress = leftYellowArrowAdress;
    this.leftYellowArrowRank = leftYellowArrowRank;
    this.tvEnderecoEntregaInstructionsData = tvEnderecoEntregaInstructionsData;
    this.tvInstructionToAddress = tvInstructionToAddress;
    this.tvInstructionToRank = tvInstructionToRank;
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
  public static InstrucoesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is added before bind runs, so a
   * later missing-view exception leaves the root already attached to parent.
   */
  @NonNull
  public static InstrucoesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.instrucoes_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrucoesToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four containers are looked up in the same search as the text and image views inside
    // them. Nesting does not matter, because each lookup searches the subtree beneath rootView.
    missingId: {
      id = R.id.iconClassificacaoOuro;
      ImageView iconClassificacaoOuro = ViewBindings.findChildViewById(rootView, id);
      if (iconClassificacaoOuro == null) {
        break missingId;
      }

      id = R.id.instructionToAddress;
      ConstraintLayout instructionToAddress = ViewBindings.findChildViewById(rootView, id);
      if (instructionToAddress == null) {
        break missingId;
      }

      id = R.id.instructionToRank;
      ConstraintLayout instructionToRank = ViewBindings.findChildViewById(rootView, id);
      if (instructionToRank == null) {
        break missingId;
      }

      // Ids switch from camelCase to underscore form here. If the layout id is renamed, this
      // constant and the one below must change with it.
      id = R.id.instructions_toolbar_address;
      ConstraintLayout instructionsToolbarAddress = ViewBindings.findChildViewById(rootView, id);
      if (instructionsToolbarAddress == null) {
        break missingId;
      }

      id = R.id.instructions_toolbar_rank;
      ConstraintLayout instructionsToolbarRank = ViewBindings.findChildViewById(rootView, id);
      if (instructionsToolbarRank == null) {
        break missingId;
      }

      id = R.id.leftYellowArrowAdress;
      ImageView leftYellowArrowAdress = ViewBindings.findChildViewById(rootView, id);
      if (leftYellowArrowAdress == null) {
        break missingId;
      }

      id = R.id.leftYellowArrowRank;
      ImageView leftYellowArrowRank = ViewBindings.findChildViewById(rootView, id);
      if (leftYellowArrowRank == null) {
        break missingId;
      }

      id = R.id.tvEnderecoEntregaInstructionsData;
      AppCompatTextView tvEnderecoEntregaInstructionsData = ViewBindings.findChildViewById(rootView, id);
      if (tvEnderecoEntregaInstructionsData == null) {
        break missingId;
      }

      id = R.id.tvInstructionToAddress;
      TextView tvInstructionToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionToAddress == null) {
        break missingId;
      }

      id = R.id.tvInstructionToRank;
      TextView tvInstructionToRank = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionToRank == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all ten lookups succeed. A
      // root of the wrong type therefore shows up here as ClassCastException, not as a
      // missing-view error.
      return new InstrucoesToolbarBinding((ConstraintLayout) rootView, iconClassificacaoOuro,
          instructionToAddress, instructionToRank, instructionsToolbarAddress,
          instructionsToolbarRank, leftYellowArrowAdress, leftYellowArrowRank,
          tvEnderecoEntregaInstructionsData, tvInstructionToAddress, tvInstructionToRank);
    }
    // Reached only through a break, with id naming the first lookup that failed. For example, if
    // tvInstructionToAddress and tvInstructionToRank are both absent, only tvInstructionToAddress
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
