/*
 * Collects the views of the order detail layout into final fields: the root plus thirty-seven
 * required children. These are layout containers, one button, many text views, two plain views and
 * one nested `PaymentOrderObservationBinding`. `inflate` creates the layout and passes its root to
 * `bind`; `bind` can also be called on a root that was inflated elsewhere. `bind` searches for the
 * children in a fixed order and gives up at the first one it cannot find, throwing a
 * `NullPointerException` that carries that child's resource name. Only a fully resolved set
 * reaches the private constructor, so every public field of a built instance refers to a view
 * inside the same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class IncludeOrderDetailBinding {
  /**
   * This is the view passed to `bind`, cast to `ConstraintLayout`. It is private and read through
   * `getRoot` or `getRootLayout`.
   */
  private final ConstraintLayout root;

  /**
   * Looked up by id `address_cv`. The field name is spelled differently from the id, so a text
   * search for one will not find the other.
   */
  public final ConstraintLayout addressCv;

  public final Button buttonAddCupom;

  /**
   * Declared as `LinearLayout` regardless of its name. If the view under this id is of another
   * class, `bind` throws `ClassCastException` at the assignment instead of reporting a missing
   * view.
   */
  public final LinearLayout constraintLayout5;

  public final ConstraintLayout contentNotafiscal;

  public final LinearLayout contentNotafiscalButons;

  public final ConstraintLayout fidelityLayout;

  /**
   * A nested binding: `bind` finds the include view and hands it to
   * `PaymentOrderObservationBinding.bind`, so the include's children are reached through this
   * field.
   */
  public final PaymentOrderObservationBinding include6;

  public final LinearLayout layoutClassificationPayment;

  public final ConstraintLayout layoutDesconto;

  public final LinearLayout llOrderDescription;

  public final TextView textView39;

  public final TextView textView92;

  public final TextView textView93;

  public final TextView textView94;

  public final TextView textView95;

  public final TextView textView97;

  public final TextView textView98;

  public final TextView tvAddressComplement;

  public final TextView tvAddressStreet;

  public final TextView tvAddressStreetLabel;

  public final TextView tvClassification;

  public final TextView tvDiscountLabel;

  public final TextView tvDiscountValue;

  public final TextView tvHowWorks;

  public final TextView tvNotaFiscalConsumidorLabel;

  public final TextView tvNotaFiscalCpf;

  public final TextView tvPaymentMethod;

  public final TextView tvPaymentOrderChange;

  public final TextView tvPointsEarned;

  public final TextView tvTaxesLabel;

  public final TextView tvTaxesValue;

  public final TextView tvTicketLabel;

  public final TextView tvTicketValue;

  public final TextView tvTotalOrderLabel;

  public final TextView tvTotalOrderValue;

  /**
   * Typed as plain `View`, so any view class under this id is accepted without a cast failure.
   */
  public final View view22;

  public final View view31;

  /**
   * Only `bind` calls this, and only after every lookup succeeded, so no argument here is null.
   * The argument order must match the call in `bind` exactly. Many parameters share the `TextView`
   * type, so two of them swapped would still compile and silently bind the wrong views.
   */
  private IncludeOrderDetailBinding(ConstraintLayout root, ConstraintLayout addressCv,
      Button buttonAddCupom, LinearLayout constraintLayout5, ConstraintLayout contentNotafiscal,
      LinearLayout contentNotafiscalButons, ConstraintLayout fidelityLayout,
      PaymentOrderObservationBinding include6, LinearLayout layoutClassificationPayment,
      ConstraintLayout layoutDesconto, LinearLayout llOrderDescription, TextView textView39,
      TextView textView92, TextView textView93, TextView textView94, TextView textView95,
      TextView textView97, TextView textView98, TextView tvAddressComplement,
      TextView tvAddressStreet, TextView tvAddressStreetLabel, TextView tvClassification,
      TextView tvDiscountLabel, TextView tvDiscountValue, TextView tvHowWorks,
      TextView tvNotaFiscalConsumidorLabel, TextView tvNotaFiscalCpf, TextView tvPaymentMethod,
      TextView tvPaymentOrderChange, TextView tvPointsEarned, TextView tvTaxesLabel,
      TextView tvTaxesValue, TextView tvTicketLabel, TextView tvTicketValue,
      TextView tvTotalOrderLabel, TextView tvTotalOrderValue, View view22, View view31) {
    this.root = root;
    this.addressCv = addressCv;
    this.buttonAddCupom = buttonAddCupom;
    this.constraintLayout5 = constraintLayout5;
    this.contentNotafiscal = contentNotafiscal;
    this.contentNotafiscalButons = contentNotafiscalButons;
    this.fidelityLayout = fidelityLayout;
    this.include6 = include6;
    this.layoutClassificationPayment = layoutClassificationPayment;
    this.layoutDesconto = layoutDesconto;
    this.llOrderDescription = llOrderDescription;
    this.textView39 = textView39;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.tvAddressComplement = tvAddressComplement;
    this.tvAddressStreet = tvAddressStreet;
    this.tvAddressStreetLabel = tvAddressStreetLabel;
    this.tvClassification = tvClassification;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscountValue = tvDiscountValue;
    this.tvHowWorks = tvHowWorks;
    this.tvNotaFiscalConsumidorLabel = tvNotaFiscalConsumidorLabel;
    this.tvNotaFiscalCpf = tvNotaFiscalCpf;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentOrderChange = tvPaymentOrderChange;
    this.tvPointsEarned = tvPointsEarned;
    this.tvTaxesLabel = tvTaxesLabel;
    this.tvTaxesValue = tvTaxesValue;
    this.tvTicketLabel = tvTicketLabel;
    this.tvTicketValue = tvTicketValue;
    this.tvTotalOrderLabel = tvTotalOrderLabel;
    this.tvTotalOrderValue = tvTotalOrderValue;
    this.view22 = view22;
    this.view31 = view31;
  }

  /**
   * Returns the same object as `getRootLayout`, widened to `View`.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return root;
  }

  /**
   * Children are searched in the order written below, from `address_cv` through `view31`. If
   * several are absent, only the first in that order is reported. Reordering the steps changes
   * which name the exception shows, but not whether binding succeeds.
   */
  public static IncludeOrderDetailBinding bind(View rootView) {
    // Stops at the first missing required child and reports its resource name.
    int id;
    // Every `break missingId` leaves this block and skips the `return`. `id` was assigned just
    // before each lookup, so it always names the view that failed. For example, if `address_cv`
    // and `buttonAddCupom` exist but `constraintLayout5` does not, `id` holds the
    // `constraintLayout5` id when control reaches the error lines.
    missingId: {
      id = R.id.address_cv;
      // `findChildViewById` returns its generic type through an unchecked cast, so the check
      // against `ConstraintLayout` happens at this assignment. A wrong view class therefore throws
      // here rather than taking the missing-view path.
      ConstraintLayout addressCv = ViewBindings.findChildViewById(rootView, id);
      if (addressCv == null) {
        break missingId;
      }

      id = R.id.buttonAddCupom;
      Button buttonAddCupom = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCupom == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      LinearLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.contentNotafiscal;
      ConstraintLayout contentNotafiscal = ViewBindings.findChildViewById(rootView, id);
      if (contentNotafiscal == null) {
        break missingId;
      }

      id = R.id.contentNotafiscalButons;
      LinearLayout contentNotafiscalButons = ViewBindings.findChildViewById(rootView, id);
      if (contentNotafiscalButons == null) {
        break missingId;
      }

      id = R.id.fidelity_layout;
      ConstraintLayout fidelityLayout = ViewBindings.findChildViewById(rootView, id);
      if (fidelityLayout == null) {
        break missingId;
      }

      id = R.id.include6;
      // The include is first fetched as a plain `View` so the null check can run before the nested
      // binding is built; a missing include reports the id `include6`.
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      // The nested `bind` runs its own lookups inside the include view, and that happens before
      // any later child of this layout is checked.
      PaymentOrderObservationBinding binding_include6 = PaymentOrderObservationBinding.bind(include6);

      id = R.id.layout_classification_payment;
      LinearLayout layoutClassificationPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassificationPayment == null) {
        break missingId;
      }

      id = R.id.layoutDesconto;
      ConstraintLayout layoutDesconto = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesconto == null) {
        break missingId;
      }

      id = R.id.ll_order_description;
      LinearLayout llOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDescription == null) {
        break missingId;
      }

      // These `TextView` lookups differ only in id. Each one overwrites `id` first, which is what
      // lets the error path name the exact one that is absent.
      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      // The address text views are searched across the whole tree under `rootView`, not inside
      // `addressCv`, so they are found even if they sit elsewhere in the layout.
      id = R.id.tv_address_complement;
      TextView tvAddressComplement = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressComplement == null) {
        break missingId;
      }

      id = R.id.tv_address_street;
      TextView tvAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStreet == null) {
        break missingId;
      }

      id = R.id.tv_address_street_label;
      TextView tvAddressStreetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStreetLabel == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tv_discount_label;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_how_works;
      TextView tvHowWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWorks == null) {
        break missingId;
      }

      // This id and the next are searched in the same tree as every other child; nothing here
      // requires them to sit inside `contentNotafiscal`.
      id = R.id.tv_nota_fiscal_consumidor_label;
      TextView tvNotaFiscalConsumidorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotaFiscalConsumidorLabel == null) {
        break missingId;
      }

      id = R.id.tv_nota_fiscal_cpf;
      TextView tvNotaFiscalCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvNotaFiscalCpf == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_order_change;
      TextView tvPaymentOrderChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOrderChange == null) {
        break missingId;
      }

      id = R.id.tv_points_earned;
      TextView tvPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsEarned == null) {
        break missingId;
      }

      id = R.id.tv_taxes_label;
      TextView tvTaxesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxesLabel == null) {
        break missingId;
      }

      id = R.id.tv_taxes_value;
      TextView tvTaxesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxesValue == null) {
        break missingId;
      }

      id = R.id.tv_ticket_label;
      TextView tvTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_value;
      TextView tvTicketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketValue == null) {
        break missingId;
      }

      id = R.id.tv_total_order_label;
      TextView tvTotalOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_order_value;
      TextView tvTotalOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderValue == null) {
        break missingId;
      }

      // The last two lookups accept any view class, so they can only fail by being absent.
      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      // This is reached only when all thirty-seven lookups returned non-null. The root cast throws
      // `ClassCastException` if the root is not a `ConstraintLayout`.
      return new IncludeOrderDetailBinding((ConstraintLayout) rootView, addressCv, buttonAddCupom,
          constraintLayout5, contentNotafiscal, contentNotafiscalButons, fidelityLayout,
          binding_include6, layoutClassificationPayment, layoutDesconto, llOrderDescription,
          textView39, textView92, textView93, textView94, textView95, textView97, textView98,
          tvAddressComplement, tvAddressStreet, tvAddressStreetLabel, tvClassification,
          tvDiscountLabel, tvDiscountValue, tvHowWorks, tvNotaFiscalConsumidorLabel, tvNotaFiscalCpf,
          tvPaymentMethod, tvPaymentOrderChange, tvPointsEarned, tvTaxesLabel, tvTaxesValue,
          tvTicketLabel, tvTicketValue, tvTotalOrderLabel, tvTotalOrderValue, view22, view31);
    }
    // Resolves the failing numeric id to its `package:type/name` form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` is thrown rather than null being returned, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IncludeOrderDetailBinding inflate(LayoutInflater inflater) {
    // With a null parent, no layout parameters are resolved for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static IncludeOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // `false` is always passed so that `inflate` returns the layout's own root rather than
    // `parent`. `parent` only supplies layout parameters here.
    View root = inflater.inflate(R.layout.include_order_detail_layout, parent, false);
    if (attachToParent) {
      // Attaching is done after inflation. `parent` must be non-null when `attachToParent` is
      // true, or this throws `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }
}
