/*
 * Binds the fragment_evaluation_order_detail layout: its toolbar, close button, text and container
 * views, plus an included payment-details section. bind checks seven ids in order. For the
 * included section it finds the include's root view and then delegates to
 * IncludeOrderDetailBinding.bind, keeping the nested binding as a field. The first missing id
 * aborts the whole bind with a NullPointerException carrying that id's resource name, so a partly
 * filled binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of fragment_evaluation_order_detail. The included payment details are wrapped in
 * an IncludeOrderDetailBinding.
 */
public final class EvaluationOrderDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppBarLayout identificationToolbar;

  /**
   * Nested binding over the included layout, created by bind from the view with id
   * includePaymentDetails; the included section's children are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final IncludeOrderDetailBinding paymentDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView fidelityDesc;

  @NonNull
  public final View evaluationOrderDetail;

  private EvaluationOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull AppBarLayout identificationToolbar,
      @NonNull IncludeOrderDetailBinding paymentDetails, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView fidelityDesc,
      @NonNull View evaluationOrderDetail) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.identificationToolbar = identificationToolbar;
    this.paymentDetails = paymentDetails;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.fidelityDesc = fidelityDesc;
    this.evaluationOrderDetail = evaluationOrderDetail;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static EvaluationOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional addView below controls attachment; a null parent
    // with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_evaluation_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      AppBarLayout identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }

      // The include is checked here before nesting, so if it is absent the error names
      // includePaymentDetails rather than an id inside it.
      id = R.id.includePaymentDetails;
      View includePaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentDetails == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so the nested binding is built before toolbar and the
      // later ids are checked; if one of those is missing, this nested binding is discarded along
      // with everything else.
      IncludeOrderDetailBinding paymentDetails = IncludeOrderDetailBinding.bind(includePaymentDetails);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_fidelity_desc;
      TextView fidelityDesc = ViewBindings.findChildViewById(rootView, id);
      if (fidelityDesc == null) {
        break missingId;
      }

      id = R.id.view_evaluation_order_detail;
      View evaluationOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (evaluationOrderDetail == null) {
        break missingId;
      }

      return new EvaluationOrderDetailBinding((ConstraintLayout) rootView, closeButton,
          identificationToolbar, paymentDetails, toolbar, toolbarTitle, fidelityDesc,
          evaluationOrderDetail);
    }
    // Reached only when a lookup breaks out, with id holding the failing id. For example, a
    // missing tv_fidelity_desc gives "Missing required view with ID: " followed by its
    // package:id/tv_fidelity_desc name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
