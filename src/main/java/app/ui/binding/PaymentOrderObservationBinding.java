/*
 * Binds the include_payment_order_observation layout, exposing an EditText and a header TextView.
 * inflate builds the tree and forwards it to bind, which checks both ids in order. bind then
 * returns one holder over that tree, or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class PaymentOrderObservationBinding {
  private final ConstraintLayout rootView;

  public final EditText etPaymentOrderObservation;

  public final TextView tvAddressComplementHeader;

  private PaymentOrderObservationBinding(ConstraintLayout rootView,
      EditText etPaymentOrderObservation,
      TextView tvAddressComplementHeader) {
    this.rootView = rootView;
    this.etPaymentOrderObservation = etPaymentOrderObservation;
    this.tvAddressComplementHeader = tvAddressComplementHeader;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static PaymentOrderObservationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentOrderObservationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is built with parent as a source of layout parameters but left unattached.
    // Attachment follows only when requested, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.include_payment_order_observation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentOrderObservationBinding bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.et_payment_order_observation;
      EditText etPaymentOrderObservation = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentOrderObservation == null) {
        break missingId;
      }

      // Reached only after the EditText was found. If this header is missing, id now holds its
      // value and the message reports it.
      id = R.id.tv_address_complement_header;
      TextView tvAddressComplementHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressComplementHeader == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The two views have different types, so swapping
      // them would not compile.
      return new PaymentOrderObservationBinding((ConstraintLayout) rootView,
          etPaymentOrderObservation, tvAddressComplementHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
