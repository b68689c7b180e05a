/*
 * Binds one inflated layout whose root is a NestedScrollView rather than a ConstraintLayout,
 * exposing two Buttons, a LinearLayout, fifteen TextViews and one nested binding for an included
 * layout. Both inflate overloads end in bind, which finds each child by id in field order, binds
 * the include as soon as it is found, and throws with the first missing id's resource name; only a
 * full set of lookups reaches the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class RedoOrderBinding {
  /**
   * Kept as the NestedScrollView that bind casts the received view to; getRoot returns it with
   * that type.
   */
  private final NestedScrollView rootView;

  public final Button buttonBackSales;

  public final TextView firstText;

  /**
   * A nested binding for the view with id include2; the included layout's children are read
   * through it.
   */
  public final IncludeResaleLayoutBinding include2;

  public final TextView lastText;

  public final LinearLayout llOrderDescription;

  public final Button redoOrder;

  public final TextView secondText;

  public final TextView tvCardValue;

  public final TextView tvFidelityLabel;

  public final TextView tvFidelityValue;

  public final TextView tvMachineValue;

  public final TextView tvPaymentAddress;

  public final TextView tvPaymentComplement;

  public final TextView tvTaxesLabel;

  public final TextView tvTaxesValue;

  public final TextView tvTicketLabel;

  public final TextView tvTicketValue;

  public final TextView tvTotalOrderLabel;

  public final TextView tvTotalOrderValue;

  /**
   * Many parameters share the TextView type, so arguments can be swapped without a compile error;
   * bind passes them in the same order as this list.
   */
  private RedoOrderBinding(NestedScrollView rootView, Button buttonBackSales,
      TextView firstText, IncludeResaleLayoutBinding include2,
      TextView lastText, LinearLayout llOrderDescription,
      Button redoOrder, TextView secondText, TextView tvCardValue,
      TextView tvFidelityLabel, TextView tvFidelityValue,
      TextView tvMachineValue, TextView tvPaymentAddress,
      TextView tvPaymentComplement, TextView tvTaxesLabel,
      TextView tvTaxesValue, TextView tvTicketLabel,
      TextView tvTicketValue, TextView tvTotalOrderLabel,
      TextView tvTotalOrderValue) {
    this.rootView = rootView;
    this.buttonBackSales = buttonBackSales;
    this.firstText = firstText;
    this.include2 = include2;
    this.lastText = lastText;
    this.llOrderDescription = llOrderDescription;
    this.redoOrder = redoOrder;
    this.secondText = secondText;
    this.tvCardValue = tvCardValue;
    this.tvFidelityLabel = tvFidelityLabel;
    this.tvFidelityValue = tvFidelityValue;
    this.tvMachineValue = tvMachineValue;
    this.tvPaymentAddress = tvPaymentAddress;
    this.tvPaymentComplement = tvPaymentComplement;
    this.tvTaxesLabel = tvTaxesLabel;
    this.tvTaxesValue = tvTaxesValue;
    this.tvTicketLabel = tvTicketLabel;
    this.tvTicketValue = tvTicketValue;
    this.tvTotalOrderLabel = tvTotalOrderLabel;
    this.tvTotalOrderValue = tvTotalOrderValue;
  }

  /**
   * Returns the NestedScrollView from getRoot, widened to View.
   */
  public View getRootView() {
    return getRoot();
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller must place getRoot in a hierarchy.
   */
  public static RedoOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RedoOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the NestedScrollView root
    // rather than the parent, which bind requires; the parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_redo_order, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView; any other root class fails the cast in the return with
   * ClassCastException rather than the missing-view error.
   */
  public static RedoOrderBinding bind(View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Each null check jumps past the return to the throw after this block, so a partially found
    // set of views is never turned into an instance.
    missingId: {
      id = R.id.button_backSales;
      Button buttonBackSales = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonBackSales == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Bound straight after its lookup; an exception from the nested bind propagates before
      // lastText is looked up.
      IncludeResaleLayoutBinding binding_include2 = IncludeResaleLayoutBinding.bind(include2);

      id = R.id.lastText;
      TextView lastText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.ll_order_description;
      LinearLayout llOrderDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderDescription == null) {
        break missingId;
      }

      // Cast to Button, so a plain TextView or other view under this id throws ClassCastException.
      id = R.id.redoOrder;
      Button redoOrder = (Button) ViewBindings.findChildViewById(rootView, id);
      if (redoOrder == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_card_value;
      TextView tvCardValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue == null) {
        break missingId;
      }

      id = R.id.tv_fidelity_label;
      TextView tvFidelityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFidelityLabel == null) {
        break missingId;
      }

      id = R.id.tv_fidelity_value;
      TextView tvFidelityValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFidelityValue == null) {
        break missingId;
      }

      id = R.id.tv_machine_value;
      TextView tvMachineValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMachineValue == null) {
        break missingId;
      }

      id = R.id.tv_payment_address;
      TextView tvPaymentAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAddress == null) {
        break missingId;
      }

      id = R.id.tv_payment_complement;
      TextView tvPaymentComplement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentComplement == null) {
        break missingId;
      }

      id = R.id.tv_taxes_label;
      TextView tvTaxesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaxesLabel == null) {
        break missingId;
      }

      id = R.id.tv_taxes_value;
      TextView tvTaxesValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaxesValue == null) {
        break missingId;
      }

      id = R.id.tv_ticket_label;
      TextView tvTicketLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_value;
      TextView tvTicketValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketValue == null) {
        break missingId;
      }

      id = R.id.tv_total_order_label;
      TextView tvTotalOrderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_order_value;
      TextView tvTotalOrderValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderValue == null) {
        break missingId;
      }

      // The include2 field receives the nested binding, not the raw view found under that id.
      return new RedoOrderBinding((NestedScrollView) rootView, buttonBackSales, firstText,
          binding_include2, lastText, llOrderDescription, redoOrder, secondText, tvCardValue,
          tvFidelityLabel, tvFidelityValue, tvMachineValue, tvPaymentAddress, tvPaymentComplement,
          tvTaxesLabel, tvTaxesValue, tvTicketLabel, tvTicketValue, tvTotalOrderLabel,
          tvTotalOrderValue);
    }
    // For a missing tv_total_order_value the message is "Missing required view with ID: " followed
    // by the package name and ":id/tv_total_order_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
