/*
 * Binds the item_row_dia_hora_juntos layout, whose root is a LinearLayout, and exposes its two
 * TextViews, dataHora and diaSemana. Instances come from inflate, which creates the tree and then
 * calls bind, or from bind called on an existing tree. bind throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class DateTimeRowBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataHora;

  @NonNull
  public final TextView diaSemana;

  private DateTimeRowBinding(@NonNull LinearLayout rootView, @NonNull TextView dataHora,
      @NonNull TextView diaSemana) {
    this.rootView = rootView;
    this.dataHora = dataHora;
    this.diaSemana = diaSemana;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  /**
   * Typed as LinearLayout, matching the cast in bind, rather than ConstraintLayout as in most of
   * these bindings.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as in the one-argument inflate, the inflater generates no layout params
    // for the root.
    View root = inflater.inflate(R.layout.item_row_dia_hora_juntos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeRowBinding bind(@NonNull View rootView) {
    int id;
    // txvDataHora is checked first, so if both views are missing the error names that id.
    missingId: {
      id = R.id.txvDataHora;
      TextView dataHora = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataHora == null) {
        break missingId;
      }

      id = R.id.txvDiaSemana;
      TextView diaSemana = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diaSemana == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DateTimeRowBinding((LinearLayout) rootView, dataHora, diaSemana);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
