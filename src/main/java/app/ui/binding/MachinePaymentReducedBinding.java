package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the card-machine block (id include_maquina_reduced) of
 * partial_forma_pagamento_reduced, which PartialPaymentReducedBinding binds; it holds no views of
 * its own that are looked up, and has no inflate.
 */
public final class MachinePaymentReducedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MachinePaymentReducedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachinePaymentReducedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MachinePaymentReducedBinding((ConstraintLayout) rootView);
  }
}
