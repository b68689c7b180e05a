/*
 * Gives typed access to the activity_evaluation_detail layout. inflate creates the tree, and bind
 * resolves its children into five public fields, two of which are nested bindings made from
 * included layouts. bind checks ids in a fixed order and throws a NullPointerException naming the
 * first absent one, so a constructed instance never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class EvaluationDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  /**
   * Nested binding produced by IncludeOrderDetailBinding.bind from the view with id include3.
   */
  @NonNull
  public final IncludeOrderDetailBinding include3;

  @NonNull
  public final TextView tvFidelityDesc;

  @NonNull
  public final View viewEvaluationOrderDetail;

  private EvaluationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull IncludeOrderDetailBinding include3, @NonNull TextView tvFidelityDesc,
      @NonNull View viewEvaluationOrderDetail) {
    this.rootView = rootView;
    this.container = container;
    this.identificationToolbar = identificationToolbar;
    this.include3 = include3;
    this.tvFidelityDesc = tvFidelityDesc;
    this.viewEvaluationOrderDetail = viewEvaluationOrderDetail;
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
  public static EvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when asked; attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static EvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of another type throws ClassCastException
      // even when all children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // Both included layouts are bound right after being found. The order of lookups decides
      // which id is reported when several are missing.
      IncludeOrderDetailBinding binding_include3 = IncludeOrderDetailBinding.bind(include3);

      id = R.id.tv_fidelity_desc;
      TextView tvFidelityDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFidelityDesc == null) {
        break missingId;
      }

      id = R.id.view_evaluation_order_detail;
      View viewEvaluationOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewEvaluationOrderDetail == null) {
        break missingId;
      }

      return new EvaluationDetailBinding((ConstraintLayout) rootView, container,
          binding_identificationToolbar, binding_include3, tvFidelityDesc,
          viewEvaluationOrderDetail);
    }
    // id still holds the constant assigned just before the failed lookup, for example
    // R.id.tv_fidelity_desc if that text view is absent. getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
